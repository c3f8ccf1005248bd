/*
 * Exposes the view model's confirm-unallocate handler as a no-argument function, usable wherever a
 * () -> Unit is expected.
 */
package ui.composables

import app.main.MainViewModel

class ConfirmUnallocateRef(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    fun confirmUnallocate() {
        return viewModel.confirmUnallocateButtonPressed()
    }

    override fun invoke() {
        confirmUnallocate()
    }
}
