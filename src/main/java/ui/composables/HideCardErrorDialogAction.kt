/*
 * When invoked, sets the target states of both the card error dialog and the progress overlay to
 * false.
 */
package ui.composables

import app.main.MainViewModel

class HideCardErrorDialogAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showCardErrorDialog.targetState = false
        viewModel.uiState.showProgressOverlayState.targetState = false
    }
}
