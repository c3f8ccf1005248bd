/*
 * Describes a payment method by id, code and name, with a flag for Stripe methods.
 */
package app.booking.model

interface PaymentMethod2 {
    val id: Long
    val code: String
    val name: String
    val isStripePaymentMethod: Boolean
}
