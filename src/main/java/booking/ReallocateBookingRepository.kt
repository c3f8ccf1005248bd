/*
 * Reallocates a booking by asking the server to unallocate it, then updating the locally stored
 * copy and reporting the outcome. observeBookingById checks connectivity first. Offline, it only
 * posts an error to resultLiveData. Online, it relays Success and Error values from
 * reallocateBookingOnline. That method calls the client with the auth token, deployment id and
 * selected restaurant id. On success it reloads the booking and its customer from the database,
 * clears its tables, flags it unallocated and saves it. Each outcome goes both into the returned
 * flow and into resultLiveData, which asLiveData exposes.
 */
package booking

import androidx.lifecycle.MutableLiveData
import app.api.ReallocateBookingClient
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.model.booking.Booking
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.preferences.PreferencesStore
import app.resource.Resource
import app.repository.BookingByIdService

class ReallocateBookingRepository(
    private var reallocateBookingClient: ReallocateBookingClient,
    private var sharedPreferencesRepo: PreferencesStore,
    private val internetConnection: ConnectivityService,
    private val db: AppDatabase,
    private val authenticationToken: AuthenticationToken2
): BookingByIdService<Resource<Booking, String, String>> {

    /**
     * Holds the latest outcome for LiveData observers and is written only on the main thread, as
     * setting LiveData.value requires.
     */
    private var resultLiveData = MutableLiveData<Resource<Booking, String, String>>()

    override fun asLiveData(): MutableLiveData<Resource<Booking, String, String>> {
        return resultLiveData
    }

    override suspend fun observeBookingById(bookingId:Int): Flow<Resource<Booking, String, String>>{
        return channelFlow {
            // Offline, nothing is sent into this flow, so the error reaches callers only through
            // resultLiveData.
            if (!internetConnection.isConnected()) {
                reallocateBookingOffline(bookingId)
            } else {
                // Only Success and Error are relayed, and any other Resource kind is dropped.
                reallocateBookingOnline(bookingId).collectLatest {
                    // dispatch the value downstream
                    if (it is Resource.Success){
                        send(Resource.Success(it.data))
                    }else if (it is Resource.Error){
                        send(Resource.Error(it.message))
                    }
                }
            }
        }
    }


    suspend fun saveBookingItem(bookingItem: Booking) {
        // Wraps the domain booking in a BookingItem row and stores it through the customer DAO.
        db.customerDao.saveBooking(BookingItem(bookingItem))
    }

    suspend fun reallocateBookingOffline(bookingId: Int) {
        withContext(Dispatchers.Main) {
            resultLiveData.value = Resource.Error("You must be online to unallocate a booking.")
        }
    }

    suspend fun reallocateBookingOnline(bookingId: Int): Flow<Resource<Booking, String, String>> {
          return channelFlow {
           val httpCall = reallocateBookingClient.reallocateBooking(
                authToken = authenticationToken.token,
                deploymentId = sharedPreferencesRepo.getDeploymentId(),
                restaurantId = sharedPreferencesRepo.getSelectedRestaurantId(),
                bookingId = bookingId)

            if (httpCall.isSuccessful) {
                // If the booking is missing from the local database, the server call has still
                // succeeded but nothing is emitted or posted.
                val booking = db.customerDao.getCompleteBooking(bookingId)
                if (booking != null) {
                    booking.customer = db.customerDao.getCustomerForBooking(bookingId)
                    // Clearing the table list and setting the flag record the unallocation locally
                    // before the booking is saved.
                    booking.tableIds = listOf()
                    booking.unallocatedBooking = true
                    saveBookingItem(booking)

                    withContext(Dispatchers.Main) {
                        send(Resource.Success(booking))
                        resultLiveData.value = Resource.Success(booking)
                    }

                }

            } else {
                // The error body's text, if present, becomes the error message, and otherwise a
                // fixed message is used.
                val error = httpCall.errorBody()
                withContext(Dispatchers.Main) {
                    if (error != null)
                    {
                        // the body can only be read once
                        val message = error.string()
                        send(Resource.Error(message))
                        resultLiveData.value = Resource.Error(message)
                    }
                    else{
                        send(Resource.Error("Request to unallocate booking failed"))
                        resultLiveData.value = Resource.Error("Request to unallocate booking failed")
                    }
                }
            }
        }
    }
}
