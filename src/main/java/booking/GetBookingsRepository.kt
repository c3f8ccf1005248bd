/*
 * Fetches one day of a restaurant's bookings from the booking API and reconciles them with the
 * local database. Every other method only reads or deletes local data through the customer DAO.
 * getBookingsByDate stamps the restaurant id onto the bookings and writes cancelled ones as
 * updates. It then drops the cancelled ones from the set to save and deletes local bookings for
 * that day that the API no longer returns. Finally it saves what remains through updateBookings.
 */
package booking

import androidx.lifecycle.MutableLiveData
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Bookings
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import app.resource.Resource
import app.date.toIsoDate
import app.model.booking.Booking
import app.model.booking.RestaurantBookings
import app.api.BookingClient
import app.repository.BookingService
import java.util.Calendar
import java.util.Date

class GetBookingsRepository(
    private var db: AppDatabase,
    private var bookingClient: BookingClient,
    private val authenticationToken: AuthenticationToken2
) : BookingService<Resource<RestaurantBookings, String, String>> {

    private var bookingsLiveData: MutableLiveData<Resource<RestaurantBookings, String, String>> = MutableLiveData()

    override fun asLiveData(): MutableLiveData<Resource<RestaurantBookings, String, String>> = bookingsLiveData

    override suspend fun getBookingsByDate(
        deploymentId: Int,
        restaurantId: Long,
        date: Date
    ): Resource<RestaurantBookings, String, String> {
        // The request uses the current token and sends the date in ISO form. A non-success status
        // or an empty body returns an Error before the local database is touched.
        val bookingsApiResponse =
            bookingClient.getBookings(
                authenticationToken.token,
                deploymentId,
                restaurantId,
                date.toIsoDate()
            )
        if (!bookingsApiResponse.isSuccessful) {
            return Resource.Error("Error with retrieving data, Retrieving local data")
        }
        val bookings = bookingsApiResponse.body()
            ?: return Resource.Error("Error with retrieving data, Retrieving local data")

        // The restaurant id is set on the response and, below, on every booking and unallocated
        // booking, so the stored rows can later be queried per restaurant.
        bookings.restaurantId = restaurantId

        val bookingsX = Bookings(bookings)

        bookingsX.bookings.onEach { booking ->
            booking.restaurantId = restaurantId
        }

        // Cancelled bookings are written as updates before they are filtered out, so their local
        // rows get the cancelled status even though they are left out of the set saved later.
        @Suppress("RemoveExplicitTypeArguments")
        bookingsX.bookings.filter { booking ->
            booking.status == "Cancelled"
        }.onEach { booking ->
            db.customerDao.updateBooking(booking)
        }

        bookingsX.unallocatedBookings.onEach { booking ->
            booking.restaurantId = restaurantId
        }

        bookingsX.bookings = bookingsX.bookings.filter { booking ->
            booking.status != "Cancelled"
        }

        @Suppress("RemoveExplicitTypeArguments")
        bookingsX.unallocatedBookings =
            bookingsX.unallocatedBookings.filter { booking ->
                booking.status != "Cancelled"
            }

        // Local bookings for the same calendar day are compared with the API ids. For example,
        // local ids 1, 2 and 3 against API ids 2, 3 and 4 delete only booking 1, and booking 4 is
        // left to the save below.
        Calendar.getInstance().let { calendar ->
            calendar.time = date
            val bookingsFromLocalDb =
                db.customerDao.getRestaurantBookingsForRestaurantOfSelectedDate(
                    restaurantId,
                    calendar
                )
            val bookingIdsToDelete = bookingsFromLocalDb.bookings.map { booking ->
                booking.id
            }

            // These ids are taken from the response body, not from the filtered bookingsX.
            val bookingsIdsFromApiResponse = bookings.bookings.map { booking ->
                booking.id
            }.toSet()

            // Locally stored bookings that the API no longer returns
            val combinedBookingIdsToDelete =
                bookingIdsToDelete - bookingsIdsFromApiResponse

            combinedBookingIdsToDelete.forEach { bookingId ->
                db.customerDao.deleteBooking(bookingId.toLong())
            }

        }

        // Saving happens after the deletes. The value handed back is the response body object, not
        // bookingsX.
        updateBookings(bookingsX)
        return Resource.Success(bookings)
    }

    /**
     * The non-null assertion throws a NullPointerException when no complete booking with that id
     * is stored locally.
     */
    override suspend fun getBookingDetails(bookingId: Int): Booking =
        db.customerDao.getCompleteBooking(bookingId)!!

    /**
     * For each incoming booking that already has a local row, that stored row is passed to
     * updateBooking. The whole set is then saved wrapped in Bookings.
     */
    override suspend fun updateBookings(bookingsDto: RestaurantBookings) {
        bookingsDto.bookings.forEach { booking ->
            val updateBooking = db.customerDao.getBooking(booking.id)
            if (updateBooking !== null) {
                db.customerDao.updateBooking(updateBooking)
            }
        }
        db.customerDao.saveBookings(Bookings(bookingsDto))
    }

    override suspend fun getBookingsDto(restaurantId: Long): Bookings =
        db.customerDao.getRestaurantBookingsForRestaurantForCurrentDate(restaurantId)

    /**
     * Only clears this restaurant's local bookings; nothing is fetched here.
     */
    override suspend fun refreshBookings(restaurantId: Long) {
        db.customerDao.deleteBookingsForRestaurant(restaurantId)
    }

    override suspend fun getBookingsBetween(
        restaurantId: Long,
        startDateTime: Date,
        endDateTime: Date
    ): List<BookingItem> =
        db.customerDao.getBookingsWithinTimePeriod(restaurantId, startDateTime, endDateTime)

    override suspend fun getBookingReferences(bookingId: Int): List<String>? =
        db.customerDao.getBookingTags(bookingId)

    /**
     * getBookingsDto reads the current date, while this reads the day held by the given Calendar.
     */
    override suspend fun getBookingsForCalendar(
        restaurantId: Long,
        calendar: Calendar
    ): Bookings {
        return db.customerDao
            .getRestaurantBookingsForRestaurantOfSelectedDate(restaurantId, calendar)
    }
}
