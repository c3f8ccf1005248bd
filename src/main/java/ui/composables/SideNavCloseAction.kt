/*
 * No-argument callback calling the view model's closeSideNavigationPanel, the same target as
 * CloseSideNavigationAction.
 */
package ui.composables

import app.main.MainViewModel

class SideNavCloseAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        closeSideNavigationPanel2()
    }

    fun closeSideNavigationPanel2() {
        viewModel.closeSideNavigationPanel()
    }
}
