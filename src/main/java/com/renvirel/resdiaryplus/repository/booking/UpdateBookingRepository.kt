/*
 * Updates a booking through a remote API when a connection is available and reports each outcome
 * through a LiveData result. Each request is routed by connectivity. Online, it is sent with the
 * stored API token, deployment id and selected restaurant id. On success the returned details are
 * split into a booking item and payment information, written to the local database, and then
 * posted as Success. Failures, including every offline call, post a Fail message. Each write to
 * the result happens on the main dispatcher.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.BookingDetails
import app.model.booking.UpdateBookingRequest2
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.repository.IUpdateBookingRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest
import com.renvirel.resdiaryplus.models.serializers.ValidationErrorSerializer
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateBookingClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class UpdateBookingRepository @Inject constructor(
    private val sharedPreferencesRepo: ISharedPreferencesRepo,
    private val updateBookingClient: RetrofitUpdateBookingClient,
    private val internetConnection: IConnectivityService,
    private val db: AppDatabase
): IUpdateBookingRepository<RepositoryResult<Booking, String, String>> {
    /**
     * Observers read outcomes here, and each update call overwrites the value with its own Success
     * or Fail.
     */
    override var result: MutableLiveData<RepositoryResult<Booking, String, String>> = MutableLiveData()

    override suspend fun updateBookingAsync(updateBookingRequest:UpdateBookingRequest2) {
        // Connectivity is checked once, before anything is sent. The offline path receives only
        // the booking being updated and never contacts the server.
        if (internetConnection.isConnected()) updateBookingOnline(updateBookingRequest)
        else  updateBookingOffline(updateBookingRequest.bookingToUpdate)
    }

    private suspend fun updateBookingOnline(updateBookingRequest:UpdateBookingRequest2) {
        val apiToken = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        val selectedRestaurantId = sharedPreferencesRepo.selectedRestaurantId

        val updateBookingRequestDto = UpdateBookingRequest(updateBookingRequest)

        val response = updateBookingClient.updateBookingAsync(apiToken, deploymentId, selectedRestaurantId, updateBookingRequestDto)

        if (!response.isSuccessful) {
            // Error bodies are checked in order. A body containing "ValidationErrors" is decoded
            // into one message. Any other readable body is reported as it is. The generic message
            // is used only when no error body string was obtained, which the failAccounted flag
            // tracks.
            withContext(Dispatchers.Main) {
                var failAccounted = false
                response.errorBody()?.string()?.let { errorString ->
                    if (errorString.contains("ValidationErrors")) {
                        val validationError: String =
                            Json.decodeFromString(ValidationErrorSerializer, errorString)
                        result.value = RepositoryResult.Fail(validationError)
                        failAccounted = true
                    } else {
                        println("errorString:" + errorString)
                        result.value = RepositoryResult.Fail(errorString)
                        failAccounted = true
                    }
                }
                if (!failAccounted) {
                    result.value = RepositoryResult.Fail("Error updating booking")
                }
            }
            return
        }

        // The cast targets a nullable type, so a successful status with an empty body reaches the
        // null check below instead of being used.
        val createdBookingItem = response.body() as BookingDetails?

        if (createdBookingItem == null) {
            withContext(Dispatchers.Main) {
                result.value = RepositoryResult.Fail("Error updating booking. API did not return a response.")
            }
            return
        }

        val (bookingItem, paymentInformation) = bookingItemAndPaymentInformationFromCreatedBookingItem(createdBookingItem)
        // The booking and its payment information are stored before Success is posted. Observers
        // therefore see success only after the local copy has been refreshed.
        insertBookingAndPaymentInformationIntoLocalRepository(bookingItem, paymentInformation)

        withContext(Dispatchers.Main) {
            // The posted value is the mapped booking item built from the server's response, not
            // the request that was sent.
            result.value = RepositoryResult.Success(bookingItem)
        }
    }

    override suspend fun updateBookingOffline(bookingItem: BookingDetails) {
        withContext(Dispatchers.Main) {
            result.value = RepositoryResult.Fail("You must be online to update booking")
        }
    }

    private fun insertBookingAndPaymentInformationIntoLocalRepository(
        bookingItem: BookingItem,
        paymentInformation: PaymentInformation
    ) {
        val bookingsDao = db.bookingsDao
        val paymentInformationDao = db.paymentInformationDao

        bookingsDao.insert(bookingItem)
        paymentInformationDao.savePaymentInformation(paymentInformation)
    }

    private fun bookingItemAndPaymentInformationFromCreatedBookingItem(
        createdBookingItem: BookingDetails
    ): Pair<BookingItem, PaymentInformation> {
        // The customer is looked up in the local database by the response's customerID and
        // combined with the returned details to build the booking item.
        return Pair(BookingItem(createdBookingItem, db.bookingsDao.getCustomerByCustomerId(createdBookingItem.customerID)), PaymentInformation(createdBookingItem))
    }

    override suspend fun getPaymentInformationForBookingId(bookingId: Int): BookingBilling {
        // Billing is read from the local payment information table, with no network call.
        return db.paymentInformationDao.findPaymentInformation(bookingId)
    }
}
