package app.main

import app.resource.Resource
import app.model.booking.Booking
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import kotlinx.coroutines.flow.collect

class MainViewModel {

    /**
     * Only a success result changes state; any other result leaves the form as it was.
     */
    suspend fun handleCustomerForCreateBooking(
        result: Resource<Customer2, String, String>
    ) = when (result) {
        is Resource.ApiResultSuccess -> {
            customerDetailsState.setCustomerDetailsPopulatedState(Customer(result.data))
            // Add every configured custom field the form lacks, prefilled from the customer's matching field
            restaurantConfig.customFields.forEach { customField ->
                if (!customerDetailsState.customFields.any { it.id == customField.id }) {
                    customerDetailsState.customFields.add(
                        CustomerCustomField(
                            id = customField.id,
                            number = customField.number,
                            value = result.data.customFields.firstOrNull {
                                // Customer fields are matched by number, not id; with no match the
                                // new field starts empty.
                                it.number == customField.number
                            }?.value ?: ""
                        )
                    )
                }
            }
            uiState2.setStateForCustomerSearch(
                showLoadingProgressBar = false,
                selectedCustomer = Customer(result.data)
            )
        }

        else -> Unit
    }

    fun handleTableClickedForCreateBooking(
        tableId: Int,
        tableAvailability: Int
    ) {
        dinerState.setCustomerDetailsInitialState(
            forDate = uiState2.calendarDateSelected.time,
            possibleNumberOfDiners = (1..tableId).toList(),
            possibleNumberOfDinersOutOf = tableAvailability,
            updateTimePromotionsState = true
        )
        uiState2.timeSlotSelectableTableIds = listOf()
        if (compactBookingState.page == CompactBookingProcessPage.NUMBER_OF_DINERS) {
            compactBookingState.page = CompactBookingProcessPage.NUMBER_OF_DINERS
        } else {
            // Off the diners page, reapply the current diner count and fetch time slots for the
            // new table.
            setNumberOfDiners(dinerState.selectedNumberOfDiners)
            timesPromotionsState.setStateForRetrievingTimeSlots()
        }
    }

    suspend fun handleCustomerForEditBooking(
        result: Resource<Customer2, String, String>
    ) = when (result) {
        is Resource.ApiResultSuccess -> {
            // collect returns only when the flow completes, so the card opens only after that;
            // each successful emission replaces the country code list.
            serviceLoader.countryCodes.collect { countryCodes ->
                if (countryCodes is Resource.ApiResultSuccess) {
                    uiState2.countryCodes = countryCodes.data.toMutableList()
                }
            }
            editCustomerDetails.setCustomerDetailsPopulatedState(Customer(result.data))
            editCustomerDetails.setCustomFieldsForState(result.data.customFields)
            // The card is opened last, after the details and custom fields are set.
            uiState2._editCustomerCardOpen.value = true
        }

        else -> Unit
    }

    fun onPaymentInformationLoaded() {
        forwardStateReset()
        uiState2.showProgressOverlayState.value = false
        uiState2.showCreateFullBooking.value = false
        forwardResetBooking()
        closeCompactBooking()
    }

    /**
     * Suspends while the floor plan is fetched, after the booking state is cleared.
     */
    suspend fun onCompleteBooking(booking: Booking) {
        uiState2.showMessage(getBookingTitle(booking))
        uiState2.showCreateFullBooking.value = false
        forwardResetBooking()
        forwardClearStripeToken(true)
        uiState2.showProgressOverlayState.value = false
        closeBookingsAndClear()
        getFloorPlan().log("completeBooking")
    }
}
