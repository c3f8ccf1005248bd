/*
 * Maps any timeslot availability to an empty string and ignores its contents.
 */
package ui.composables

import app.booking.model.TimeslotAvailability

object EmptyStringMapper : (TimeslotAvailability) -> String {
    override fun invoke(p1: TimeslotAvailability): String {
        return ""
    }
}
