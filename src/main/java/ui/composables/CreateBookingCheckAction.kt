package ui.composables

import app.main.MainViewModel
import app.booking.model.BookingTableSlot
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Starts the full screen booking process when no grid create booking object is set.
 */
internal class CreateBookingCheckAction(
    private val viewModel: MainViewModel,
    private val visibilityScope: AnimatedVisibilityScope
) : Function0<Unit> {
    override fun invoke() {
        val tableSlot: BookingTableSlot? = viewModel.uiState.gridCreateBookingObject.value
        // Only a null slot starts the full screen process; when one is set, invoke does nothing.
        if (tableSlot == null) {
            viewModel.initialiseFullScreenBookingProcess()
        }
    }
}
