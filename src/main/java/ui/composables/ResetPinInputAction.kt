/*
 * Sets the PIN input dialog's target state and the stored PIN-input username to empty strings.
 */
package ui.composables

import app.main.MainViewModel

private class `ResetPinInputAction`(private val viewModel: MainViewModel): () -> Unit {
  override fun invoke() {
    viewModel.uiState.showPinInputDialog.targetState = ""
    viewModel.uiState.usernameForPinInput.value = ""
  }
}
