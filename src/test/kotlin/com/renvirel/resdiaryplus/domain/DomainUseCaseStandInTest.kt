package com.renvirel.resdiaryplus.domain

import android.os.Looper
import app.api.AuthenticationClient
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.domain.usecases.booking.CancelBookingUseCaseImpl
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.booking.CancelBookingRepository
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCancelBookingClient
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
import retrofit2.Retrofit
import standin.backend.BackendStandIn

/** The old domain layer's use cases over the old repositories, through the real Retrofit clients against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainUseCaseStandInTest {

    companion object {
        private val standIn = BackendStandIn()
        private lateinit var retrofit: Retrofit

        @BeforeClass @JvmStatic fun startStandIn() {
            System.setProperty("api.base.url", standIn.start())
            retrofit = RetrofitModule().retrofit(OkHttpClient())
        }

        @AfterClass @JvmStatic fun stopStandIn() { standIn.stop() }
    }

    /** The old preferences, logged in as the seeded staff user, with restaurant 102 (staff credentials required) selected. */
    private val preferences = SharedPreferencesRepo(RuntimeEnvironment.getApplication()).apply {
        val login = offMain { retrofit.create(AuthenticationClient::class.java).authenticate(Credential("staff", "secret")) }
        storeApiTokenData(login.body()!!.apiToken!!, "")
        deploymentId = 7
        selectedRestaurantId = 102L
    }

    /** Runs a call off the main thread while the paused main looper runs its LiveData writes. */
    private fun <T> offMain(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return call.getCompleted()
    }

    @Test fun cancelAsksForStaffCredentialsThenCancelsWithThem() {
        val useCase = CancelBookingUseCaseImpl(CancelBookingRepository(preferences,
            retrofit.create(RetrofitCancelBookingClient::class.java), ConnectivityService(RuntimeEnvironment.getApplication())), preferences)
        offMain { useCase.cancelBooking(304, null, false) }
        assertEquals(Response.Update<Boolean, String, String>("CANCEL_BOOKING_PROVIDE_CREDENTIALS", 0), useCase.responseLiveData.value)

        offMain { useCase.cancelBookingWithUsernameAndPassword("staff", "secret") }
        assertEquals(Response.Success<Boolean, String, String>(true), useCase.responseLiveData.value)
    }
}
