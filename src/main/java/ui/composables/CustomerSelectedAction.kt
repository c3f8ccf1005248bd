/*
 * Callback taking a nullable customer type id and passing it, null included, unchanged to
 * customerSelectedForCreateBooking on the held view model.
 */
package ui.composables

import app.main.MainViewModel

class CustomerSelectedAction(private val viewModel: MainViewModel) : (Int?) -> Unit {
    override fun invoke(selectedCustomerTypeId: Int?) {
        customerSelectedForCreateBooking(selectedCustomerTypeId)
    }

    fun customerSelectedForCreateBooking(selectedCustomerTypeId: Int?) {
        viewModel.customerSelectedForCreateBooking(selectedCustomerTypeId)
    }
}
