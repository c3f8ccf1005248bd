/*
 * Bundles extra lines, manual deposits, chargeable payments, a Stripe token ID and a landing-page
 * override flag.
 */
package app.model.booking

interface BookingPaymentOptions {
    val bookingExtras: List<ExtraLine>
    val manualDeposits: List<ManualDeposit>
    val payments: List<ChargeablePayment>
    val addCardStripeTokenId: String
    val overrideLandingPage: Boolean
}
