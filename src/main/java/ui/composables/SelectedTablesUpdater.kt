/*
 * Publishes every currently ticked join table as the time slot's selected tables.
 */
package ui.composables

import app.bookings.viewstate.TimeSlotState

class SelectedTablesUpdater(
    private val timeSlotState: TimeSlotState,
) : () -> Unit {
    override fun invoke() {
        timeSlotState.setSelectedTables(timeSlotState.timeSlotSelectedJoinTablesState.filter { (it.tableSelected.value) }.toList())
    }
}
