/*
 * Describes a stored booking's full details and takes its payment, extras, card and deposit data
 * by extending BookingBilling. UpdateBookingRequest2 carries one of these as the booking to
 * update.
 */
package app.model.booking

import java.util.Date

interface BookingDetails: BookingBilling {
    val id: Int
    val bookingReference: String
    val bookingType: String
    val bookingDateTime: Date
    /**
     * customerID is an Int here but customerId is a Long in Booking. Converting between the two
     * types therefore changes the number's type.
     */
    val customerID: Int
    val partySize: Int
    val duration: Int
    val turnTime: Int
    val roomNumber: String?
    val status: String
    val arrivalStatus: String
    val mealStatus: String
    val creditCardStatus: String
    val groupId: Int?
    override val payments: List<Payment>?
    val bookingCodes: List<String>?
    val comments: String?
    val isReConfirmed: Boolean
    val isLockedToTable: Boolean
    val isLeaveTimeConfirmed: Boolean
    val visitDateTime: Date
    val areaId: Int
    val tableIds: List<Int>
    /**
     * Nullable here but a plain Int in Booking, so mapping between the two needs a default.
     */
    val serviceId: Int?
    val lockedBy: Int?
    val reConfirmedBy: Int?
    val preOrderUrl: String?
    val functionSheetUrl: String?
    val promotions: List<PromotionItem2>
    val paymentStatus: String
}
