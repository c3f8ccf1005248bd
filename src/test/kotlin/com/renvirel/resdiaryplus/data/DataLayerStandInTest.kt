/*
 * Runs the data layer's repositories over real Retrofit clients against one BackendStandIn server
 * that the whole class shares. Where it matters, each result is checked both as the repository
 * reports it and by reading the server back. The companion starts the server once, builds the
 * single Retrofit instance and logs in as staff to keep a bearer string. Each test builds its
 * repositories from that Retrofit, a PreferencesStore and an AuthenticationToken2 made by token().
 * Repositories that post to LiveData are driven through offMain, which keeps the paused main
 * looper running until the call ends.
 */
package com.renvirel.resdiaryplus.data

import android.os.Looper
import app.api.AccessIdMigrationClient
import app.api.AuthenticationClient
import app.api.CancelBookingClient
import app.api.CreateCloseOutClient
import app.api.CreateCustomerClient
import app.api.CustomerClient
import app.api.DeleteCloseOutClient
import app.api.GetBraroTiaClient
import app.api.UniversalSearchClient
import app.api.UpdateCustomerClient
import app.api.UserClient
import app.cancellations.CloseOutEditRepository
import app.preferences.PreferencesStore
import app.search.repository.UniversalSearchRepository
import booking.CancelBookingRepository
import app.resource.Resource
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.bookings.CancelBookingRequestDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule
import com.renvirel.resdiaryplus.services.ConnectivityService
import customer.update.CustomerCreateRepository
import customer.update.GetCustomerRepository
import customer.update.UpdateCustomerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.user.UserRepository
import retrofit2.Retrofit
import standin.backend.BackendStandIn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The data layer's repositories through the real Retrofit clients against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerStandInTest {

    companion object {
        /**
         * One server serves the whole class, so what one test writes, such as a cancelled booking
         * or a created customer, is still there for the later tests; each test therefore works on
         * its own seeded ids or on records it creates itself.
         */
        private val standIn = BackendStandIn()
        private lateinit var retrofit: Retrofit
        private lateinit var bearer: String

        @BeforeClass @JvmStatic fun startStandIn() {
            // start() returns the base URL as a string, and it is published as the api.base.url
            // system property before RetrofitModule builds the Retrofit instance on the next line.
            System.setProperty("api.base.url", standIn.start())
            retrofit = RetrofitModule().retrofit(OkHttpClient())
            // Logs in once as the seeded staff user; body()!! throws if the answer has no body,
            // which fails the class set-up before any test runs.
            val answer = runBlocking { retrofit.create(AuthenticationClient::class.java).authenticate(Credential("staff", "secret")) }
            // The scheme prefix is added here, so bearer is the full header value that closeOutsOf
            // and token(bearer) pass on unchanged.
            bearer = "Bearer " + answer.body()!!.apiToken
        }

        @AfterClass @JvmStatic fun stopStandIn() { standIn.stop() }
    }

    /**
     * Each call builds a new token object with a mutable token, so a repository that writes a new
     * token changes only the object it was given; the log-in test reads that object back to see
     * what was written.
     */
    private fun token(value: String) = object : AuthenticationToken2 {
        override var token = value
        override var expiryTime = ""
    }

    /** The app's own preferences, holding deployment 7 and restaurant 101 of the seed. */
    private val session = PreferencesStore(RuntimeEnvironment.getApplication()).apply {
        // JUnit builds a new test instance for each test, so these two settings are written again
        // before every test.
        setDeploymentId(7)
        setSelectedRestaurantId(101L)
    }

    /**
     * Builds the close-out repository with the shared session and the create and delete clients,
     * but with the token passed in, so a test can swap a valid bearer for one the server refuses.
     */
    private fun closeOutRepository(auth: AuthenticationToken2) = CloseOutEditRepository(
        session, retrofit.create(CreateCloseOutClient::class.java), retrofit.create(DeleteCloseOutClient::class.java),
        ConnectivityService(RuntimeEnvironment.getApplication()), auth)

    /**
     * Reads the day's close-outs straight from GetBraroTiaClient rather than through the
     * repository, so the assertions check what the server holds; the day is sent as yyyy-MM-dd,
     * and !! fails the test on an empty body.
     */
    private fun closeOutsOf(day: Date) = runBlocking {
        retrofit.create(GetBraroTiaClient::class.java)
            .getBraroTia(bearer, 7, 101L, SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(day)).body()!!
    }

    @Test fun closeOutForATableIsCreatedThenDeleted() = runBlocking {
        val repository = closeOutRepository(token(bearer))
        val day = Date()
        // first() takes only the first value the Flow emits, and the cast expects that value to be
        // the Success itself, so a Loading or Error value there throws ClassCastException and
        // fails the test.
        val created = repository.createBraroTia(CloseOutCreateRequest(listOf(
            CloseOutCreateModel(name = "Table 1 closed", closeOutDate = day, closeOutType = "Table", serviceId = null, areaId = null, tableID = 11))))
            .first() as Resource.Success<List<CloseOutDto>>
        // single() also checks that exactly one close-out came back for the one model sent.
        val id = created.data.single().id
        assertTrue(closeOutsOf(day).any { it.id == id && it.name == "Table 1 closed" })

        // The delete names the close-out by the id, date and type it was created with; its Success
        // carries the string Success.
        val deleted = repository.deleteCloseOut(CloseOutDeleteRequest(listOf(CloseOutDeleteModel(id, day, "Table")))).first()
        assertEquals("Success", (deleted as Resource.Success).data)
        assertTrue(closeOutsOf(day).none { it.id == id })
    }

    @Test fun closeOutWithAnExpiredTokenIsRefused() = runBlocking {
        // The token holds a bearer the server does not accept, and the repository turns the
        // refusal into Resource.Error rather than throwing, which the first emitted value shows.
        val result = closeOutRepository(token("Bearer expired")).createBraroTia(CloseOutCreateRequest(listOf(
            CloseOutCreateModel(name = "x", closeOutDate = Date(), closeOutType = "Table", serviceId = null, areaId = null, tableID = 11))))
            .first()
        assertTrue(result is Resource.Error)
    }

    /** Runs a repository call off the main thread while the paused main looper runs its LiveData writes. */
    private fun <T> offMain(block: suspend () -> T): T {
        // The block runs on the IO dispatcher while this thread, Robolectric's main thread, stays
        // free to pump the main looper.
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        // Under the paused looper, work posted to the main thread runs only when the looper is
        // idled, so without this loop values set with postValue would never arrive; the 5 ms sleep
        // keeps the loop from spinning hard.
        while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // getCompleted returns the block's value, or rethrows here on the test thread the
        // exception the block failed with.
        return call.getCompleted()
    }

    /**
     * A getter, so every use builds a new repository and no search carries state left by an
     * earlier one.
     */
    private val search get() = UniversalSearchRepository(session, retrofit.create(UniversalSearchClient::class.java), token(bearer))

    private fun cancelRepository() = CancelBookingRepository(session, retrofit.create(CancelBookingClient::class.java),
        ConnectivityService(RuntimeEnvironment.getApplication()), token(bearer))

    @Test fun searchFindsTheCustomerAndTheirBookingEachItemTypedByItsCategory() = runBlocking {
        // searchBookings returns its Resource directly; the results come as groups, each with a
        // type and its items.
        val found = (search.searchBookings(Date(), "Archer") as Resource.Success).data.results
        // single requires exactly one Customer group, and customer 201 must be in it with its item
        // also typed Customer.
        assertTrue(found.single { it.type == "Customer" }.items.any { it.entityId == 201 && it.type == "Customer" })
        // Booking 301 must appear in some group other than the Customer one.
        assertTrue(found.filter { it.type != "Customer" }.flatMap { it.items }.any { it.entityId == 301 })
    }

    @Test fun cancellingWithAReasonTakesTheBookingOutOfTheSearch() {
        val repository = cancelRepository()
        // Cancels booking 302 with reason id 1; the repository reports through its LiveData, so
        // the call runs through offMain and the value is read afterwards.
        offMain { repository.cancelBooking(CancelBookingRequestDto(1, null, false, "", "", null), 302) }
        assertEquals(Resource.Success(true), repository.asLiveData().value)
        val found = runBlocking { (search.searchBookings(Date(), "Baker") as Resource.Success).data.results }
        // The search by Baker is made after the cancel, and no item in any group may carry id 302.
        assertFalse(found.flatMap { it.items }.any { it.entityId == 302 })
    }

    @Test fun cancellingWithAnUnknownReasonShowsTheServersMessage() {
        val repository = cancelRepository()
        // Reason id 99 is not one the server knows, and the Error must carry the server's message
        // text word for word.
        offMain { repository.cancelBooking(CancelBookingRequestDto(99, null, false, "", "", null), 303) }
        assertEquals(Resource.Error("Unknown cancellation reason."), repository.asLiveData().value)
    }

    private val connectivity get() = ConnectivityService(RuntimeEnvironment.getApplication())
    /**
     * lazy builds the database once per test instance, on first use, so all repositories within
     * one test share it.
     */
    private val db by lazy { DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication()) }

    @Test fun logInIsRefusedWithAWrongPasswordAndWithTheRightOneItsTokenReadsTheCurrentUser() = runBlocking {
        // Starts empty; the same object is handed to UserRepository, so its token field shows what
        // each log-in stored.
        val auth = token("")
        val users = UserRepository(db, retrofit.create(UserClient::class.java), connectivity,
            retrofit.create(AuthenticationClient::class.java), retrofit.create(AccessIdMigrationClient::class.java), auth)
        assertEquals(Resource.Error("FAILED"), users.authenticate("staff", "wrong"))
        // A refused log-in must leave the token unwritten.
        assertEquals("", auth.token)

        // After the right password, getCurrentUser works with the token the log-in stored in auth,
        // and the staff user must see both restaurants 101 and 102.
        assertEquals(Resource.Success(true), users.authenticate("staff", "secret"))
        val user = (users.getCurrentUser() as Resource.Success).data
        assertTrue(user.restaurants.map { it.id }.containsAll(listOf(101L, 102L)))
    }

    @Test fun customerIsCreatedThenUpdatedAndReadBackFromTheServer() {
        // Takes the first value of the create Flow; the cast on the next line requires it to be a
        // Success whose data is a Customer.
        val created = offMain { CustomerCreateRepository(db, retrofit.create(CreateCustomerClient::class.java), session, connectivity, token(bearer))
            .createCustomer(CustomerRequest(Customer(firstName = "Ada", surname = "Lane", mobileNumber = "07700900123"))).first() }
        val ada = (created as Resource.Success).data as Customer
        // copy keeps the id the server gave and changes only the mobile number, so the update
        // targets the record just made.
        offMain { UpdateCustomerRepository(db, retrofit.create(UpdateCustomerClient::class.java), session, connectivity, token(bearer))
            .updateCustomer(CustomerRequest(ada.copy(mobileNumber = "07700900999"))).first() }

        // Reads the customer back from the server under deployment 7; the !! fails the test if
        // none comes back.
        val read = offMain { GetCustomerRepository(db, retrofit.create(CustomerClient::class.java), session, connectivity, token(bearer)).getCustomerForDeployment(ada.id, 7) }
        assertEquals(listOf("Lane", "07700900999"), listOf(read!!.surname, read.mobileNumber))
    }

    @Test fun customerUpdatedOnlineIsStoredOutOfTheUploadQueue() {
        val created = offMain { CustomerCreateRepository(db, retrofit.create(CreateCustomerClient::class.java), session, connectivity, token(bearer))
            .createCustomer(CustomerRequest(Customer(firstName = "Bea", surname = "Moss", mobileNumber = "07700900124"))).first() }
        val bea = (created as Resource.Success).data as Customer
        offMain { UpdateCustomerRepository(db, retrofit.create(UpdateCustomerClient::class.java), session, connectivity, token(bearer))
            .updateCustomer(CustomerRequest(bea.copy(mobileNumber = "07700900998"))).first() }
        // After an update that reached the server, the customer's database row must not be marked
        // for upload; the DAO read also goes through offMain.
        assertFalse(offMain { db.customerDao.getCustomer(bea.id) }!!.inUploadQueue)
    }
}
