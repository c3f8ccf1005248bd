/*
 * Callback that closes the add-deposit dialog by setting its target state to false.
 */
package ui.composables

import app.main.MainViewModel

internal class AddDepositDialogHideAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showAddDepositDialog.targetState = false
    }
}
