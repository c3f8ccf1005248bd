package ui.composables

import app.main.MainViewModel

/**
 * Sets the view model's shouldUpdateState flag to true.
 */
internal class ShouldUpdateStateAction(private val viewModel: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        // Writes true unconditionally, so repeated invokes leave the flag set.
        viewModel.uiState.shouldUpdateState.value = true
    }
}
