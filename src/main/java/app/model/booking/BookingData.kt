/*
 * Carries the booking fields that a SaveBookingRequest sends. customerID is the one mutable
 * member, and duration is nullable here, unlike in BookingDetails.
 */
package app.model.booking

import java.util.Date

interface BookingData {
    val bookingDateTime: Date
    var customerID: Int?
    val partySize: Int
    val duration: Int?
    val promotionID: Int?
    val visitDateTime: Date
    val comments: String?
    val bookingCodes: List<String>?
    val tableIds: List<Int>
    val isLockedToTable: Boolean
    val isReconfirmed: Boolean
    val roomNumber: String?
}
