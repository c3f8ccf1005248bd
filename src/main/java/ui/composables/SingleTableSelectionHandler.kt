/*
 * Makes one table the time slot's only selection. It unticks every other ticked table, then
 * publishes a one-item list holding the given table.
 */
package ui.composables

import app.bookings.viewstate.TimeSlotState
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

class SingleTableSelectionHandler(
    private val timeSlotState: TimeSlotState,
) : (TableSelectionModel, Int) -> Unit {
    override fun invoke(p1: TableSelectionModel, p2: Int) {
        selectSingleTable(p1, p2)
    }

    fun selectSingleTable(
        table: TableSelectionModel,
        index: Int
    ) {
        // The check uses equality, so any table equal to the given one keeps its tick.
        timeSlotState.timeSlotSelectedTables.filter { it.tableSelected.value && it != table }.forEach { it.tableSelected.value = false }
        timeSlotState.setSelectedTables(listOf(table))
    }
}
