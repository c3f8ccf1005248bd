/*
 * Forwards a no-argument call to MainViewModel.closeOutInteraction, so it can serve as a () ->
 * Unit callback.
 */
package ui.composables

import app.main.MainViewModel

class CloseOutInteractionHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = handleCloseOutInteraction()

    private fun handleCloseOutInteraction() {
        viewModel.closeOutInteraction()
    }
}
