/*
 * Created booking record that extends IPaymentInformation. It narrows the inherited payments,
 * deposits, landingPageExpiryTimeUTC, creditCard and bookingExtras to non-null types, so
 * implementations must always supply them. status is the only var, and serviceId, groupId,
 * reConfirmedBy and lockedBy are the nullable fields.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import app.model.booking.BookingExtra2
import app.model.booking.CreditCard2
import app.model.booking.Payment
import java.util.Date

interface ICreatedBookingItem : IPaymentInformation {
    val id: Int
    val serviceId: Int?
    var status: String
    val bookingReference: String
    val visitDateTime: Date
    val partySize: Int
    val duration: Int
    val customerID: Int
    val bookingDateTime: Date
    val tableIds: List<Int>
    val mealStatus: String
    val paymentStatus: String
    val arrivalStatus: String
    val creditCardStatus: String
    /**
     * Non-null here, whereas IBookingItem declares functionSheetUrl and preOrderUrl as nullable
     * Strings, so converting between the two must supply a value.
     */
    val functionSheetUrl: String
    /**
     * Overrides the nullable payments list from IPaymentInformation with a non-null list;
     * deposits, expiry, creditCard and bookingExtras below are narrowed the same way.
     */
    override val payments: List<Payment>
    val preOrderUrl: String
    val promotions: List<IBookedPromotion>
    val comments: String
    val groupId: Int?
    val roomNumber: String
    val bookingType: String
    val bookingCodes: List<String>
    val areaId: Int
    val isLockedToTable: Boolean
    val isReConfirmed: Boolean
    val turnTime : Int
    val reConfirmedBy: Int?
    override val deposits: List<IDeposit>
    override val landingPageExpiryTimeUTC: Date
    val isLeaveTimeConfirmed: Boolean
    val lockedBy: Int?
    override val creditCard: CreditCard2
    override val hasCreditCardBeenSkipped: Boolean
    override val bookingExtras: List<BookingExtra2>
    override val isCreditCardOutstanding: Boolean
    override val isPaymentOutstanding: Boolean

}
