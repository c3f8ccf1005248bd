/*
 * Loads one booking from the API for the session's deployment and selected restaurant, makes sure
 * a customer is attached, and stores it locally. When the response has no customer, the customer
 * service is asked first through getCustomer and then through getCustomerForDeployment. The first
 * customer found is attached and the booking is saved. During that lookup the booking is held in
 * bookingItemsCache, and every return after it removes the entry.
 */
package booking

import androidx.lifecycle.MutableLiveData
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import app.resource.Resource
import app.model.booking.Booking
import app.model.booking.Customer2
import app.api.SingleBookingClient
import app.repository.BookingItemService
import app.repository.CustomerQueryService
import app.repository.SessionStore

class GetSingleBookingRepository(
    private var db: AppDatabase,
    private val sharedPreferencesRepo: SessionStore,
    private var singleBookingClient: SingleBookingClient,
    private var getCustomerRepository: CustomerQueryService<Resource<Customer2, String, String>>,
    private val authenticationToken: AuthenticationToken2
) : BookingItemService<Resource<Booking, String, String>> {

    private var bookingLiveData: MutableLiveData<Resource<Booking, String, String>> = MutableLiveData<
            Resource<Booking, String, String>>()

    override fun asLiveData(): MutableLiveData<Resource<Booking, String, String>> = bookingLiveData

    /**
     * Keyed by customer id rather than booking id, so two pending bookings for the same customer
     * share one slot.
     */
    private var bookingItemsCache: MutableMap<Long, Booking> = LinkedHashMap()

    override suspend fun getBookingItem(bookingItemId: Long): Resource<Booking, String, String> {
        val deploymentId = sharedPreferencesRepo.getDeploymentId()

        val bookingItemApiResponse = singleBookingClient.getSingleBooking(
            authenticationToken.token,
            deploymentId,
            sharedPreferencesRepo.getSelectedRestaurantId(),
            bookingItemId
        )

        // Errors return here before anything is cached or saved.
        if (!bookingItemApiResponse.isSuccessful) {
            return Resource.Error("Error with retrieving data, Retrieving local data")
        }

        val bookingItem = bookingItemApiResponse.body()
            ?: return Resource.Error("Error with retrieving data, Retrieving local data")

        // A customerId of 0 means there is no customer to look up, so the booking is saved as it
        // is.
        if (bookingItem.customer != null || bookingItem.customerId == 0L) {
            saveBookingItem(bookingItem, sharedPreferencesRepo.getSelectedRestaurantId())
            return Resource.Success(bookingItem)
        }

        bookingItemsCache[bookingItem.customerId] = bookingItem

        // toInt keeps only the low 32 bits of the Long id, so an id above Int.MAX_VALUE turns into
        // a different number.
        val customer = getCustomerRepository.getCustomer(bookingItem.customerId.toInt())
        customer?.let { externalCust ->
            bookingItem.customer = Customer(externalCust)
            saveBookingItem(bookingItem, sharedPreferencesRepo.getSelectedRestaurantId())
            bookingItemsCache.remove(bookingItem.customerId)
            return Resource.Success(bookingItem)
        }


        val customerFromApiResponseResource: Customer2? = getCustomerRepository.getCustomerForDeployment(
            bookingItem.customerId.toInt(),
            deploymentId
        )

        customerFromApiResponseResource?.let { externalCust ->
            bookingItem.customer = Customer(externalCust)
            saveBookingItem(bookingItem, sharedPreferencesRepo.getSelectedRestaurantId())
            bookingItemsCache.remove(bookingItem.customerId)
            return Resource.Success(bookingItem)
        }


        // If neither lookup finds a customer, the booking is still returned as Success but is not
        // saved locally.
        bookingItemsCache.remove(bookingItem.customerId)
        return Resource.Success(bookingItem)
    }

    /**
     * Wraps the booking in a BookingItem and stores it under the given restaurant id.
     */
    suspend fun saveBookingItem(bookingItem: Booking, restaurantId: Long) {
        db.customerDao.saveBookingItem(BookingItem(bookingItem), restaurantId)
    }

}
