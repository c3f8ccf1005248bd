package ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.main.MainViewModel
import app.booking.model.TableSelection
import app.model.booking.Booking

/**
 * Function reference to [MainViewModel.getAvailableTablesForTimeSlot].
 */
internal class AvailableTablesRef(private val receiver: MainViewModel) :
    Function3<Booking, SnapshotStateList<TableSelection>, SnapshotStateList<TableSelection>, Unit> {
    override fun invoke(
        p1: Booking,
        p2: SnapshotStateList<TableSelection>,
        p3: SnapshotStateList<TableSelection>
    ) {
        callAvailableTables(p1, p2, p3)
    }

    /**
     * Both lists are passed by reference; if the view model fills them, Compose observers of these
     * SnapshotStateLists recompose. tables precedes braroTia, matching p2 and p3.
     */
    fun callAvailableTables(booking: Booking, tables: SnapshotStateList<TableSelection>, braroTia: SnapshotStateList<TableSelection>) {
        receiver.getAvailableTablesForTimeSlot(booking, tables, braroTia)
    }
}
