/*
 * Forwards a Customer2 together with a Booking, in that order, to the view model's updateCustomer
 * as a two-argument callback.
 */
package ui.composables

import app.main.MainViewModel
import app.model.booking.Booking
import app.model.booking.Customer2

class UpdateCustomerRef(
    private val viewModel: MainViewModel
) : (Customer2, Booking) -> Unit {

    override fun invoke(customer: Customer2, booking: Booking) =
        callUpdateCustomer(customer, booking)

    fun callUpdateCustomer(customer: Customer2, booking: Booking) =
        viewModel.updateCustomer(customer, booking)
}
