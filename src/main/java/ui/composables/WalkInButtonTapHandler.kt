/*
 * Forwards a no-argument call to MainViewModel.createWalkInButtonTapped, for use as a () -> Unit
 * callback.
 */
package ui.composables

import app.main.MainViewModel

class WalkInButtonTapHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = walkInButtonTapped()

    private fun walkInButtonTapped() {
        viewModel.createWalkInButtonTapped()
    }
}
