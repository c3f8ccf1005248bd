/*
 * Describes a payment line to submit. chargePayment is its only mutable member, and its id is a
 * nullable Int, unlike Payment's Double id.
 */
package app.model.booking

interface ChargeablePayment {
    val manualDeposit: Boolean
    val id: Int?
    val stripeTokenId: String?
    val amount: Double
    val paymentMethod: String
    var chargePayment: Boolean
    val giftCardNumber: String?
    fun showDelete(): Boolean
}
