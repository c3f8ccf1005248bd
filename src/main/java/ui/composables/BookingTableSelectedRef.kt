/*
 * Wraps a view model call as a two-argument function, so UI code can report a selected table and
 * its position through a callback.
 */
package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

/**
 * Function reference to [MainViewModel.bookingProcessTableSelected].
 */
internal class BookingTableSelectedRef(private val receiver: MainViewModel) : Function2<TableSelectionModel, Int, Unit> {
    override fun invoke(p1: TableSelectionModel, p2: Int) {
        callBookingTableSelected(p1, p2)
    }

    fun callBookingTableSelected(table: TableSelectionModel, position: Int) {
        // Both arguments are forwarded in the order they arrive.
        receiver.bookingProcessTableSelected(table, position)
    }
}
