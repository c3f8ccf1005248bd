package app.model.booking

import java.util.Date

interface BookingBilling {
    val payments: List<Payment>?
    val bookingExtras: List<BookingExtra2>
    val creditCard: CreditCard2?
    val deposits: List<Deposit>
    /**
     * Nullable, while Booking.dcRewardsRedemptionAmount is a plain Double, so mapping needs a
     * default.
     */
    val dcRewardsRedemption: Double?
    val hasCreditCardBeenSkipped: Boolean
    val landingPageExpiryTimeUTC: Date?

    val isPaymentOutstanding: Boolean
    val isCreditCardOutstanding: Boolean
}
