/*
 * Creates a booking on the server when connected, or only in the local database when not, and
 * reports the outcome through the result LiveData rather than a return value. Online, the request
 * goes out with the API token, deployment id and selected restaurant id from shared preferences. A
 * created booking is decoded, stored with its payment information by insertIntoLocalRepository and
 * posted as Success, while an HTTP error or an empty body is posted as Fail. Offline,
 * createBookingOffline stores the booking under a negative id it picks itself. Each post switches
 * to the main dispatcher, because LiveData.value may only be set on the main thread.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.Booking
import app.model.booking.BookingDetails
import app.model.booking.SaveBookingRequest
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.repository.ICreateBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.errors.ValidationErrorResult
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateBookingClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class CreateBookingRepository @Inject constructor(
    private val db: AppDatabase,
    private val sharedPreferencesRepo: ISharedPreferencesRepo,
    private val createBookingClient: RetrofitCreateBookingClient,
    private val internetConnection: IConnectivityService
) : ICreateBookingRepository<RepositoryResult<Booking, String, String>> {
    /**
     * Observers get Success with the created booking, or Fail with the server's message.
     */
    override var result: MutableLiveData<RepositoryResult<Booking, String, String>> = MutableLiveData()

    /**
     * ignoreUnknownKeys lets the server send fields the DTOs do not declare, and isLenient accepts
     * loosely formatted JSON.
     */
    private val json = Json { isLenient = true; ignoreUnknownKeys = true }

    override suspend fun createBookingAsync(provisionalBooking: SaveBookingRequest) {
        if (!internetConnection.isConnected()) return createBookingOffline(provisionalBooking)

        val response = createBookingClient.createBookingAsync(sharedPreferencesRepo.apiToken, sharedPreferencesRepo.deploymentId,
            sharedPreferencesRepo.selectedRestaurantId, ProvisionalBookingDto(provisionalBooking))

        if (!response.isSuccessful) {
            // With no error body the message is null and becomes the generic text on the next
            // line. A body that fails to decode as ValidationErrorResult gives "Unknown error".
            // Otherwise the server's message is used.
            val errorMessage = response.errorBody()?.let { runCatching { json.decodeFromString(ValidationErrorResult.serializer(), it.string()).message }.getOrNull() ?: "Unknown error" }
            withContext(Main) { result.value = RepositoryResult.Fail(errorMessage ?: "Error creating booking.") }
            return
        }

        val body = response.body()?.string()
        if (body == null) {
            withContext(Main) { result.value = RepositoryResult.Fail("Error creating booking. API did not return a response.") }
            return
        }
        // A body that does not decode throws here, and the exception leaves the function without
        // result being set.
        val createdBooking = json.decodeFromString(CreatedBookingItemDto.serializer(), body)
        // The booking is written before Success is posted, so observers already find it in the
        // database.
        insertIntoLocalRepository(createdBooking)
        val bookingItem = BookingItem(createdBooking, db.bookingsDao.getCustomerByCustomerId(createdBooking.customerID))
        withContext(Main) { result.value = RepositoryResult.Success(bookingItem) }
    }

    /**
     * Stored locally under a random negative id, moved down past the ids that earlier offline
     * bookings hold, with the customer read from the local database.
     */
    override suspend fun createBookingOffline(provisionalBooking: SaveBookingRequest) {
        val customer = provisionalBooking.booking.customerID?.let { db.customerDao.getCustomer(it.toInt()) }
        // For example, a roll of 40 gives -40; if -40 and -41 already exist, the loop settles on
        // -42. The loop only moves down, so ids can go below -9998.
        var bookingId = -(1..9998).random()
        while (db.customerDao.getBooking(bookingId) != null) bookingId--
        val bookingItem = BookingItem(provisionalBooking.booking, bookingId, customer)
        db.customerDao.saveBookingItem(bookingItem, sharedPreferencesRepo.selectedRestaurantId)
        withContext(Main) { result.value = RepositoryResult.Success(bookingItem) }
    }

    override suspend fun insertIntoLocalRepository(createdBookingDto: BookingDetails) {
        db.bookingsDao.insert(BookingItem(createdBookingDto, db.bookingsDao.getCustomerByCustomerId(createdBookingDto.customerID)))
        db.paymentInformationDao.savePaymentInformation(PaymentInformation(createdBookingDto))
    }
}
