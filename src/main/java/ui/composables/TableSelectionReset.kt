/*
 * Resets selection to the first table. It clears the ticks in both the join-table and table lists,
 * then ticks and publishes only the first table.
 */
package ui.composables

import app.bookings.viewstate.TimeSlotState

class TableSelectionReset(
    private val timeSlotState: TimeSlotState,
) : () -> Unit {
    override fun invoke() {
        timeSlotState.timeSlotSelectedJoinTablesState.filter { it.tableSelected.value }.forEach { it.tableSelected.value = false }
        timeSlotState.timeSlotSelectedTables.filter { it.tableSelected.value }.forEach { it.tableSelected.value = false }
        // This throws if the table list is empty.
        val firstTable = timeSlotState.timeSlotSelectedTables[0]
        firstTable.tableSelected.value = true
        timeSlotState.setSelectedTables(listOf(firstTable))
    }
}
