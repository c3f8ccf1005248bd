/*
 * Fills the edit-customer card from a fetched customer and then opens it, while non-success
 * results do nothing. The fetched customer is kept as the original, the editable customer state
 * and custom fields are filled from it, and the card opens only after that.
 */
package app.main

import app.model.booking.Customer2
import com.renvirel.resdiaryplus.models.bookings.Customer
import app.resource.Resource

class OpenEditCustomerCardLambda(
    private val vm: MainViewModel){
    operator fun invoke(
        result: Resource<Customer2, String, String>
    ){
        when (result) {
            is Resource.ApiResultSuccess -> {
                vm.editCustomerDetails.originalSelectedCustomer.value = result.value
                vm.editCustomerDetails.setCustomerDetailsPopulatedState(result.value)
                // The custom fields come from result.data, while the customer comes from
                // result.value.
                vm.editCustomerDetails.setCustomFieldsForState(result.data.customFields)
                vm.editCustomerDetails.originalSelectedCustomer.value?.let {
                    vm.editCustomerDetails.setCustomerDetailsPopulatedState(it)
                    // selectedCustomer is a new Customer built from the stored original.
                    vm.editCustomerDetails.selectedCustomer = Customer(it)
                }
                // Keeps a copy of the custom fields set above as the originals.
                vm.editCustomerDetails.originalCustomFields.addAll(vm.editCustomerDetails.customFields)
                vm.editCustomerDetails.setDisplayFullNameBoolean(vm.uiState.customerInterfaceSettings)
                vm.uiState.setEditCustomerCardOpenState()
            }
            else -> return
        }
    }
}
