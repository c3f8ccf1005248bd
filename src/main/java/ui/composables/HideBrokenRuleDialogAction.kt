/*
 * When invoked, hides the broken-rule dialog by setting its target state to false.
 */
package ui.composables

import app.main.MainViewModel

class HideBrokenRuleDialogAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.uiState.showBrokenRuleDialog.targetState = false
    }
}
