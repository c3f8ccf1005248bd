/*
 * No-argument callback; each invocation calls sideSearchButtonTapped on the held view model.
 */
package ui.composables

import app.main.MainViewModel

class SideSearchAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        sideSearchButtonTapped()
    }

    fun sideSearchButtonTapped() {
        viewModel.sideSearchButtonTapped()
    }
}
