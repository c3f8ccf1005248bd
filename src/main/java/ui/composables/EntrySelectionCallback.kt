/*
 * Callback for a timeslot entry and its index that ignores both; invoke simply delegates to
 * onEntrySelected.
 */
package ui.composables

import app.booking.model.TimeslotAvailability

internal object EntrySelectionCallback : (TimeslotAvailability, Int) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onEntrySelected(timeslotAvailability: TimeslotAvailability, index: Int) {
        // No-op
    }

    override fun invoke(p1: TimeslotAvailability, p2: Int) = onEntrySelected(p1, p2)
}
