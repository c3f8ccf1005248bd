/*
 * No-argument callback; invoking it calls closeSideNavigationPanel on the held view model, like
 * SideNavCloseAction.
 */
package ui.composables

import app.main.MainViewModel

class SideNavCloseAction2(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        closeSideNavigationPanel2()
    }

    fun closeSideNavigationPanel2() {
        viewModel.closeSideNavigationPanel()
    }
}
