/*
 * When invoked, hides the payment text dialog by setting its target state to false.
 */
package ui.composables

import app.main.MainViewModel

class HidePaymentTextDialogAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showPaymentTextDialog.targetState = false
    }
}
