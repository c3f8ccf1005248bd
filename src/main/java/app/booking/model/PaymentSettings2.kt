/*
 * Gathers the payment settings: an optional Stripe key, Stripe and outstanding-deposit switches,
 * landing-page use, the currency, and payment methods typed as IPaymentMethod rather than
 * PaymentMethod2.
 */
package app.booking.model

import com.renvirel.resdiaryplus.contracts.model.IPaymentMethod

interface PaymentSettings2 {
    val stripePublishableKey: String?
    val useLandingPage: Boolean
    val isStripeEnabled: Boolean
    val isDepositOutstandingAllowed: Boolean
    val restaurantCurrency: Currency2
    val paymentMethods: List<IPaymentMethod>
}
