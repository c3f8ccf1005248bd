/*
 * Unallocates a booking from its tables and reports the outcome through one LiveData. A
 * connectivity check picks the path. Offline always posts an error. Online calls the remote client
 * with the stored token, deployment id and restaurant id, then rewrites the local copy of the
 * booking and posts it as a Success. Every result value is set on the main dispatcher.
 */
package booking

import androidx.lifecycle.MutableLiveData
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.model.booking.Booking
import app.api.UnallocateBookingClient
import app.preferences.PreferencesStore
import app.repository.BookingRemovalService
import app.resource.Resource
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnallocateBookingRepository(
    private var unallocateBookingClient: UnallocateBookingClient,
    private var sharedPreferencesRepo: PreferencesStore,
    private val internetConnection: ConnectivityService,
    private val db: AppDatabase,
    private val authenticationToken: AuthenticationToken2
): BookingRemovalService<Resource<Booking, String, String>> {

    /**
     * Both paths share this holder, so observers only ever see the latest outcome.
     */
    private var result = MutableLiveData<Resource<Booking, String, String>>()

    override fun asLiveData() = result

    override suspend fun unallocateBooking(bookingId: Int) {
        if (internetConnection.isConnected()) unallocateBookingOnline(bookingId)
        else unallocateBookingOffline(bookingId)
    }

    suspend fun insertBooking(bookingItem: Booking) {
        db.customerDao.saveBooking(BookingItem(bookingItem))
    }

    suspend fun unallocateBookingOffline(bookingId: Int){
        withContext(Dispatchers.Main){
            result.value = Resource.Error("You must be online to unallocate a booking.")
        }
    }

    suspend fun unallocateBookingOnline(bookingId: Int){
        val response =
            unallocateBookingClient.unallocateBooking(
                authenticationToken.token,
                sharedPreferencesRepo.getDeploymentId(),
                sharedPreferencesRepo.getSelectedRestaurantId(),
                bookingId
            )
        // On failure, the server's error body text becomes the message, with a fixed text as the
        // fallback when there is no body, and the local database is left untouched.
        if (!response.isSuccessful()) return withContext(Dispatchers.Main){
            response.errorBody()?.let { result.value = Resource.Error(it.string()) } ?: run { result.value = Resource.Error("Request to unallocate booking failed") }
        }
        // The remote call has already succeeded here, yet a booking missing from the local
        // database returns without posting any result.
        val item = db.customerDao.getCompleteBooking(bookingId) ?: return
        item.customer = db.customerDao.getCustomerForBooking(bookingId)
        // Clearing the table ids and setting the flag marks the re-saved local copy as assigned to
        // no table.
        item.tableIds = listOf()
        item.unallocatedBooking = true
        insertBooking(item)

        return withContext(Dispatchers.Main){
            result.value = Resource.Success(item)
        }
    }


}
