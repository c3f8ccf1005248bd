/*
 * Requests a time slot for a party size and duration, and can exclude a list of booking IDs.
 */
package app.model.booking

import java.util.Date

interface TimeSlotRequest {
    val timeSlot: Date
    val partySize: Int
    val duration: Int
    val promotionID: Int?
    val excludedBookingIds: List<Int>?
}
