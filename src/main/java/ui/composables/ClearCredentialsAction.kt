/*
 * Sets the credentials dialog's target state to an empty string and the continue button's target
 * state to true, both in one call.
 */
package ui.composables

import app.main.MainViewModel

class ClearCredentialsAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showCredentialsDialog.targetState = ""
        viewModel.uiState.showContinueButton.targetState = true
    }
}
