/*
 * Sets the credentials dialog's target state to an empty string and the continue button's target
 * to true.
 */
package ui.composables

import app.main.MainViewModel

private class `ResetCredentialsAction`(private val viewModel: MainViewModel): () -> Unit {
  override fun invoke() {
    viewModel.uiState.showCredentialsDialog.targetState = ""
    viewModel.uiState.showContinueButton.targetState = true
  }
}
