/*
 * Pairs per-slot availability with a list of BookingLimit entries exposed as promotions.
 */
package app.booking.model

interface AvailabilityResponse {
    val timeslots: List<TimeslotAvailability>
    val promotions: List<BookingLimit>
}
