package app.main

import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.Customer2
import app.model.status.ResIdsPrimary
import app.booking.model.TablePlanTable
import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModels() {
    private fun updateCustomerFromNotes(customerUpdated: Resource<Customer2, String, String>) {
        // Any result other than success is ignored without feedback.
        if (customerUpdated is Resource.ApiResultSuccess) {
            val customer = customerUpdated.data
            editCustomerDetails.setCustomerDetailsPopulatedState(Customer(customer))
            editCustomerDetails.customFieldsForState = customer.customFields
            resetCustomerSearch()
            uiState.showSnackbar("Customer updated successfully")
            finishEditMode()
        }
    }

    private suspend fun makeUpdateBookingItemRequest(data: Booking) {
        val billing = bookingItemsResult.getBookingBilling(data.id)
        val b: CreatedBookingItemDto = CreatedBookingItemDto(data, billing)
        val updateBookingRequest = UpdateBookingRequest(b, "", "", "")
        // The flow is collected only to run the update; its emitted results are discarded.
        bookingItemsResult.updateBooking(
            updateBookingRequest = updateBookingRequest,
        ).collect()
    }

    private suspend fun updateOrCreateCustomerSuccess(
        updateCustomerDataResult: Resource<Customer2, String, String>,
        bookingToBeUpdated: BookingItemDto,
        bookingAfterUpdate: BookingItemDto
    ) {

        when (updateCustomerDataResult) {
            is Resource.ApiResultSuccess -> {
                updateBookingCustomer(
                    bookingToBeUpdated = bookingToBeUpdated,
                    updatedBooking = bookingAfterUpdate,
                    customerItemDtoResult = updateCustomerDataResult.data
                )
            }
            else -> {
                uiState.showProgressOverlayState.value = false
            }
        }
    }



    private suspend fun updateOrCreateCustomerFinally(
        updateCustomerDataResult: Resource<Customer2, String, String>,
        bookingToBeUpdated: BookingItemDto,
        bookingAfterUpdate: BookingItemDto
    ) {
        // Reset before the customer result is checked, so it clears even when the update failed.
        if (isTimelineMode()) {
            uiState.isCreatingBooking.value = false

        }
        when (updateCustomerDataResult) {
            is Resource.ApiResultSuccess -> {
                updateBookingCustomer(
                    bookingToBeUpdated = bookingToBeUpdated,
                    updatedBooking = bookingAfterUpdate,
                    customerItemDtoResult = updateCustomerDataResult.data
                )
            }
            else -> {
                // Only non-success results hide the overlay here; the success path leaves it to
                // the booking update.
                uiState.showProgressOverlayState.value = false

            }
        }
    }

    private suspend fun markAsReadOrUnReadCollect(messages: Resource<List<RestaurantMessage>, String, String>) {
        if (messages is Resource.ApiResultSuccess) {
            restaurantConfig.updateMessagesList(messages.data)
        } else if (messages is Resource.SearchLoading) {
        } else if (messages is Resource.ApiResultFailure) {

        } else if (messages is Resource.UiStateErrorCode) {

        }
    }

    private suspend fun markAsReadOrUnReadLoad() {
        // collectLatest cancels the handler still running for an earlier emission once a newer
        // message list arrives.
        messagesRepository.getMessages().collectLatest { messages ->
            markAsReadOrUnReadCollect(messages)
        }
    }


    private suspend fun paymentStateUpdate(
        it: Resource<BookingBilling, String, String>,
        end: () -> Unit
    ) {
        // Callers must pass only a success result here; any other result type throws
        // ClassCastException.
        storeCardState.paymentOutStanding.value =
            (it as Resource.ApiResultSuccess).data.isPaymentOutstanding
        storeCardState.creditCardOutStanding.value =
            it.data.isCreditCardOutstanding
        clearCustomerState()
        end()
    }

    private suspend fun paymentSnackbarUpdate(
        it: Resource<BookingBilling, String, String>,
        end: () -> Unit
    ) {
        // Callers must pass only a failure result here; its data is the message shown in the
        // snackbar.
        uiState.setShowSnackbar(message = (it as Resource.ApiResultFailure).data, id = ResIdsPrimary.ERROR)
        end()
    }

    private suspend fun updatePaymentInformation(
        item: Resource<BookingBilling, String, String>,
        end: () -> Unit
    ) {
        when (item) {
            is Resource.ApiResultSuccess -> {
                // State updates and the end callback run on the main dispatcher; the cleanup after
                // the when waits for them to finish.
                withContext(Dispatchers.Main) {
                    paymentStateUpdate(it = item, end = end)
                }
            }
            is Resource.ApiResultFailure -> {
                // Removes only the payments added for this attempt, so the list returns to what it
                // held before the failed request.
                bookingProcessState.listOfPayments.removeAll(bookingProcessState.tempListOfPayments)
                withContext(Dispatchers.Main) {
                    paymentSnackbarUpdate(it = item, end = end)
                }
            }
        }
        // Runs for every result, including ones that match neither branch, so each call discards
        // the pending payments and hides the overlay.
        bookingProcessState.tempListOfPayments.clear()
        uiState.showProgressOverlayState.value = false
    }

    private suspend fun moveBookingRequestCoroutine(table: TablePlanTable, date: Date, it: Booking) {
        val moveRequest = MoveBookingRequest(
            tableId = table.tableId!!,
            date,
            isFullyRequired = it.mealStatus == "FULLYSEATED",
            true
        )
        bookingService.move(it.id, moveRequest)
    }
}
