/*
 * Callback that clears the PIN input dialog state and the stored username by setting both to empty
 * strings.
 */
package ui.composables

import app.main.MainViewModel

internal class PinInputResetAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showPinInputDialog.targetState = ""
        viewModel.uiState.usernameForPinInput.value = ""
    }
}
