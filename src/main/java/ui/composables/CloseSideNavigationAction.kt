/*
 * No-argument callback; each invocation calls closeSideNavigationPanel on the held view model,
 * through closeSideNavigationPanel here.
 */
package ui.composables

import app.main.MainViewModel

class CloseSideNavigationAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        closeSideNavigationPanel()
    }

    fun closeSideNavigationPanel() {
        viewModel.closeSideNavigationPanel()
    }
}
