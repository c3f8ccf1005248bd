/*
 * Describes a booking as the screens and editing code use it: read-only customer, payment and
 * status values alongside mutable fields such as party size, duration, tables, comments and meal
 * status. It draws on Customer2, Payment and PromotionItem2 here, and on the app's
 * BookingPaymentModel, Timeslot and BookingListType. The two compareBooking overloads check a
 * booking against another Booking or against a set of loose edited values. convertToBookingItem
 * returns another Booking.
 */
package app.model.booking

import app.booking.model.BookingPaymentModel
import app.booking.model.Timeslot
import com.renvirel.resdiaryplus.resources.BookingListType
import java.util.Date

interface Booking {
    fun generateBookingCustomerName(): String
    /**
     * The colour is worked out against the given service timeslots, and the result is nullable.
     */
    fun getBookingStatusColour(serviceTimes: List<Timeslot>): String?
    fun areCommentsEmpty(): Boolean
    fun setBookingComments(bookingComments: String)
    fun customerInitialsForBookingCard(): String
    fun updateCustomer(customer: Customer2)

    val bookingReference: String
    val paymentStatus: String
    val stringForBookingStatus: Int
    val drawableForBookingStatus: Int
    val roomNumber: String?
    val creditCardStatus: String
    val bookingCodes: List<String>?
    val bookingType: String
    val isLeaveTimeConfirmed: Boolean
    val status: String
    val id: Int
    /**
     * customerId is a Long here, while BookingData and BookingDetails hold customerID as an Int.
     * Mapping between them therefore converts between Long and Int.
     */
    val customerId: Long
    val customer: Customer2?
    val customerContact: String
    val bookingNameOrWalkIn: String
    val areaId: Int
    val unallocatedBooking: Boolean
    val isBookingWalkIn: Boolean
    val isRewardsMember: Boolean
    val turnTime: Int
    val lockedBy: Int?
    val reConfirmedBy: Int?
    val outstandingAmount: Double
    val preOrderUrl: String?
    val customerEmail: String?
    val functionSheetUrl: String?
    val bookingDateTime: Date
    var comments: String?
    val paymentsExtraModel: BookingPaymentModel?
    val serviceId: Int
    val promotions: List<PromotionItem2>
    val groupId: Int?
    val payments: List<Payment>?
    val bookingTypeByArrivalStatus: BookingListType
    val paymentTotalAmount: Double
    val paymentPaidAmount: Double
    val paymentOutstanding: Double
    fun convertToBookingItem(): Booking
    fun compareBooking(bookingItem: Booking): Boolean
    /**
     * This overload takes the visit time as a Long rather than the Date held in visitDateTime, and
     * the customer ID as a nullable Long.
     */
    fun compareBooking(visitDateTime: Long, duration: Int, partySize: Int, tableIds: List<Int>, comments: String?, customerId: Long?,
                       isLockedToTable: Boolean, isReConfirmed: Boolean, roomNumber: String?, promotions: List<PromotionItem2>): Boolean

    var dcRewardsRedemptionAmount: Double
    var visitDateTime: Date
    var partySize: Int
    var arrivalStatus: String

    var mealStatus: String
    var duration: Int
    var totalAmount: Double
    var bookedTableNumbers: List<String>
    var tableIds: List<Int>
    var isReConfirmed: Boolean
    var isLockedToTable: Boolean
}
