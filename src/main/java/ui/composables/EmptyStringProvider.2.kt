/*
 * Maps any timeslot availability, including null, to an empty string regardless of the argument.
 */
package ui.composables

import app.booking.model.TimeslotAvailability

private object EmptyStringProvider : (TimeslotAvailability?) -> String {
    override fun invoke(index: TimeslotAvailability?): String {
        return ""
    }
}
