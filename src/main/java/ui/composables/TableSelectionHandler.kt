package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

/**
 * Applies the selected table's ids to the current booking, updates it
 * (reallocating it when unallocated) and clears both booking states.
 */
internal class TableSelectionHandler(
    private val bookingState: MutableState<Booking?>,
    private val viewModel: MainViewModel,
    private val otherState: MutableState<Booking?>
) : Function2<TableSelectionModel, Int, Unit> {
    override fun invoke(table: TableSelectionModel, index: Int) {
        // Read once so the null check and later uses see one booking; null makes this a no-op.
        val booking = bookingState.value
        if (booking != null) {
            // The ids must be set before either update call, which receives this same booking.
            booking.tableIds = table.tableIds
            if (booking.unallocatedBooking) {
                viewModel.updateAndReallocateBooking(booking)
            } else {
                viewModel.onUpdateTableClicked(booking)
            }
            bookingState.value = null
            otherState.value = null
        }
    }
}
