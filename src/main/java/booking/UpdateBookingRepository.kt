/*
 * Sends a booking update to the API when the device is connected, stores the returned booking and
 * its payment data in the local database, and reports the outcome both to the collector of the
 * returned flow and to one shared live data object. updateBooking checks connectivity first and
 * then either relays the results of updateBookingOnline or hands off to the offline path, which
 * writes an error to the live data only. Every live data write happens on the main dispatcher.
 */
package booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.BookingDetails
import app.model.booking.UpdateBookingRequest2
import app.repository.BookingUpdateService
import app.repository.SessionStore
import app.api.UpdateBookingClient
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest
import com.renvirel.resdiaryplus.models.serializers.ValidationErrorSerializer
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.Json
import com.renvirel.resdiaryplus.services.ConnectivityService
import auth.AuthenticationToken2
import app.resource.Resource

/**
 * Updates bookings through the API when online and publishes the result to the flow and the live data.
 */
class UpdateBookingRepository(
    private val sharedPreferencesRepo: SessionStore,
    private val updateBookingClient: UpdateBookingClient,
    private val internetConnection: ConnectivityService,
    private val db: AppDatabase,
    private val authenticationToken: AuthenticationToken2
) : BookingUpdateService<Resource<Booking, String, String>> {

    /**
     * Returns the same updateResult instance on every call, so its observers also see offline
     * errors, which the flow never emits.
     */
    override fun asLiveData(): MutableLiveData<Resource<Booking, String, String>> = updateResult

    /**
     * Reads billing straight from the local payment table, which persistBooking fills after a
     * successful update.
     */
    override suspend fun getBookingSummary(bookingId: Int): BookingBilling {
        return db.paymentInformationDao.findPaymentInformation(bookingId)
    }

    /**
     * Holds only the latest outcome; each update overwrites the previous value.
     */
    private val updateResult = MutableLiveData<Resource<Booking, String, String>>()

    /**
     * When offline, this flow completes without emitting anything, and the error reaches observers
     * only through updateResult.
     */
    override suspend fun updateBooking(bookingToUpdate: UpdateBookingRequest2): Flow<Resource<Booking, String, String>> = channelFlow {
        if (internetConnection.isConnected()) {
            // Each branch of updateBookingOnline sends exactly one resource, so this forwards one
            // item per update.
            updateBookingOnline(bookingToUpdate).collectLatest {
                val resource = it
                send(resource)
            }
        }

        else updateBookingOffline(bookingToUpdate.bookingToUpdate)

    }

    /**
     * Token and session ids are read when the flow is collected, not when it is created, so each
     * collection uses the current session values.
     */
    private fun updateBookingOnline(bookingToUpdate: UpdateBookingRequest2): Flow<Resource<Booking, String, String>> = channelFlow {
        val authToken = authenticationToken.token
        val deploymentId = sharedPreferencesRepo.getDeploymentId()
        val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
        val response = updateBookingClient.updateBooking(authToken, deploymentId, restaurantId, UpdateBookingRequest(bookingToUpdate))

        if(response.isSuccessful) {
            val createdBooking = response.body()
            if(createdBooking == null) {
                // LiveData's value setter must run on the main thread, so each send and assignment
                // pair is wrapped in this switch.
                withContext(Dispatchers.Main) {
                    send(Resource.Error("Error updating booking. API did not return a response."))
                    updateResult.value = Resource.Error("Error updating booking. API did not return a response.")
                }
            } else {
                // first is the BookingItem and second is the PaymentInformation, both built from
                // the same response body.
                val bookingPair = createBookingPair(createdBooking)
                // persist created booking
                persistBooking(bookingPair.first, bookingPair.second)
                withContext(Dispatchers.Main) {
                    // Success is sent only after both rows are saved, so a reader that reacts to
                    // it finds them in the database.
                    send(Resource.Success(bookingPair.first))
                    updateResult.value = Resource.Success(bookingPair.first)
                }
            }
        } else {

            withContext(Dispatchers.Main) {
                val errorMessage = response.errorBody()?.string()
                if(errorMessage != null) {
                    // A body containing "ValidationErrors" is decoded with
                    // ValidationErrorSerializer into the message; any other body text is passed on
                    // unchanged.
                    if(errorMessage.contains("ValidationErrors")){
                        val str = Json.decodeFromString(ValidationErrorSerializer, errorMessage)
                        send(Resource.Error(str))
                        updateResult.value = Resource.Error(str)

                    } else {
                        send(Resource.Error(errorMessage))
                        updateResult.value = Resource.Error(errorMessage)
                    }
                } else {
                    // With no error body at all, a fixed generic message is used.
                    send(Resource.Error("Error updating booking"))
                    updateResult.value = Resource.Error("Error updating booking")
                }
            }
        }
    }

    private fun createBookingPair(createdBookingItem: BookingDetails) : Pair<BookingItem,PaymentInformation>{
        // The customer is looked up by customerID in the local customer table, and BookingItem is
        // built from whatever the DAO returns.
        return Pair(
            BookingItem(createdBookingItem, db.customerDao.getCustomer(createdBookingItem.customerID)),
            PaymentInformation(createdBookingItem))
    }

    /**
     * Saves the booking row first and then the payment row, through two separate DAO calls.
     */
    private fun persistBooking(bookingItem: BookingItem, paymentInformation: PaymentInformation) {
        db.customerDao.saveBooking(bookingItem)
        db.paymentInformationDao.savePaymentInformation(paymentInformation)
    }

    // Updating needs a connection, so offline only an error is reported.
    suspend fun updateBookingOffline(booking: BookingDetails) {
        withContext(Dispatchers.Main) {
            updateResult.value = Resource.Error("You must be online to update booking")
        }
    }

}
