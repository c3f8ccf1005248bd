/*
 * When invoked, hides the user profile display box dialog by setting its target state to false.
 */
package ui.composables

import app.main.MainViewModel

class HideUserProfileDialogAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showUserProfileDisplayBoxDialog.targetState = false
    }
}
