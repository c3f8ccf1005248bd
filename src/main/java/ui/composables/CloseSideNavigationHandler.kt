/*
 * Forwards a no-argument call to MainViewModel.closeSideNavigationPanel, so it can serve as a ()
 * -> Unit callback.
 */
package ui.composables

import app.main.MainViewModel

class CloseSideNavigationHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = handleCloseSideNavigation()

    private fun handleCloseSideNavigation() {
        viewModel.closeSideNavigationPanel()
    }
}
