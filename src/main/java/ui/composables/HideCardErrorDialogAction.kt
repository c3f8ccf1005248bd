package ui.composables

import app.main.MainViewModel

class HideCardErrorDialogAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showCardErrorDialog.f(false)
        // Dismissing the card error also clears the progress overlay.
        viewModel.uiState.showProgressOverlayState.f(false)
    }
}
