/*
 * No-argument callback; each invoke calls closeSideNavigationPanel on the MainViewModel it was
 * built with.
 */
package ui.composables

import app.main.MainViewModel

class CloseSideNavigationPanelRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callCloseSideNavigationPanel()
    }

    fun callCloseSideNavigationPanel() {
        receiver.closeSideNavigationPanel()
    }


}
