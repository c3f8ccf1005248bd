/*
 * Handles a customer id chosen in search. Only when the id is non-null and equals the selected
 * customer's id is it written to the edit state and flagState cleared.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import app.bookings.viewstate.EditCustomerState

internal class CustomerSelectionCallback(
    private val viewModel: EditCustomerState,
    private val onCustomerIdChanged: (Int?) -> Unit,
    private val flagState: MutableState<Boolean>
) : (Int?) -> Unit {
    override fun invoke(customerId: Int?) {
        val selected = viewModel.selectedCustomer

        if (selected != null) {
            val selectedId = selected.id
            val shouldUpdate = customerId != null && customerId == selectedId
            if (shouldUpdate) {
                viewModel.customerId.value = selected.id
                flagState.value = false
            }
        }

        // Forwarded for every id, null included.
        onCustomerIdChanged(customerId)
    }
}
