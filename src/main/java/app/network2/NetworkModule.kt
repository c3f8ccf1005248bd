/*
 * Assembles an OkHttpClient that logs calls, pins a server key and turns every failure from the
 * rest of the chain into a synthetic response instead of an exception. The logging interceptor and
 * exception flow made here are passed into createOkHttpClient. AuthInterceptor emits each caught
 * exception into that flow and, once the token has expired, may update the shared main state.
 */
package app.network2

import android.util.Log
import auth.AuthenticationToken2
import app.bookings.viewstate.AppStateHolder
import app.date.isBeforeNow
import com.renvirel.resdiaryplus.models.MainStateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import java.net.SocketTimeoutException

class NetworkModule {

    companion object

    fun createOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authenticationToken: AuthenticationToken2,
        states: AppStateHolder,
        exceptions: MutableSharedFlow<Exception>
    ): OkHttpClient {
        // Connections to hosts matching the wildcard must present this SHA-256 key hash. A
        // mismatch fails inside chain.proceed, where AuthInterceptor catches it.
        val certificatePinner = CertificatePinner.Builder()
            .add("*.bookings.example", "sha256/kNHm4Dpf6GPJoiL8RYoZorASLph5pieyqSsOAT+wabw=")
            .build()

        // Interceptors run in the order added, so the logger wraps AuthInterceptor and logs the
        // synthetic responses it returns.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(AuthInterceptor(authenticationToken, states, exceptions))
            .certificatePinner(certificatePinner)
            .build()
    }

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor { message -> Log.v("NetworkModule", message) }
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        return interceptor
    }

    fun createExceptionChannel(): MutableSharedFlow<Exception> {
        // The flow keeps only the newest exception for late collectors. With DROP_OLDEST, emit
        // never suspends, so the blocking emit in AuthInterceptor returns at once when given this
        // flow.
        return MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    class AuthInterceptor(
        private val authenticationToken: AuthenticationToken2,
        private val states: AppStateHolder,
        private val exceptions: MutableSharedFlow<Exception>
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            return try {
                // generate the request
                val request = chain.request()

                // proceed to the next phase
                chain.proceed(request)
            } catch (e: Exception) {

                // The state changes only when a non-empty expiry is reported as past, the login
                // screen is not showing and the login process screen is. It is then replaced by a
                // copy built from four positional booleans.
                if (authenticationToken.expiryTime.isNotEmpty() && (authenticationToken.expiryTime.isBeforeNow())) {
                    if (!states.mainState.value.showLoginScreen) {
                        if (states.mainState.value.showLoginProcessScreen) {
                            states.mainState.update {
                                (it as MainStateModel).copy(false, true, false, true)
                            }
                        }
                    }
                }

                // runBlocking bridges the suspending emit into this synchronous callback and holds
                // the calling thread until emit finishes.
                runBlocking(Dispatchers.IO) {
                    exceptions.emit(e)
                }

                when (e is SocketTimeoutException) {
                    true -> {
                        // The substitute response keeps only the original URL, with default method
                        // and no headers. Callers receive code 408 instead of a thrown exception.
                        Response.Builder()
                            .request(Request.Builder().url(chain.request().url).build())
                            .protocol(Protocol.HTTP_2)
                            .code(408)
                            .message("{\"ErrorMessage\":\"Socket timeout error\"}")
                            .body(
                                "{\"ErrorMessage\":\"Socket timeout error\"}".toResponseBody(null)
                            )
                            .build()
                    }

                    false -> {
                        // Any other failure, including pin mismatches and connection errors,
                        // yields the same body with code 900.
                        Response.Builder()
                            .request(Request.Builder().url(chain.request().url).build())
                            .protocol(Protocol.HTTP_2)
                            .code(900)
                            .message("{\"ErrorMessage\":\"Socket timeout error\"}")
                            .body(
                                "{\"ErrorMessage\":\"Socket timeout error\"}".toResponseBody(null)
                            )
                            .build()
                    }
                }
            }
        }
    }
}
