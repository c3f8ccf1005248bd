package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.booking.Booking

/** Applies the chosen table ids to the current booking, updates it and clears the booking state. */
internal class TableJoinIdsHandler(
    private val bookingState: MutableState<Booking?>,
    private val viewModel: MainViewModel
) : Function1<List<Int>, Unit> {
    override fun invoke(listOfTableIds: List<Int>) {
        // A null booking leaves everything unchanged.
        val booking = bookingState.value
        if (booking != null) {
            // The ids must be written before the update call; afterwards only bookingState is
            // cleared.
            booking.tableIds = listOfTableIds
            viewModel.onUpdateTableClicked(booking)
            bookingState.value = null
        }
    }
}
