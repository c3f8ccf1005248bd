/*
 * Checks the old repository component end to end. Class setup starts BackendStandIn, stores its
 * URL as api.base.url and signs in as staff to get an API token. The single test builds the Dagger
 * component with the app context and seeds the shared preferences. It then books a party of 3
 * twice: without staff credentials the booking must fail with the policy message, and with them it
 * must succeed. The created booking is then read back from the local database and from the remote
 * day list.
 */
package com.renvirel.resdiaryplus.repository.old

import android.os.Looper
import app.api.AuthenticationClient
import app.model.booking.Booking
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingItemDto
import com.renvirel.resdiaryplus.repository.di.DaggerRepositoryComponent
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import java.util.Calendar
import java.util.Date

/** The old repository component, built as the app builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryComponentTest {

    companion object {
        private val standIn = BackendStandIn()
        private lateinit var token: String

        @BeforeClass @JvmStatic fun startStandIn() {
            System.setProperty("api.base.url", standIn.start())
            val auth = RetrofitModule().retrofit(OkHttpClient()).create(AuthenticationClient::class.java)
            // The double !! makes class setup fail at once when authentication returns no body or
            // no token.
            token = runBlocking { auth.authenticate(Credential("staff", "secret")) }.body()!!.apiToken!!
        }

        @AfterClass @JvmStatic fun stopStandIn() { standIn.stop() }
    }

    /**
     * Runs the block on the IO dispatcher and idles the main looper every 5 ms until it completes,
     * so work posted to the main thread meanwhile still runs.
     */
    private fun <T> offMain(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // getCompleted returns the block's value, or rethrows what the block threw.
        return call.getCompleted()
    }

    @Test fun bookingIsCreatedOnlyWithTheStaffCredentialsTheRestaurantAsksForThenReadBack() {
        val context = RuntimeEnvironment.getApplication()
        val component = DaggerRepositoryComponent.builder().withConnectivityService(ConnectivityService(context)).withContext(context).build()
        // Deployment 7 and restaurant 102 are the same ids passed to getBookingsRemotely below.
        component.getSharedPreferencesRepo().apply { storeApiTokenData(token, ""); deploymentId = 7; selectedRestaurantId = 102L }
        val repository = component.getCreateBookingsRepository()
        // The visit is tomorrow at 19:00, with seconds kept from the current time.
        val visit = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 0) }.time
        val item = ProvisionalBookingItemDto(visit, Date(), 90, 3, emptyList(), null, null, null, false, false, null, null)

        offMain { repository.createBookingAsync(ProvisionalBookingDto(item)) }
        // A success here makes the cast throw, which fails the test.
        assertEquals("Insufficient credentials supplied for restaurant's security policy.", (repository.result.value as RepositoryResult.Fail).error)

        offMain { repository.createBookingAsync(ProvisionalBookingDto(item, username = "staff", password = "secret")) }
        // The same repository is reused, so result now holds the second call's outcome.
        val created = (repository.result.value as RepositoryResult.Success<Booking, String, String>).result
        val db = DatabaseModule().provideAppDatabase(context)
        assertEquals(3, offMain { db.bookingsDao.getBookingItemByBookingId(created.id).partySize })
        val day = (offMain { component.getGetBookingsRepository().getBookingsRemotely(7, 102L, visit) } as RepositoryResult.Success).result
        // The booking may be in either list; filtering by id expects exactly one match, with party
        // size 3.
        assertEquals(listOf(3), (day.bookings + day.unallocatedBookings).filter { it.id == created.id }.map { it.partySize })
    }
}
