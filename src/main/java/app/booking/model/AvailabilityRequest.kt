/*
 * Describes an availability query: party size, visit date, and optional tables, duration and
 * excluded bookings.
 */
package app.booking.model

interface AvailabilityRequest {
    val tables: List<Int>?
    val partySize: Int
    val visitDate: String
    val duration: Int?
    val excludedBookingIds: List<Int>?
}
