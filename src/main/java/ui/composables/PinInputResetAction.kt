package ui.composables

import app.main.MainViewModel

internal class PinInputResetAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.getUiState().showPinInputDialog.f("")
        // Cleared together with the dialog state so a stale username is not reused.
        viewModel.getUiState().usernameForPinInput.value = ""
    }
}
