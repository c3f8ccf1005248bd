/*
 * No-argument callback whose every invoke calls closeEditCustomerPanel on the MainViewModel it
 * holds.
 */
package ui.composables

import app.main.MainViewModel

class CloseEditCustomerPanelRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callCloseEditCustomerPanel()
    }

    fun callCloseEditCustomerPanel() {
        receiver.closeEditCustomerPanel()
    }


}
