/*
 * Moves one booking through MoveBookingClient and reports the outcome on one MutableLiveData that
 * callers observe through asLiveData. moveBooking first checks connectivity. It then gathers the
 * token, deployment id and selected restaurant id, sends the request and maps the HTTP response to
 * a Resource. Every path either posts one Resource.Success or Resource.Error after switching to
 * Dispatchers.Main, or throws. Nothing is returned. Because the same LiveData is reused, each
 * call's result replaces the previous one for observers.
 */
package booking

import auth.AuthenticationToken2
import androidx.lifecycle.MutableLiveData
import app.api.MoveBookingClient
import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.booking.BookingOverrideRequest
import app.preferences.PreferencesStore
import app.repository.BookingMoveService
import app.resource.Resource

class MoveBookingRepository(
    private var moveBookingClient: MoveBookingClient,
    private var sharedPreferencesRepo: PreferencesStore,
    private val connectivityService: ConnectivityService,
    private val authenticationToken: AuthenticationToken2
) : BookingMoveService<Resource<Any, String, String>> {

    /**
     * Shared by every moveBooking call, so observers see only the latest posted value.
     */
    private var result: MutableLiveData<Resource<Any, String, String>> = MutableLiveData()

    override fun asLiveData(): MutableLiveData<Resource<Any, String, String>> = result

    override suspend fun moveBooking(bookingId: Int, moveBookingRequest: BookingOverrideRequest) {
        // When offline, the method stops before any token or preference read, so no request is
        // attempted.
        if (!connectivityService.isConnected()) {
            withContext(Dispatchers.Main) {
                asLiveData().postValue(
                    Resource.Error("You must be online to move a booking.")
                )
            }
            return
        }

        // These two reads sit outside the try, so an exception from them reaches the caller
        // instead of becoming an error Resource.
        val token = authenticationToken.token
        val deploymentId = sharedPreferencesRepo.getDeploymentId()
        val response = try {
            // A stored id that does not parse as an Int throws here, and the catch below reports
            // it as "Request failed".
            val selectedRestaurantId = sharedPreferencesRepo.getSelectedRestaurantId().toInt()
            val requestPayload = MoveBookingRequest(moveBookingRequest)

            moveBookingClient.moveBooking(
                token = token,
                deploymentId = deploymentId,
                restaurantId = selectedRestaurantId,
                bookingId = bookingId,
                request = requestPayload
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation stops the caller instead of being posted as
            // a failed request.
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                asLiveData().postValue(
                    Resource.Error("Request failed")
                )
            }
            return
        }

        withContext(Dispatchers.Main) {
            // A 2xx response with a null body is still posted as an error. A non-2xx response
            // posts the server's error body text when there is one, otherwise a fixed message.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    asLiveData().postValue(Resource.Success(body))
                } else {
                    asLiveData().postValue(
                        Resource.Error("Failed to retrieve data")
                    )
                }
            } else {
                val error = response.errorBody()
                if (error != null) {
                    asLiveData().postValue(
                        Resource.Error(error.string())
                    )
                } else {
                    asLiveData().postValue(
                        Resource.Error("Request failed")
                    )
                }
            }
        }
    }
}
