/*
 * Asks the view model to reduce the duration to fit first, then sets the partial-availability
 * dialog's target state to false.
 */
package ui.composables

import app.main.MainViewModel

class HidePartialAvailabilityDialogAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.reduceDurationToFit()
        viewModel.uiState.showPartialAvailabilityDialog.targetState = false
    }
}
