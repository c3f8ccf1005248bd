/*
 * Forwards a customer id, which may be null, to the view model's create-booking customer-selection
 * handler.
 */
package ui.composables

import app.main.MainViewModel

class CreateBookingCustomerRef(
    private val viewModel: MainViewModel
) : (Int?) -> Unit {

    override fun invoke(customerId: Int?) = callCustomerSelected(customerId)

    fun callCustomerSelected(customerId: Int?) =
        viewModel.customerSelectedForCreateBookingRDManagerApp(customerId)
}
