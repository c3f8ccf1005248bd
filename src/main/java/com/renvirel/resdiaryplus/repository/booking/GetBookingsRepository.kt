/*
 * Fetches a restaurant's bookings for one day from the remote client and attaches a separately
 * looked-up customer to each booking. It then mirrors the result into the local database through
 * bookingsDao. The remote path reads the API token from shared preferences. Each cancelled booking
 * it receives is deleted locally instead of being stored. The remaining methods read, query or
 * clear that local copy by delegating straight to the DAO.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData

import app.model.booking.Booking
import app.model.booking.RestaurantBookings
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Bookings
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingsClient
import com.renvirel.resdiaryplus.utilities.date.getStringDateForFormatYearMonthDay

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class GetBookingsRepository @Inject constructor(
    private var db: AppDatabase,
    private val sharedPreferencesRepo: ISharedPreferencesRepo,
    private val getCustomerRepository: IGetCustomerRepository<RepositoryResult<Customer2?, String?, String?>>,
    private var bookingClient: RetrofitGetBookingsClient
) :
    IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>> {


    override var result: MutableLiveData<RepositoryResult<RestaurantBookings, String, String>> =
        MutableLiveData()

    /**
     * Returns Fail with the same message when the HTTP call is unsuccessful or its body is null.
     * Otherwise it returns Success wrapping the response object once the local store has been
     * updated. The customer lookups run one after another, so a day with n bookings that carry a
     * customer makes n extra remote calls before anything is written.
     */
    override suspend fun getBookingsRemotely(
        deploymentId: Int,
        restaurantId: Long,
        date: Date
    ): RepositoryResult<RestaurantBookings, String, String> {
        val token = sharedPreferencesRepo.apiToken
        // The client takes the day as a year-month-day string, not as a Date.
        val dateToFetch = date.getStringDateForFormatYearMonthDay()

        val res = bookingClient.getBookingDataAsync(
            token, deploymentId, restaurantId, dateToFetch
        )

        if (!res.isSuccessful) {
            return RepositoryResult.Fail("Error with retrieving data, Retrieving local data")
        }

        val bookings = res.body() ?: return RepositoryResult.Fail(
            "Error with retrieving data, Retrieving local data"
        )

        // Stamps the requested restaurant id on the response so that it carries into the converted
        // entity below.
        bookings.restaurantId = restaurantId

        bookings.bookings.forEach { bookingItem ->
            bookingItem.customer?.let {
                val customer =
                    getCustomerRepository.fetchCustomerRemotely(it.id, deploymentId)
                if (customer != null) {
                    bookingItem.customer = Customer(customer)
                }
            }
        }

        val newBookings = Bookings(bookings)

        newBookings.bookings.forEach {
            it.restaurantId = restaurantId
        }

        // Cancelled bookings are deleted from the database before the filter below drops them,
        // because once filtered they could no longer be found to delete. Only the allocated list
        // is checked here; cancelled unallocated bookings are just filtered out.
        newBookings.bookings.filter {
            it.status == "Cancelled"
        }.forEach {
            db.bookingsDao.delete(it)
        }

        newBookings.unallocatedBookings.forEach {
            it.restaurantId = restaurantId
        }

        newBookings.bookings = newBookings.bookings.filter {
            it.status != "Cancelled"
        }
        newBookings.unallocatedBookings =
            newBookings.unallocatedBookings.filter { it.status != "Cancelled" }

        // Writes the filtered entity, so cancelled bookings are not passed to insertAll.
        insertIntoLocalRepository(newBookings)
        return RepositoryResult.Success(bookings)
    }

    override suspend fun getRestaurantBookingsForRestaurantForCurrentDate(restaurantId: Long): Bookings =
        db.bookingsDao.getRestaurantBookingsForRestaurantForCurrentDate(
            restaurantId
        )

    override suspend fun getRestaurantBookingsForRestaurantOfSelectedDate(
        restaurantId: Long,
        calendar: Calendar
    ): Bookings {
        return db.bookingsDao.getRestaurantBookingsForRestaurantOfSelectedDate(
            restaurantId,
            calendar
        )
    }

    override suspend fun insertIntoLocalRepository(bookingsDto: RestaurantBookings) {
        db.bookingsDao.insertAll(Bookings(bookingsDto))
    }

    override suspend fun getTableNumbersByBookingId(bookingId: Int): List<String> =
        db.bookingsDao.getTableNumbersByBookingId(bookingId)

    override suspend fun getBookingItemByBookingId(bookingId: Int): Booking =
        db.bookingsDao.getBookingItemByBookingId(bookingId)

    /**
     * Which bookings fall between startDateTime and endDateTime is decided by the DAO query, not
     * here.
     */
    override suspend fun bookingsWithinTimePeriod(
        restaurantId: Long,
        startDateTime: Date,
        endDateTime: Date
    ): List<BookingItem> =
        db.bookingsDao.getBookingsWithinTimePeriod(
            restaurantId,
            startDateTime,
            endDateTime
        )

    override suspend fun clearAllBookingsByRestaurantId(restaurantId: Long) =
        db.bookingsDao.clearBookingsFromRestaurant(restaurantId)

}
