/*
 * No-argument callback that calls customerBookingProcessSideButtonClicked on the MainViewModel
 * passed at construction each time it is invoked.
 */
package ui.composables

import app.main.MainViewModel

class CustomerBookingProcessSideButtonRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callCustomerBookingProcessSideButtonClicked()
    }

    fun callCustomerBookingProcessSideButtonClicked() {
        receiver.customerBookingProcessSideButtonClicked()
    }


}
