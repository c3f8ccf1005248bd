/*
 * Its steps match UpdateCustomerButtonContinuation line for line. Only ApiResultSuccess results
 * change anything, and a selected booking id of 0 means no booking is selected. With a booking
 * selected, the returned customer is saved as the original selected customer before the item is
 * forwarded, and it populates the edit form afterwards.
 */
package app.main

import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import app.model.booking.Customer2
import app.resource.Resource

// On success, applies the updated customer to the selected booking (or reports success when no
// booking is selected), closes the edit card and clears the search and customer edit state.
class UpdateCustomerButtonCopyContinuation(
    private val viewModel: MainViewModel
) : suspend (Resource<Customer2, String, String>) -> Unit {

    override suspend fun invoke(result: Resource<Customer2, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            if (viewModel.uiState.selectedBookingItem.value.id != 0) {
                // The dto and the edit state each get their own Customer built from the returned
                // data.
                val dto = BookingItemDto(viewModel.uiState.selectedBookingItem.value, Customer(result.data))
                val customer = Customer(result.data)
                viewModel.editCustomerDetails.originalSelectedCustomer.value = customer
                viewModel.forwardBookingItem(dto)
                viewModel.editCustomerDetails.setCustomerDetailsPopulatedState(customer)
                viewModel.uiState._editCustomerCardOpen.value = false
            } else {
                // With no booking to update, the snackbar is the only feedback before the card
                // closes.
                viewModel.uiState.setShowSnackbar("Updated customer successful.")
                viewModel.uiState._editCustomerCardOpen.value = false
            }
            // These resets run in both branches, leaving search results, custom fields and the
            // customer selection empty for the next edit.
            viewModel.searchState.searchData.clear()
            viewModel.searchState.searchValue.value = ""
            viewModel.editCustomerDetails.originalCustomFields.clear()
            viewModel.editCustomerDetails.selectedCustomer = null
            viewModel.editCustomerDetails.customerId.value = null
            viewModel.editCustomerDetails.editForNewCustomer.value = false
        }
    }
}
