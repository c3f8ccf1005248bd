package app.usecase

import android.os.Looper
import app.api.CancelBookingClient
import app.api.CreateBookingClient
import app.api.CreateCloseOutClient
import app.api.DeleteCloseOutClient
import app.api.UniversalSearchClient
import androidx.lifecycle.MutableLiveData
import app.booking.CancelBookingUseCaseImpl
import app.booking.CreateBookingUseCaseFactory
import app.booking.UpdateBookingUseCaseImpl
import app.brarotia.CreateBraroTiaUseCaseImpl
import app.brarotia.DeleteBraroTiaUseCaseImpl
import app.cancellations.CloseOutEditRepository
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.UpdateBookingRequest2
import app.repository.BookingUpdateService
import app.repository.SessionStore
import app.resource.Resource
import app.search.repository.UniversalSearchRepository
import auth.AuthenticationToken2
import booking.CancelBookingRepository
import booking.CreateBookingRepository
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingItemDto
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteRequest
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import java.lang.reflect.Proxy
import app.repository.SegmentService
import app.segment.RenteVex2
import kotlinx.coroutines.flow.toList
import restaurant.setup.RestaurantSetupUseCase
import java.util.Calendar
import java.util.Date
import android.net.ConnectivityManager
import app.api.AvailabilityTimeSlotsClient
import app.api.AvailableTablesClient
import app.availability.AvailabilityTimeSlotsUseCases
import app.model.booking.AllocationPlan
import app.preferences.PreferencesStore
import app.repository.AvailableTablesService
import booking.AvailabilityTimeSlotsRepository
import booking.AvailableTablesRepository
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsRequestModel
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.renteVex.ServicesItem
import com.renvirel.resdiaryplus.models.renteVex.TablesItem
import com.renvirel.resdiaryplus.models.restaurantSetup.ValidityPeriod

/** The use cases' own rules, run on the real repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UseCaseRulesTest {

    companion object {
        private val standIn = BackendStandIn()
        private lateinit var retrofit: Retrofit
        private lateinit var bearer: String

        @BeforeClass @JvmStatic fun startStandIn() {
            System.setProperty("api.base.url", standIn.start())
            retrofit = RetrofitModule().retrofit(OkHttpClient())
            val body = """{"Username":"staff","Password":"secret"}""".toRequestBody("application/json".toMediaType())
            val answer = OkHttpClient().newCall(Request.Builder().url(RetrofitModule.baseUrl() + "Jwt/v2/Authenticate/").post(body).build()).execute()
            // The regex takes the first quoted "Token" value in the answer, so {"Token":"abc"}
            // gives "Bearer abc". A missing body or a missing token fails here with a
            // NullPointerException, before any test runs.
            bearer = "Bearer " + Regex("\"Token\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1]
        }

        @AfterClass @JvmStatic fun stopStandIn() { standIn.stop() }
    }

    /**
     * An AuthenticationToken2 carrying the shared bearer string with an empty expiry time. Each
     * repository in a test is given this same object.
     */
    private val token = object : AuthenticationToken2 {
        override var token = bearer
        override var expiryTime = ""
    }

    /**
     * Only getDeploymentId (7) and getSelectedRestaurantId answer. Any other method returns null,
     * which a Java proxy turns into a NullPointerException when the method's return type is
     * primitive.
     */
    private fun session(restaurantId: Long) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionStore::class.java)) { _, m, _ ->
        when (m.name) { "getDeploymentId" -> 7; "getSelectedRestaurantId" -> restaurantId; else -> null }
    } as SessionStore

    /**
     * A getter, so each use builds a fresh ConnectivityService over the application. The offline
     * tests cut the network before reading it.
     */
    private val connectivity get() = ConnectivityService(RuntimeEnvironment.getApplication())

    /** Runs a call off the main thread while the paused main looper runs the LiveData writes. */
    private fun offMain(block: suspend () -> Unit) {
        // The call runs on IO while this thread loops, idling the paused main looper every 5 ms.
        // That way main-thread work posted by the call, such as LiveData writes, runs while the
        // call is still going. getCompleted rethrows any exception from the block, so a failed
        // call fails the test, and the last idle flushes posts made at the very end.
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        call.getCompleted()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Restaurant 102 demands staff credentials to cancel. The first call therefore ends in the
     * error code rather than a cancel. cancelBookingWithUsernameAndPassword takes no booking id,
     * so it depends on the earlier call having been made on this same use case.
     */
    @Test fun cancelWhereTheRestaurantAsksForStaffCredentialsAsksForThemThenCancelsWithThem() {
        val useCase = CancelBookingUseCaseImpl(
            CancelBookingRepository(session(102), retrofit.create(CancelBookingClient::class.java), connectivity, token), session(102))
        offMain { useCase.cancelBooking(304, 3, false) }
        val asked = useCase.cancelResult.value as Resource.UiStateErrorCode
        assertEquals("CANCEL_BOOKING_PROVIDE_CREDENTIALS", asked.message)

        offMain { useCase.cancelBookingWithUsernameAndPassword("staff", "secret") }
        assertEquals(Resource.ApiResultSuccess(true), useCase.cancelResult.value)
    }

    /**
     * "Unknown" is refused as a close-out type. "Table" is accepted, and the single returned id is
     * what the delete request names. Deleting the same id a second time must then report a failure
     * rather than a second success.
     */
    @Test fun closeOutCreateGivesTheCloseOutOrTheRefusalAndDeleteReportsSuccessThenFailureForOneAlreadyGone() = runBlocking {
        val repository = CloseOutEditRepository(session(101), retrofit.create(CreateCloseOutClient::class.java),
            retrofit.create(DeleteCloseOutClient::class.java), connectivity, token)
        val day = Date()
        suspend fun create(type: String) = CreateBraroTiaUseCaseImpl(repository).executeCreateBraroTia(CloseOutCreateRequest(listOf(
            CloseOutCreateModel(name = "Table 1 closed", closeOutDate = day, closeOutType = type, serviceId = null, areaId = null, tableID = 11))))
        assertTrue(create("Unknown").first() is Resource.ApiResultFailure)
        val id = (create("Table").first() as Resource.ApiResultSuccess).data.single().id

        val delete = DeleteBraroTiaUseCaseImpl(repository)
        val request = CloseOutDeleteRequest(listOf(CloseOutDeleteModel(id, day, "Table")))
        assertEquals(Resource.ApiResultSuccess("Success"), delete.executeDeleteBraroTia(request).first())
        assertTrue(delete.executeDeleteBraroTia(request).first() is Resource.ApiResultFailure)
    }

    /**
     * Only the Customer category is asked for, and every returned category must have that type.
     * The !! fails the test if getSearchResultsFlow gives no flow.
     */
    @Test fun searchKeepsOnlyTheCategoriesAskedFor() = runBlocking {
        val useCase = search.SearchUseCaseImpl(
            UniversalSearchRepository(session(101), retrofit.create(UniversalSearchClient::class.java), token))
        val found = useCase.getSearchResultsFlow("Archer", listOf("Customer"), Calendar.getInstance())!!.first()
        val categories = (found as Resource.ApiResultSuccess).data.results
        assertTrue(categories.isNotEmpty() && categories.all { it.type == "Customer" })
    }

    /** The update service answers as the server does where the restaurant asks for staff credentials. */
    private val refusingUpdates = object : BookingUpdateService<Resource<Booking, String, String>> {
        // Each call returns a new, empty LiveData, and the test under it never observes any of
        // them.
        override fun asLiveData() = MutableLiveData<Resource<Booking, String, String>>()
        override suspend fun getBookingSummary(bookingId: Int): BookingBilling = error("not asked")
        // Always a single Error carrying the server's refusal text. The use case is expected to
        // map that text to UPDATE_BOOKING_PROVIDE_CREDENTIALS.
        override suspend fun updateBooking(updateBookingRequest: UpdateBookingRequest2): Flow<Resource<Booking, String, String>> =
            flowOf(Resource.Error("Insufficient credentials supplied for restaurant's security policy."))
    }

    @Test fun updateRefusedForMissingCredentialsAsksForThem() = runBlocking {
        // Every getter of this request returns null. refusingUpdates ignores its argument, so an
        // empty proxy is enough here.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UpdateBookingRequest2::class.java)) { _, _, _ -> null } as UpdateBookingRequest2
        val answer = UpdateBookingUseCaseImpl(refusingUpdates).execute(request) {}.first()
        assertEquals("UPDATE_BOOKING_PROVIDE_CREDENTIALS", (answer as Resource.UiStateErrorCode).message)
    }

    /** A collaborator the path under test never calls. */
    private inline fun <reified T> unused() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not asked") } as T

    /**
     * Restaurant 102 asks for credentials on create as well. The four unused() collaborators throw
     * "not asked" if touched, so the test also fails if this path reaches them.
     */
    @Test fun createWhereTheRestaurantAsksForStaffCredentialsAsksForThemThenCreatesWithThem() {
        val repository = CreateBookingRepository(DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication()), session(102),
            retrofit.create(CreateBookingClient::class.java), connectivity, token)
        val useCase = CreateBookingUseCaseFactory.newInstance(repository, unused(), unused(), unused(), unused(), GlobalScope, MutableSharedFlow())
        // Tomorrow at 19:00. Seconds and milliseconds stay as they are at the moment the test
        // runs.
        val visit = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 0) }.time
        val item = ProvisionalBookingItemDto(visit, Date(), 90, 3, emptyList(), null, null, null, false, false, null, null)
        var answer: Resource<Booking, String, String>? = null

        // The answer is written inside the IO block and read only after offMain has returned. The
        // second call passes only credentials, yet the booking it returns must have the first
        // call's party of 3.
        offMain { answer = useCase.execute(ProvisionalBookingDto(item), null).first() }
        assertEquals("CREATE_BOOKING_PROVIDE_CREDENTIALS", (answer as Resource.UiStateErrorCode).message)
        offMain { answer = useCase.executeWithUserNameAndPassword("staff", "secret").first() }
        assertEquals(3, (answer as Resource.ApiResultSuccess).data.partySize)
    }

    /**
     * Restaurant 103 is used so that only these saves are counted. Three hundred identical offline
     * bookings must all be stored, none merged or overwritten.
     */
    @Test fun bookingsCreatedOfflineAreAllKept() {
        val db = DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication())
        val repository = CreateBookingRepository(db, session(103), retrofit.create(CreateBookingClient::class.java), connectivity, token)
        val item = ProvisionalBookingItemDto(Date(), Date(), 90, 2, emptyList(), null, null, null, false, false, null, null)
        var kept = 0
        offMain {
            // Each first() waits for that save's first emission before the next save starts.
            repeat(300) { repository.createBookingOffline(ProvisionalBookingDto(item)).first() }
            kept = db.customerDao.getBookingsByRestaurantId(103).size
        }
        assertEquals(300, kept)
    }

    @Test fun offlineSlotsWithoutChosenTablesAreThoseWhereATableSeatingThePartyIsFree() {
        val context = RuntimeEnvironment.getApplication()
        val db = DatabaseModule().provideAppDatabase(context)
        // Builds a Date on 3 March 2026 in the default time zone, with seconds and milliseconds
        // zeroed. This makes the expected slots equal the computed ones exactly, since Date
        // equality compares milliseconds.
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, hour, minute, 0); set(Calendar.MILLISECOND, 0) }.time
        offMain {
            // Segment 77 is valid from the epoch until 23:00 that day, so the service below
            // applies on the requested date.
            db.restaurantSetupDao.insertValidityPeriod(ValidityPeriod(restaurantId = 101, segmentId = 77, startDate = Date(0), endDate = at(23, 0), isAlwaysValid = false))
            // slots 18:00, 18:30, 19:00 and 19:30
            db.renteVexDao.insertService(ServicesItem(id = 901, segmentId = 77, timeFrom = at(18, 0), timeUntil = at(20, 0), timeSlotInterval = 30, standardEatDuration = 90))
            db.renteVexDao.insertTable(TablesItem(id = 11, restaurantId = 101, number = "T1", capacity = 2))
            db.renteVexDao.insertTable(TablesItem(id = 13, restaurantId = 101, number = "T3", capacity = 4))
            // T3 is booked 18:30 to 19:00 for four people. That leaves T3, the only table seating
            // four, busy for the 18:30 slot.
            db.bookingsDao.insertSingle(BookingItem(id = 501, visitDateTime = at(18, 30), duration = 30, partySize = 4, tableIds = listOf(13)), 101)
        }
        // With no active network, the repositories take their offline path and read the seeded
        // Room rows.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Suppresses the warning for the unchecked cast of the repository to its generic service
        // type.
        @Suppress("UNCHECKED_CAST")
        val tables = AvailableTablesRepository(db, retrofit.create(AvailableTablesClient::class.java), PreferencesStore(context).apply { setSelectedRestaurantId(101L) },
            connectivity, token) as AvailableTablesService<Resource<AllocationPlan, String, String>>
        // The request is set before execute is called. Its date string names the same day that
        // at() builds.
        val useCase = AvailabilityTimeSlotsUseCases(AvailabilityTimeSlotsRepository(db, tables, retrofit.create(AvailabilityTimeSlotsClient::class.java),
            session(101), connectivity, unused(), token)).apply { request = AvailabilityTimeSlotsRequestModel(4, 30, emptyList(), "2026-03-03") }

        // Midnight of the seeded day is passed in, and the slots are read from the result LiveData
        // once offMain returns.
        offMain { useCase.execute(at(0, 0)) {} }
        // T1 is too small for four; T3 is taken 18:30-19:00; 19:30 would end after the last slot
        assertEquals(listOf(at(18, 0), at(19, 0)), (useCase.result.value as Resource.ApiResultSuccess).data.timeslots.map { it.timeSlot })
    }

    /**
     * getSegments answers with an Error whose text is "down". The last emission must still be the
     * use case's own failure message, not that text, and toList only returns if the flow
     * completes.
     */
    @Test fun segmentRefreshThatFailsReportsTheFailureToItsCollector() {
        @Suppress("UNCHECKED_CAST")
        val segments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SegmentService::class.java)) { _, m, _ ->
            if (m.name == "getSegments") Resource.Error("down") else error("not asked")
        } as SegmentService<Resource<RenteVex2, String, String>>
        // Only getSelectedSegmentId answers (1). Any other session call throws "not asked".
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionStore::class.java)) { _, m, _ ->
            if (m.name == "getSelectedSegmentId") 1 else error("not asked")
        } as SessionStore
        val seen = runBlocking { RestaurantSetupUseCase(unused(), segments, unused(), session).getNewSegmentDetails(7, 101L).toList() }
        assertEquals(Resource.ApiResultFailure("Unable to load restaurant segment"), seen.last())
    }

    /**
     * Segment 78, service 902 and 4 March differ from the previous test's seeds, so these rows
     * cannot be mistaken for that test's if both sit in the same database. No tables are inserted,
     * and the request names table 13 directly.
     */
    @Test fun offlineSlotsOnChosenTablesMissABookingLyingInsideTheSlot() {
        val context = RuntimeEnvironment.getApplication()
        val db = DatabaseModule().provideAppDatabase(context)
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4, hour, minute, 0); set(Calendar.MILLISECOND, 0) }.time
        offMain {
            db.restaurantSetupDao.insertValidityPeriod(ValidityPeriod(restaurantId = 101, segmentId = 78, startDate = Date(0), endDate = at(23, 0), isAlwaysValid = false))
            // slots 18:00, 18:30, 19:00 and 19:30
            db.renteVexDao.insertService(ServicesItem(id = 902, segmentId = 78, timeFrom = at(18, 0), timeUntil = at(20, 0), timeSlotInterval = 30, standardEatDuration = 90))
            // A 15-minute booking on table 13 at 18:30 is enough to remove that whole 30-minute
            // slot.
            db.bookingsDao.insertSingle(BookingItem(id = 503, visitDateTime = at(18, 30), duration = 15, partySize = 2, tableIds = listOf(13)), 101)
        }
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        @Suppress("UNCHECKED_CAST")
        val tables = AvailableTablesRepository(db, retrofit.create(AvailableTablesClient::class.java), PreferencesStore(context).apply { setSelectedRestaurantId(101L) },
            connectivity, token) as AvailableTablesService<Resource<AllocationPlan, String, String>>
        val useCase = AvailabilityTimeSlotsUseCases(AvailabilityTimeSlotsRepository(db, tables, retrofit.create(AvailabilityTimeSlotsClient::class.java),
            session(101), connectivity, unused(), token)).apply { request = AvailabilityTimeSlotsRequestModel(2, 30, listOf(13), "2026-03-04") }

        offMain { useCase.execute(at(0, 0)) {} }
        // the 18:30-18:45 booking on T3 lies inside the 18:30 slot (18:30-19:00); 19:30 would end after the last slot
        assertEquals(listOf(at(18, 0), at(19, 0)), (useCase.result.value as Resource.ApiResultSuccess).data.timeslots.map { it.timeSlot })
    }
}
