/*
 * Ignores the completion cause and always sets uiState.showSettings's target state to true.
 */
package ui.composables

import app.main.MainViewModel

class ShowSettingsErrorHandler(private val viewModel: MainViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.uiState.showSettings.targetState = true
    }
}
