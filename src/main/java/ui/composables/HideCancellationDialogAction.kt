/*
 * When invoked, hides the cancellation dialog modal by setting its target state to false.
 */
package ui.composables

import app.main.MainViewModel

class HideCancellationDialogAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showCancellationDialogModal.targetState = false
    }
}
