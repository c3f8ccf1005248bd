package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import java.util.Date

/**
 * Every reference member is nullable here; ICreatedBookingItem overrides them as non-null.
 */
interface IPaymentInformation {
    val isPaymentOutstanding: Boolean
    val payments: List<IPaymentItem>?
    val bookingExtras: List<IChosenBookingExtra>?
    val landingPageExpiryTimeUTC: Date?
    val creditCard: ICreditCard?
    val hasCreditCardBeenSkipped: Boolean
    val isCreditCardOutstanding: Boolean
    val deposits : List<IDeposit>?

}
