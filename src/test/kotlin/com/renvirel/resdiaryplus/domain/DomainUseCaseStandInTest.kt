/*
 * Runs the older domain use cases over the older repositories and Retrofit clients against a
 * BackendStandIn server started fresh for every test, so each test sees the seed unchanged. Set-up
 * logs in as the staff user and stores the token, deployment 7 and restaurant 102 in a
 * SharedPreferencesRepo passed to each repository. Use cases report through responseLiveData, so
 * calls go through offMain, and some tests keep idling the main looper until a final value
 * appears. Flows that ask for staff credentials are checked in two steps: the first call posts an
 * Update, and the call with username and password then posts the Success.
 */
package com.renvirel.resdiaryplus.domain

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.booking.model.BookingSegment
import app.booking.model.Restaurant
import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSetupRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.domain.usecases.availability.AvailableTablesUseCaseImp
import app.model.booking.Booking
import app.api.AuthenticationClient
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.domain.di.DaggerDomainComponent
import com.renvirel.resdiaryplus.domain.usecases.booking.CancelBookingUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateBookingUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.restaurant.RestaurantSetupUseCaseImpl
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import com.renvirel.resdiaryplus.repository.booking.CancelBookingRepository
import com.renvirel.resdiaryplus.repository.booking.GetBookingsRepository
import com.renvirel.resdiaryplus.repository.booking.UpdateBookingRepository
import com.renvirel.resdiaryplus.repository.customer.GetCustomerRepository
import com.renvirel.resdiaryplus.repository.di.DaggerRepositoryComponent
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule
import com.renvirel.resdiaryplus.repository.renteVex.RenteVexRepository
import com.renvirel.resdiaryplus.repository.restaurantSetup.RestaurantSetupRepository
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCancelBookingClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingByReference
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingsClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetCustomerClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRenteVexClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRestaurantSetupClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateBookingClient
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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

/** The old domain layer's use cases over the old repositories, through the real Retrofit clients against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainUseCaseStandInTest {

    private val standIn = BackendStandIn()
    private lateinit var retrofit: Retrofit
    private lateinit var preferences: SharedPreferencesRepo

    /** A fresh stand-in each test; the old preferences logged in as the seeded staff user, restaurant 102 (staff credentials required) selected. */
    @Before fun startStandIn() {
        // The base URL is set before RetrofitModule builds this test's Retrofit instance.
        System.setProperty("api.base.url", standIn.start())
        retrofit = RetrofitModule().retrofit(OkHttpClient())
        // offMain runs the suspend log-in on the IO dispatcher and returns its Response.
        val login = offMain { retrofit.create(AuthenticationClient::class.java).authenticate(Credential("staff", "secret")) }
        preferences = SharedPreferencesRepo(RuntimeEnvironment.getApplication()).apply {
            // The token is stored as returned, with no Bearer prefix, alongside an empty second
            // value; the !! fails set-up if the log-in returned no body or no token.
            storeApiTokenData(login.body()!!.apiToken!!, "")
            deploymentId = 7
            selectedRestaurantId = 102L
        }
    }

    /**
     * Stopping after each test frees the server before the next test starts its own.
     */
    @After fun stopStandIn() { standIn.stop() }

    /** Runs a call off the main thread while the paused main looper runs its LiveData writes. */
    private fun <T> offMain(block: suspend () -> T): T {
        // Work posted to the paused main looper runs only when it is idled, so the loop idles it
        // every 5 ms until the block ends; getCompleted then rethrows here any failure of the
        // block.
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return call.getCompleted()
    }

    @Test fun cancelAsksForStaffCredentialsThenCancelsWithThem() {
        val useCase = CancelBookingUseCaseImpl(CancelBookingRepository(preferences,
            retrofit.create(RetrofitCancelBookingClient::class.java), ConnectivityService(RuntimeEnvironment.getApplication())), preferences)
        // The first call names booking 304 with no credentials, and the use case must answer with
        // an Update naming the credentials request, with 0 as its second value.
        offMain { useCase.cancelBooking(304, null, false) }
        assertEquals(Response.Update<Boolean, String, String>("CANCEL_BOOKING_PROVIDE_CREDENTIALS", 0), useCase.responseLiveData.value)

        // This call carries no booking id, so the use case must hold booking 304 from the first
        // call and resend the cancel with the staff log-in.
        offMain { useCase.cancelBookingWithUsernameAndPassword("staff", "secret") }
        assertEquals(Response.Success<Boolean, String, String>(true), useCase.responseLiveData.value)
    }

    @Test fun restaurantSetupLoadsSetupSegmentAndTheDaysBookingsIntoTheDatabase() {
        val context = RuntimeEnvironment.getApplication()
        val db = DatabaseModule().provideAppDatabase(context)
        // The bookings repository wraps a customer repository, and both work over the same
        // database.
        val bookings = GetBookingsRepository(db, preferences, GetCustomerRepository(db, retrofit.create(RetrofitGetCustomerClient::class.java),
            preferences, ConnectivityService(context)), retrofit.create(RetrofitGetBookingsClient::class.java))
        val useCase = RestaurantSetupUseCaseImpl(RestaurantSetupRepository(db, retrofit.create(RetrofitRestaurantSetupClient::class.java), preferences),
            RenteVexRepository(db, preferences, retrofit.create(RetrofitRenteVexClient::class.java)), bookings, preferences)
        // The default time zone is saved and put back in finally, so a zone the setup sets as
        // default cannot leak into later tests, even when execute throws.
        val zone = java.util.TimeZone.getDefault()
        try {
            // The summary names restaurant 101 in deployment 7, not the 102 held in preferences,
            // and the bookings are later read for 101.
            offMain { useCase.execute(RestaurantSummary("Harbour", 7, 1).apply { id = 101L }, null) }
            // execute can return while steps are still posting Update values, so the loop keeps
            // idling the looper until a value other than Update arrives or 20 seconds pass; a
            // leftover Update then fails the assertion below.
            val end = System.currentTimeMillis() + 20_000
            while (useCase.responseLiveData.value is Response.Update && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        } finally { java.util.TimeZone.setDefault(zone) }
        assertEquals(Response.Success<String, String, String>("Ready for business"), useCase.responseLiveData.value)
        // The setup also stores the id of the day's segment, which is 1 in the seed.
        assertEquals(1, preferences.currentSegmentId)
        val day = offMain { bookings.getRestaurantBookingsForRestaurantForCurrentDate(101L) }
        // Allocated and unallocated bookings are joined and sorted, so the check holds wherever
        // each of 301, 302 and 303 was placed.
        assertEquals(listOf(301, 302, 303), (day.bookings + day.unallocatedBookings).map { it.id }.sorted())
    }

    /** A restaurant without a segment for the day fails the setup instead of leaving it at the table plan step. */
    @Test fun restaurantSetupWithoutASegmentFails() {
        val context = RuntimeEnvironment.getApplication()
        val db = DatabaseModule().provideAppDatabase(context)
        val setups = RestaurantSetupRepository(db, retrofit.create(RetrofitRestaurantSetupClient::class.java), preferences)
        // Class delegation forwards every method to the real repository except the one overridden
        // below.
        val noSegments = object : IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>> by setups {
            // The real setup is fetched and must be a Success, or the cast throws; its Restaurant
            // is then wrapped by delegation with segments replaced by an empty list, so the
            // missing segment is the only difference.
            override suspend fun getRestaurantSetupAsync(deploymentId: Int, restaurantId: Long) = (setups.getRestaurantSetupAsync(deploymentId, restaurantId)
                as RepositoryResult.Success).result.let { RepositoryResult.Success<Restaurant, String, String>(object : Restaurant by it { override val segments = emptyList<BookingSegment>() }) }
        }
        val useCase = RestaurantSetupUseCaseImpl(noSegments, RenteVexRepository(db, preferences, retrofit.create(RetrofitRenteVexClient::class.java)),
            GetBookingsRepository(db, preferences, GetCustomerRepository(db, retrofit.create(RetrofitGetCustomerClient::class.java), preferences,
                ConnectivityService(context)), retrofit.create(RetrofitGetBookingsClient::class.java)), preferences)
        val zone = java.util.TimeZone.getDefault()
        // No wait loop follows: the Fail must already be posted once execute has returned and
        // offMain has idled the looper.
        try { offMain { useCase.execute(RestaurantSummary("Harbour", 7, 1).apply { id = 101L }, null) } } finally { java.util.TimeZone.setDefault(zone) }
        assertEquals(Response.Fail<String, String, String>("Unable to load restaurant segment"), useCase.responseLiveData.value)
    }

    @Test fun updateAsksForStaffCredentialsThenSavesWithThem() {
        val context = RuntimeEnvironment.getApplication()
        // Fetches booking 304 straight from the client with the stored token, deployment 7 and
        // restaurant 102; the !! fails if the body is empty.
        val booking = offMain { retrofit.create(RetrofitGetBookingByReference::class.java).getBookingDataAsync(preferences.apiToken, 7, 102L, 304L) }.body()!!
        val useCase = UpdateBookingUseCaseImpl(UpdateBookingRepository(preferences, retrofit.create(RetrofitUpdateBookingClient::class.java),
            ConnectivityService(context), DatabaseModule().provideAppDatabase(context)))
        // copy changes only the party size, to 3, on the booking as the server returned it; the
        // three strings are left empty.
        offMain { useCase.execute(UpdateBookingRequest(CreatedBookingItemDto(booking.copy(partySize = 3), null), "", "", ""), null) }
        assertEquals(Response.Update<Booking, String, String>("UPDATE_BOOKING_PROVIDE_CREDENTIALS", 0), useCase.responseLiveData.value)

        // Resending with staff credentials saves the held update, and the Success carries the
        // booking with party size 3.
        offMain { useCase.executeWithUserNameAndPassword("staff", "secret") }
        assertEquals(3, (useCase.responseLiveData.value as Response.Success).result.partySize)
    }

    /** The domain component built as the app builds it: a booking for a new guest saves the guest first, then books under the id the server gave. */
    @Test fun createBookingFromTheBuiltComponentSavesTheNewGuestThenBooksForThem() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = ConnectivityService(context)
        // Built through the Dagger components as the app builds them, with the context and
        // connectivity service as the only inputs given.
        val repositories = DaggerRepositoryComponent.builder().withContext(context).withConnectivityService(connectivity).build()
        // Set after the components are built but before the booking runs, moving from 102, which
        // asks for credentials, to 101, so this booking is expected to complete in one call.
        preferences.selectedRestaurantId = 101L
        val useCase = DaggerDomainComponent.builder().withRepositoryComponent(repositories).withConnectivityService(connectivity).build().createBookingUseCase
        // Tomorrow at 19:00 local time; seconds and milliseconds are kept from now, so a run at
        // 10:30:15 books tomorrow at 19:00:15.
        val visit = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 0) }.time
        val item = ProvisionalBookingItemDto(visit, Date(), 90, 2, emptyList(), null, null, null, false, false, null, null)

        // The guest has no id yet, and the final value may arrive after execute returns, which is
        // why the loop below waits for it.
        offMain { useCase.execute(ProvisionalBookingDto(item, customer = Customer(firstName = "Ada", surname = "Lane", mobileNumber = "07700900123")), null) }
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 seconds for the first value; a timeout leaves it null, and the cast below
        // then fails.
        while (useCase.responseLiveData.value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        val booking = (useCase.responseLiveData.value as Response.Success).result
        // the booking's customer is looked up by the CustomerId the server stored: the id the guest was saved under
        assertEquals(listOf("Lane", true), listOf(booking.customer!!.surname, booking.customer!!.id > 0))
    }

    /** Restaurant 102 asks for staff credentials: the booking for a new guest, resent with them, is made for the saved guest. */
    @Test fun createBookingForANewGuestAsksForStaffCredentialsThenBooksForTheGuestWithThem() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = ConnectivityService(context)
        val repositories = DaggerRepositoryComponent.builder().withContext(context).withConnectivityService(connectivity).build()
        val useCase = DaggerDomainComponent.builder().withRepositoryComponent(repositories).withConnectivityService(connectivity).build().createBookingUseCase
        val visit = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 0) }.time
        val item = ProvisionalBookingItemDto(visit, Date(), 90, 2, emptyList(), null, null, null, false, false, null, null)

        // Restaurant 102 from set-up stays selected, and this guest also has an email.
        offMain { useCase.execute(ProvisionalBookingDto(item, customer = Customer(firstName = "Ada", surname = "Lane", mobileNumber = "07700900123", email = "ada@example.com")), null) }
        var end = System.currentTimeMillis() + 20_000
        while (useCase.responseLiveData.value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // The first value must be the credentials request rather than a booking.
        assertEquals(Response.Update<Booking, String, String>("CREATE_BOOKING_PROVIDE_CREDENTIALS", 0), useCase.responseLiveData.value)

        // Resending with the staff log-in books for the held guest; the next loop skips the Update
        // already held and stops at the first Success or after 20 seconds.
        offMain { useCase.executeWithUserNameAndPassword("staff", "secret") }
        end = System.currentTimeMillis() + 20_000
        while (useCase.responseLiveData.value !is Response.Success && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals("Lane", (useCase.responseLiveData.value as Response.Success).result.customer?.surname)
    }

    /** Built while the repository it shares already holds a result, the use case passes that result on. */
    @Test fun availableTablesBuiltOverAHeldResultPassesItOn() {
        // A repository that already holds Fail("No tables") in its LiveData before the use case
        // exists; its fetch methods do nothing and report no tables.
        val repository = object : IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>> {
            override var result = MutableLiveData<RepositoryResult<AllocationPlan, String, String>>(RepositoryResult.Fail("No tables"))
            override suspend fun getAvailableTables(availableTablesRequest: TimeSlotRequest) {}
            override suspend fun getJoinedAvailableTables(availableTablesRequest: TimeSlotRequest): AllocationPlan? = null
            override suspend fun hasAvailableTables(availableTablesRequest: TimeSlotRequest) = false
        }
        // The value is read right after construction with no looper idled, so the use case must
        // pick up the held result when it is built, not only on later changes.
        assertEquals(Response.Fail<AllocationPlan, String, String>("No tables"), AvailableTablesUseCaseImp(repository).responseLiveData.value)
    }
}
