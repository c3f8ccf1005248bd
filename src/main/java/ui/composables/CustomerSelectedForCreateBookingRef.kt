/*
 * Callback that takes a nullable customer id and hands it, null included, to
 * customerSelectedForCreateBooking on the held MainViewModel.
 */
package ui.composables

import app.main.MainViewModel

class CustomerSelectedForCreateBookingRef(private val receiver: MainViewModel) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        callCustomerSelectedForCreateBooking(p1)
    }

    fun callCustomerSelectedForCreateBooking(customerId: Int?) {
        receiver.customerSelectedForCreateBooking(customerId)
    }


}
