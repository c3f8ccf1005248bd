/*
 * Clears the confirm-or-cancel unallocate warning flag and the partial-availability dialog's
 * target state. Only after that does it ask the view model to close bookings and clear.
 */
package ui.composables

import app.main.MainViewModel

class ResetUnallocateWarningAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.timesPromotionsState.displayConfirmOrCancelUnallocateWarning.value = false
        viewModel.uiState.showPartialAvailabilityDialog.targetState = false
        viewModel.closeBookingsAndClear()
    }
}
