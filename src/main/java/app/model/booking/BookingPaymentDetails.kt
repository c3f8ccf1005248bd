/*
 * Holds the same members as BookingPaymentOptions, plus a chargeCardAmount.
 */
package app.model.booking

interface BookingPaymentDetails {
    val bookingExtras: List<ExtraLine>
    val manualDeposits: List<ManualDeposit>
    val payments: List<ChargeablePayment>
    val addCardStripeTokenId: String
    val chargeCardAmount: Double
    val overrideLandingPage: Boolean
}
