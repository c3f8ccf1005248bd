/*
 * Runs the older booking repositories against the HTTP backend that the companion starts, and
 * against a Room database from DatabaseModule, under Robolectric. The backend, Retrofit and API
 * token are built once per class. The database, preferences and repositories are built anew for
 * each test instance. Repository calls go through offMain, so main-thread work they queue still
 * runs and results can then be read from result.value. Offline tests remove the active network
 * from the shadow ConnectivityManager before building the repositories, so slots are worked out
 * from stored services and bookings.
 */
package com.renvirel.resdiaryplus.repository.booking

import android.net.ConnectivityManager
import android.os.Looper
import app.api.AuthenticationClient
import app.model.booking.Booking
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsRequestModel
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.CancelBookingRequestDto
import com.renvirel.resdiaryplus.models.renteVex.ServicesItem
import com.renvirel.resdiaryplus.models.restaurantSetup.ValidityPeriod
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.customer.GetCustomerRepository
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule
import com.renvirel.resdiaryplus.repository.renteVex.RenteVexRepository
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailabilityTimeSlotsClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailableTablesClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCancelBookingClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingByReference
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingsClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetCustomerClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRenteVexClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUnallocateBookingClient
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import standin.backend.BackendStandIn
import java.util.Calendar
import java.util.Date

/** The old booking repositories against the backend stand-in, over the app's Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OldBookingRepositoriesTest {

    /**
     * Shared by every test in the class: changes a test makes on the backend are seen by the tests
     * that run after it.
     */
    companion object {
        private val standIn = BackendStandIn()
        private lateinit var retrofit: Retrofit
        private lateinit var token: String

        /**
         * Runs once before any test. The base address from start() goes into api.base.url before
         * Retrofit is built, and one authentication yields the token. A null body or apiToken
         * fails the class through !!.
         */
        @BeforeClass @JvmStatic fun startStandIn() {
            System.setProperty("api.base.url", standIn.start())
            retrofit = RetrofitModule().retrofit(OkHttpClient())
            token = runBlocking { retrofit.create(AuthenticationClient::class.java).authenticate(Credential("staff", "secret")) }.body()!!.apiToken!!
        }

        @AfterClass @JvmStatic fun stopStandIn() { standIn.stop() }
    }

    /**
     * Each test gets the shared token, deployment 7 and restaurant 101, the same ids the backend
     * calls below pass.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule().provideAppDatabase(context)
    private val prefs = SharedPreferencesRepo(context).apply {
        storeApiTokenData(token, "")
        deploymentId = 7
        selectedRestaurantId = 101L
    }
    private val repository = UnallocateBookingRepository(retrofit.create(RetrofitUnallocateBookingClient::class.java),
        prefs, ConnectivityService(context), db)

    /**
     * Runs block on the IO dispatcher. The test thread owns Robolectric's main looper, so queued
     * main-thread work only runs when idle() is called. The loop idles it every 5 ms until the
     * block ends. getCompleted rethrows the block's exception, failing the test with it.
     */
    private fun <T> offMain(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return call.getCompleted()
    }

    /**
     * Shared by the booking repositories below, which take it as a dependency.
     */
    private val customers = GetCustomerRepository(db, retrofit.create(RetrofitGetCustomerClient::class.java), prefs, ConnectivityService(context))

    /**
     * Fetch the day and see 301 and 302 locally. Then cancel 302 on the backend through the cancel
     * client, fetch again, and expect only 301 locally. The filter ignores any other bookings the
     * day holds.
     */
    @Test fun bookingCancelledSinceTheLastFetchLeavesTheLocalDay() {
        val bookings = GetBookingsRepository(db, prefs, customers, retrofit.create(RetrofitGetBookingsClient::class.java))
        fun localDay() = offMain { bookings.getRestaurantBookingsForRestaurantOfSelectedDate(101, Calendar.getInstance()) }
        offMain { bookings.getBookingsRemotely(7, 101, Date()) }
        assertTrue(localDay().bookings.map { it.id }.containsAll(listOf(301, 302)))

        offMain { retrofit.create(RetrofitCancelBookingClient::class.java).cancelBookingAsync(prefs.apiToken, 7, 101, 302, CancelBookingRequestDto(1, null, false, "", "", null)) }
        offMain { bookings.getBookingsRemotely(7, 101, Date()) }
        assertEquals(listOf(301), localDay().bookings.map { it.id }.filter { it == 301 || it == 302 })
    }

    /**
     * Booking 501 occupies table 13 from 19:00 to 20:00. Booking 502 sits on table 11, which is
     * not requested. The request asks for party 2, 60 minutes and table 13.
     */
    @Test fun offlineSlotsOnChosenTablesAreThoseThatFitBeforeTheLastSlotAndMissTheirBookings() {
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, hour, minute, 0); set(Calendar.MILLISECOND, 0) }.time
        offMain {
            // The validity period ties segment 77 and its service to restaurant 101 until 23:00 of
            // the chosen day.
            db.restaurantSetupDao.insertValidityPeriod(ValidityPeriod(restaurantId = 101, segmentId = 77, startDate = Date(0), endDate = at(23, 0), isAlwaysValid = false))
            // slots 18:00, 18:30, 19:00 and 19:30
            db.renteVexDao.insertService(ServicesItem(id = 901, segmentId = 77, timeFrom = at(18, 0), timeUntil = at(20, 0), timeSlotInterval = 30, standardEatDuration = 90))
            db.bookingsDao.insertSingle(BookingItem(id = 501, visitDateTime = at(19, 0), duration = 60, partySize = 4, tableIds = listOf(13)), 101)
            db.bookingsDao.insertSingle(BookingItem(id = 502, visitDateTime = at(18, 0), duration = 90, partySize = 2, tableIds = listOf(11)), 101)
        }
        // No active network: these tests take the repositories' offline path.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val availability = AvailabilityTimeSlotsRepository(db,
            AvailableTablesRepository(db, retrofit.create(RetrofitAvailableTablesClient::class.java), prefs, ConnectivityService(context)),
            retrofit.create(RetrofitAvailabilityTimeSlotsClient::class.java),
            RenteVexRepository(db, prefs, retrofit.create(RetrofitRenteVexClient::class.java)), prefs, ConnectivityService(context),
            GetBookingsRepository(db, prefs, customers, retrofit.create(RetrofitGetBookingsClient::class.java)))

        offMain { availability.getAvailabilityTimeSlots(at(0, 0), AvailabilityTimeSlotsRequestModel(2, 60, listOf(13), "2026-03-03")) }
        // 18:30 runs into the 19:00 booking on table 13, 19:00 would end after the last slot; 18:00 counts the party of 2 starting then
        val slot = (availability.result.value as RepositoryResult.Success).result.timeslots.single()
        // The slot's standardDuration of 60 matches the requested 60 rather than the service's
        // standardEatDuration of 90.
        assertEquals(listOf(at(18, 0), 2, 60), listOf(slot.timeSlot, slot.covers, slot.standardDuration))
    }

    /**
     * Booking 301 is first fetched by reference and stored with table 11. Unallocating it must
     * clear the tables and set unallocatedBooking both in the result and in the stored row.
     */
    @Test fun unallocatedBookingIsStoredWithoutTables() {
        offMain { GetSingleBookingRepository(db, prefs, retrofit.create(RetrofitGetBookingByReference::class.java), customers).getSingleBookingByReferenceRemotely(301) }
        assertEquals(listOf(11), offMain { db.bookingsDao.getBookingItemByBookingId(301).tableIds })

        offMain { repository.unallocateBookingAsync(301) }
        // Type arguments are erased, so the cast only checks that the result is a Success; a Fail
        // throws ClassCastException.
        val unallocated = (repository.result.value as RepositoryResult.Success<Booking, String, String>).result
        assertEquals(emptyList<Int>(), unallocated.tableIds)
        assertTrue(unallocated.unallocatedBooking)
        assertTrue(offMain { db.bookingsDao.getBookingByBookingId(301).unallocatedBooking })
    }

    /**
     * Booking 999 is unknown to the backend, so the Fail carries the server's text.
     */
    @Test fun unknownBookingFailsWithTheServersMessage() {
        offMain { repository.unallocateBookingAsync(999) }
        assertTrue((repository.result.value as RepositoryResult.Fail).error.contains("Booking not found."))
    }

    /**
     * The network is cut before ConnectivityService and the repositories are built, with the same
     * dependency graph as the first offline test.
     */
    private fun offlineAvailability(): AvailabilityTimeSlotsRepository {
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        return AvailabilityTimeSlotsRepository(db,
            AvailableTablesRepository(db, retrofit.create(RetrofitAvailableTablesClient::class.java), prefs, ConnectivityService(context)),
            retrofit.create(RetrofitAvailabilityTimeSlotsClient::class.java),
            RenteVexRepository(db, prefs, retrofit.create(RetrofitRenteVexClient::class.java)), prefs, ConnectivityService(context),
            GetBookingsRepository(db, prefs, customers, retrofit.create(RetrofitGetBookingsClient::class.java)))
    }

    /**
     * A 90-minute stay from 18:00 ends at 19:30, the last slot, and is allowed, while 18:30 + 90 =
     * 20:00 is not. Booking 503 holds table 12 from 18:00 to 18:30, so 18:00 is dropped too, even
     * though that booking is shorter than the stay.
     */
    @Test fun offlineSlotHoldingAShortBookingOnTheChosenTableIsNotOffered() {
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4, hour, minute, 0); set(Calendar.MILLISECOND, 0) }.time
        offMain {
            db.restaurantSetupDao.insertValidityPeriod(ValidityPeriod(restaurantId = 101, segmentId = 78, startDate = at(0, 0), endDate = at(23, 0), isAlwaysValid = false))
            // slots 18:00, 18:30, 19:00 and 19:30: only 18:00 fits 90 minutes, and a 30-minute booking starts with it
            db.renteVexDao.insertService(ServicesItem(id = 902, segmentId = 78, timeFrom = at(18, 0), timeUntil = at(20, 0), timeSlotInterval = 30, standardEatDuration = 90))
            db.bookingsDao.insertSingle(BookingItem(id = 503, visitDateTime = at(18, 0), duration = 30, partySize = 2, tableIds = listOf(12)), 101)
        }
        val availability = offlineAvailability()

        offMain { availability.getAvailabilityTimeSlots(at(0, 0), AvailabilityTimeSlotsRequestModel(2, 90, listOf(12), "2026-03-04")) }
        assertEquals(emptyList<Any>(), (availability.result.value as RepositoryResult.Success).result.timeslots)
    }

    /**
     * Nothing is stored for this day and no table is chosen (null). The outcome is a Success with
     * an empty list, not a Fail.
     */
    @Test fun offlineDayWithoutStoredSlotsGivesNoSlots() {
        val day = Calendar.getInstance().apply { set(2030, Calendar.JANUARY, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.time
        val availability = offlineAvailability()

        offMain { availability.getAvailabilityTimeSlots(day, AvailabilityTimeSlotsRequestModel(2, 60, null, "2030-01-01")) }
        assertEquals(emptyList<Any>(), (availability.result.value as RepositoryResult.Success).result.timeslots)
    }
}
