/*
 * Accepts a timeslot availability and a booking status, and does nothing with either.
 */
package ui.composables

import app.booking.model.TimeslotAvailability

private object IgnoreEventCallback : (TimeslotAvailability, Int) -> Unit {
    override fun invoke(timeslotAvailability: TimeslotAvailability, bookingStatus: Int) {

    }
}
