/*
 * When invoked, hides the in-between service dialog by setting its target state to false.
 */
package ui.composables

import app.main.MainViewModel

class HideInBetweenServiceDialogAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showInBetweenServiceDialog.targetState = false
    }
}
