/*
 * Payment state for a booking, with nullable lists, expiry and credit card; ICreatedBookingItem
 * extends it and redeclares these as non-null. Two flags report outstanding payment and an
 * outstanding credit card, and a third records that the card was skipped.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import app.model.booking.BookingExtra2
import app.model.booking.CreditCard2
import app.model.booking.Payment
import java.util.Date

interface IPaymentInformation {
    val isPaymentOutstanding: Boolean
    val payments: List<Payment>?
    val bookingExtras: List<BookingExtra2>?
    val landingPageExpiryTimeUTC: Date?
    val creditCard: CreditCard2?
    val hasCreditCardBeenSkipped: Boolean
    val isCreditCardOutstanding: Boolean
    val deposits : List<IDeposit>?

}
