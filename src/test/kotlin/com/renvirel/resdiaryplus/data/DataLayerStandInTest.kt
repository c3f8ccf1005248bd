package com.renvirel.resdiaryplus.data

import app.api.CreateCloseOutClient
import app.api.DeleteCloseOutClient
import app.api.GetBraroTiaClient
import app.cancellations.CloseOutEditRepository
import app.repository.SessionStore
import app.resource.Resource
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import standin.backend.BackendStandIn
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The data layer's repositories through the real Retrofit clients against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerStandInTest {

    companion object {
        private val standIn = BackendStandIn()
        private lateinit var retrofit: Retrofit
        private lateinit var bearer: String

        @BeforeClass @JvmStatic fun startStandIn() {
            System.setProperty("api.base.url", standIn.start())
            retrofit = RetrofitModule().retrofit(OkHttpClient())
            // Until the authentication models compile, the token is fetched with a plain POST.
            val body = """{"Username":"staff","Password":"secret"}""".toRequestBody("application/json".toMediaType())
            val answer = OkHttpClient().newCall(Request.Builder().url(RetrofitModule.baseUrl() + "Jwt/v2/Authenticate/").post(body).build()).execute()
            bearer = "Bearer " + Regex("\"Token\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1]
        }

        @AfterClass @JvmStatic fun stopStandIn() { standIn.stop() }
    }

    private fun token(value: String) = object : AuthenticationToken2 {
        override var token = value
        override var expiryTime = ""
    }

    /** The session values the repositories read: deployment 7, restaurant 101 of the seed. */
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionStore::class.java)) { _, m, _ ->
        when (m.name) { "getDeploymentId" -> 7; "getSelectedRestaurantId" -> 101L; else -> null }
    } as SessionStore

    private fun closeOutRepository(auth: AuthenticationToken2) = CloseOutEditRepository(
        session, retrofit.create(CreateCloseOutClient::class.java), retrofit.create(DeleteCloseOutClient::class.java),
        ConnectivityService(RuntimeEnvironment.getApplication()), auth)

    private fun closeOutsOf(day: Date) = runBlocking {
        retrofit.create(GetBraroTiaClient::class.java)
            .getBraroTia(bearer, 7, 101L, SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(day)).body()!!
    }

    @Test fun closeOutForATableIsCreatedThenDeleted() = runBlocking {
        val repository = closeOutRepository(token(bearer))
        val day = Date()
        val created = repository.createBraroTia(CloseOutCreateRequest(listOf(
            CloseOutCreateModel(name = "Table 1 closed", closeOutDate = day, closeOutType = "Table", serviceId = null, areaId = null, tableID = 11))))
            .first() as Resource.Success<List<CloseOutDto>>
        val id = created.data.single().id
        assertTrue(closeOutsOf(day).any { it.id == id && it.name == "Table 1 closed" })

        val deleted = repository.deleteCloseOut(CloseOutDeleteRequest(listOf(CloseOutDeleteModel(id, day, "Table")))).first()
        assertEquals("Success", (deleted as Resource.Success).data)
        assertTrue(closeOutsOf(day).none { it.id == id })
    }

    @Test fun closeOutWithAnExpiredTokenIsRefused() = runBlocking {
        val result = closeOutRepository(token("Bearer expired")).createBraroTia(CloseOutCreateRequest(listOf(
            CloseOutCreateModel(name = "x", closeOutDate = Date(), closeOutType = "Table", serviceId = null, areaId = null, tableID = 11))))
            .first()
        assertTrue(result is Resource.Error)
    }
}
