/*
 * Gives an empty label for any timeslot availability, ignoring the argument.
 */
package ui.composables

import app.booking.model.TimeslotAvailability

internal object EmptyStringProvider :
    (TimeslotAvailability) -> String {
    override fun invoke(timeslotAvailability: TimeslotAvailability): String = ""
}
