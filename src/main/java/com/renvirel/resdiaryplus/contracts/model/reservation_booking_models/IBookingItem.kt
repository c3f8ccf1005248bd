/*
 * Booking contract that pairs raw booking fields with display helpers: Int values for a status
 * drawable and a status string, customer initials for a card, a generated customer name and a list
 * type based on arrival status. visitDateTime, partySize, duration, status, tableIds,
 * bookedTableNumbers and the lock and reconfirm flags are var, so implementations can be updated
 * in place; the rest are read-only.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import com.renvirel.resdiaryplus.resources.BookingListType
import java.util.Date

interface IBookingItem {
    fun convertToBookingItem(): IBookingItem
    fun customerInitialsForBookingCard(): String
    val drawableForBookingStatus: Int
    val stringForBookingStatus: Int
    val bookingTypeByArrivalStatus: BookingListType
    val id: Int
    val serviceId: Int
    val bookingReference: String
    var visitDateTime: Date
    var partySize: Int
    var duration: Int
    var status: String
    /**
     * tableIds is a non-null MutableList while bookedTableNumbers may be null, so check for null
     * before reading table numbers.
     */
    var tableIds: MutableList<Int>
    var bookedTableNumbers: MutableList<String>?
    val comments: String
    val groupId: Int?
    val customerId: Long
    val customerEmail: String
    val customerContact: String
    val customer: ICustomer
    /**
     * Total, paid and outstanding amounts are Doubles, so money comparisons are subject to
     * floating-point rounding.
     */
    val paymentTotalAmount: Double
    val paymentPaidAmount: Double
    val paymentOutstanding: Double
    val paymentStatus: String
    val creditCardStatus: String
    val arrivalStatus: String
    val mealStatus: String
    val promotions: List<IBookedPromotion>
    val roomNumber: String
    val bookingType: String
    val bookingCodes: List<String>
    val bookingDateTime: Date
    val areaId: Int
    var isLockedToTable: Boolean
    var isReConfirmed: Boolean
    /**
     * reConfirmedBy and lockedBy are nullable, so handle null before using them.
     */
    val reConfirmedBy: Int?
    val lockedBy: Int?
    val isLeaveTimeConfirmed: Boolean
    fun areCommentsEmpty(): Boolean
    fun generateBookingCustomerName(): String
    val payments: List<IPaymentItem>
    val turnTime: Int
    val isBookingWalkIn: Boolean
    val unallocatedBooking: Boolean
    /**
     * preOrderUrl and functionSheetUrl are the only nullable Strings in this contract.
     */
    val preOrderUrl: String?
    val functionSheetUrl: String?

}
