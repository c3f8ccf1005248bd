/*
 * Unallocates a booking and reports the outcome through one shared LiveData result. The entry
 * point checks connectivity and takes the online or offline path. Online, it sends the stored API
 * token, deployment id and selected restaurant id with the booking id to the remote client. On
 * success it reloads the local booking, clears its tables, flags it unallocated and saves it
 * again. Each outcome is posted on the main dispatcher as Success or Fail.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import app.model.booking.Booking
import com.renvirel.resdiaryplus.contracts.repository.IUnallocateBookingRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUnallocateBookingClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class UnallocateBookingRepository @Inject constructor(
    private var unallocateBookingClient: RetrofitUnallocateBookingClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val internetConnection: IConnectivityService,
    private val db: AppDatabase
) : IUnallocateBookingRepository<RepositoryResult<Booking, String, String>> {

    /**
     * Each call sets a new value here, so observers see only the latest outcome, not a queue of
     * them.
     */
    override var result: MutableLiveData<RepositoryResult<Booking, String, String>> = MutableLiveData()

    override suspend fun unallocateBookingAsync(bookingId: Int) {
        if (internetConnection.isConnected()) {
            unallocateBookingOnline(bookingId)
        } else {
            unallocateBookingOffline(bookingId)
        }
    }

    override suspend fun insertIntoLocalRepository(bookingItem: Booking) {
        db.bookingsDao.insert(BookingItem(bookingItem))
    }

    override suspend fun unallocateBookingOnline(bookingId: Int) {

        val authorization = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        val restaurantId = sharedPreferencesRepo.selectedRestaurantId

        val response: Response<ResponseBody> = unallocateBookingClient.unallocateBookingAsync(authorization, deploymentId, restaurantId, bookingId)

        if (response.isSuccessful) {
            // The booking is now unallocated
            val updatedBookingItem = db.bookingsDao.getBookingByBookingId(bookingId)
            // The customer is loaded separately and attached so that the record saved back still
            // carries it.
            updatedBookingItem.customer = db.bookingsDao.getCustomerByBookingId(bookingId)
            // An empty table list together with the flag below is how the local record marks the
            // booking as unallocated.
            updatedBookingItem.tableIds = emptyList()
            updatedBookingItem.unallocatedBooking = true

            insertIntoLocalRepository(updatedBookingItem)

            // MutableLiveData.value may only be set on the main thread, so the code switches there
            // from the caller's context.
            withContext(Dispatchers.Main) {
                result.value = RepositoryResult.Success(updatedBookingItem)
            }

        } else {
            withContext(Dispatchers.Main) {
                if (response.errorBody() != null) {
                    // The server's error text is passed through as the message, and the fixed text
                    // below is used only when no error body exists.
                    result.value = RepositoryResult.Fail(response.errorBody()!!.string())
                } else {
                    result.value = RepositoryResult.Fail("Request to unallocate booking failed")
                }
            }
        }
    }

    override suspend fun unallocateBookingOffline(bookingId: Int) {
        withContext(Dispatchers.Main) {
            // No local change is made or queued offline, and the caller simply receives a Fail.
            result.value = RepositoryResult.Fail("You must be online to unallocate a booking.")
        }
    }
}
