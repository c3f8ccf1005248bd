/*
 * Stores models through the newer repositories into the Room database from DatabaseModule and
 * reads them back. The tests check what survives a round trip and what a second save replaces.
 * Retrofit interfaces and a fixed AuthenticationToken2 are only there to satisfy the repositories'
 * constructors. Each test runs its body in runBlocking on Dispatchers.IO, keeping database calls
 * off the test thread. Every test builds its own database and repository.
 */
package com.renvirel.resdiaryplus.repository.db

import app.api.BookingClient
import app.api.CancellationReasonClient
import app.api.RestaurantDataApi
import app.preferences.PreferencesStore
import auth.AuthenticationToken2
import booking.GetBookingsRepository
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Bookings
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup
import com.renvirel.resdiaryplus.models.restaurantSetup.Segment
import com.renvirel.resdiaryplus.models.restaurantSetup.ValidityPeriod
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.util.Calendar
import java.util.Date

/** The app's repositories over the Room database that DatabaseModule builds (no network call is made). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule().provideAppDatabase(context)
    /**
     * Retrofit.Builder requires a base URL, even though no request is sent through it.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
    /**
     * The token and expiry are fixed values, since no authentication happens here.
     */
    private val token = object : AuthenticationToken2 {
        override var token = "t"
        override var expiryTime = ""
    }

    /**
     * The setup for restaurant 12 has one segment with one validity period. The segments come back
     * from getRestaurantStaff with the period's endDate intact, and hideTitle from the customer
     * interface settings comes back through getRestaurantInfo.
     */
    @Test
    fun restaurantSetupIsStoredAndReadBack() = runBlocking(Dispatchers.IO) {
        val repository = restaurant.setup2.RestaurantSetupRepository(db, retrofit.create(RestaurantDataApi::class.java),
            retrofit.create(CancellationReasonClient::class.java), PreferencesStore(context), token)
        val lunch = Segment(id = 5, name = "Lunch", validityPeriods = listOf(ValidityPeriod(startDate = Date(0), endDate = Date(1000), isAlwaysValid = false)))
        repository.saveRestaurantSetup(RestaurantSetup(id = 12, name = "Harbour", segments = listOf(lunch),
            customerInterfaceSettings = CustomerInterfaceSettings(hideTitle = true)))

        val segments = repository.getRestaurantStaff(12)
        assertEquals(listOf("Lunch"), segments.map { it.name })
        assertEquals(listOf(Date(1000)), segments.single().validityPeriods.map { it.endDate })
        assertEquals(true, repository.getRestaurantInfo(12).hideTitle)
    }

    /**
     * Bookings are stored under restaurant 12 and read back by calendar day. Booking 41 at 19:30
     * returns with its two table ids and its customer.
     */
    @Test
    fun bookingsOfADayAreStoredWithTablesAndCustomer() = runBlocking(Dispatchers.IO) {
        val repository = GetBookingsRepository(db, retrofit.create(BookingClient::class.java), token)
        val evening = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 19, 30) }
        val booking = BookingItem(id = 41, visitDateTime = evening.time, partySize = 4, tableIds = listOf(3, 4),
            customer = Customer(id = 9, firstName = "Ada", surname = "Lane"))
        repository.updateBookings(Bookings(restaurantId = 12, bookings = listOf(booking)))

        val stored = repository.getBookingsForCalendar(12, evening).bookings
        assertEquals(listOf(41), stored.map { it.id })
        assertEquals(listOf(3, 4), stored.single().tableIds)
        assertEquals("Ada", stored.single().customer?.firstName)
        // apply mutates evening itself, moving it a day on, which is why this read comes last; the
        // next day holds no bookings.
        assertEquals(0, repository.getBookingsForCalendar(12, evening.apply { add(Calendar.DATE, 1) }).bookings.size)
    }

    /**
     * Saving booking 41 again with customer codes [3] replaces the earlier [1, 2] instead of
     * adding to them.
     */
    @Test
    fun aCustomersRemovedCodesAreNotReadBack() = runBlocking(Dispatchers.IO) {
        val repository = GetBookingsRepository(db, retrofit.create(BookingClient::class.java), token)
        val evening = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 19, 30) }
        // Builds the same booking and customer each time, differing only in the codes.
        val booking = { codes: List<Int> -> BookingItem(id = 41, visitDateTime = evening.time, customer = Customer(id = 9, customerCodes = codes)) }
        repository.updateBookings(Bookings(restaurantId = 12, bookings = listOf(booking(listOf(1, 2)))))
        repository.updateBookings(Bookings(restaurantId = 12, bookings = listOf(booking(listOf(3)))))

        assertEquals(listOf(3), repository.getBookingsForCalendar(12, evening).bookings.single().customer?.customerCodes)
    }

    /**
     * The second save of setup 12 leaves out extra 1, so only Wine comes back; the extras are read
     * through getRestaurantLayouts.
     */
    @Test
    fun bookingExtrasDroppedFromTheSetupAreNotReadBack() = runBlocking(Dispatchers.IO) {
        val repository = restaurant.setup2.RestaurantSetupRepository(db, retrofit.create(RestaurantDataApi::class.java),
            retrofit.create(CancellationReasonClient::class.java), PreferencesStore(context), token)
        val wine = BookingExtra(id = 2, name = "Wine")
        repository.saveRestaurantSetup(RestaurantSetup(id = 12, bookingExtras = listOf(BookingExtra(id = 1, name = "Cake"), wine)))
        repository.saveRestaurantSetup(RestaurantSetup(id = 12, bookingExtras = listOf(wine)))

        assertEquals(listOf("Wine"), repository.getRestaurantLayouts(12).map { it.name })
    }
}
