package booking

import androidx.lifecycle.MutableLiveData
import app.booking.model.BookingCancellationRequest
import app.api.CancelBookingClient
import com.renvirel.resdiaryplus.services.ConnectivityService
import auth.AuthenticationToken2
import app.resource.Resource
import app.repository.BookingCancelService
import app.repository.SessionStore
import com.renvirel.resdiaryplus.models.bookings.CancelBookingRequestDto
import com.renvirel.resdiaryplus.models.errors.ValidationErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Concrete implementation of [BookingCancelService], responsible for canceling bookings.
 *
 * This class handles both online and offline scenarios for canceling a booking.
 * In an online scenario, it makes a network request to cancel the booking.
 * In an offline scenario, it reports an error that the device must be online.
 *
 * @property sharedPreferencesRepo The [SessionStore] instance for retrieving session information.
 * @property cancelBookingClient The [CancelBookingClient] interface for making network requests.
 * @property internetConnection The [ConnectivityService] interface for checking network connectivity.
 * @property authenticationToken The [AuthenticationToken2] interface for retrieving the authentication token.
 * @property result The [MutableLiveData] object for communicating the result of the cancellation process.
 */
class CancelBookingRepository(
    private val sharedPreferencesRepo: SessionStore,
    private val cancelBookingClient: CancelBookingClient,
    private val internetConnection: ConnectivityService,
    private val authenticationToken: AuthenticationToken2
) : BookingCancelService<Resource<Boolean, String, String>> {

    /**
     * One holder is shared by every call, so each outcome replaces the previous value and
     * observers only see the latest result.
     */
    private val result = MutableLiveData<Resource<Boolean, String, String>>()

    override fun asLiveData(): MutableLiveData<Resource<Boolean, String, String>> {
        return result
    }

    /**
     * Connectivity is checked once before any request; when offline nothing is sent and the error
     * goes through the same holder as server errors.
     */
    override suspend fun cancelBooking(cancelBookingRequest: BookingCancellationRequest, bookingId: Int) {
        if (internetConnection.isConnected()) {
            cancelBookingOnline(cancelBookingRequest, bookingId)
        } else {
            cancelBookingOffline()
        }
    }

    private suspend fun cancelBookingOffline() {
        // LiveData values may only be set on the main thread, which is why every write here
        // switches to Dispatchers.Main first.
        withContext(Dispatchers.Main) {
            result.value = Resource.Error("You must be online to cancel a booking.")
        }
    }

    private suspend fun cancelBookingOnline(cancelBookingRequest: BookingCancellationRequest, bookingId: Int) {
        val token = authenticationToken.token
        val deploymentId = sharedPreferencesRepo.getDeploymentId()
        val selectedRestaurantId = sharedPreferencesRepo.getSelectedRestaurantId()

        val cancelBooking = CancelBookingRequestDto(cancelBookingRequest)

        val response = cancelBookingClient.cancelBooking(token, deploymentId, selectedRestaurantId, bookingId, cancelBooking)

        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                result.value = Resource.Success(true)
            }
        } else {
            withContext(Dispatchers.Main) {
                // Unknown keys are skipped and mistyped or null values fall back to field defaults
                // where possible, so extra or unexpected fields in an error response don't stop
                // the message being read.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    coerceInputValues = true
                }
                // There are three error outcomes: the server's message, "Unknown error" when the
                // body has no message, and a generic text when there is no body at all.
                response.errorBody()?.let { errorBody ->
                    val errorModel: ValidationErrorResult =
                        json.decodeFromString(ValidationErrorResult.serializer(), errorBody.string())
                    errorModel.message?.let { error -> result.value = Resource.Error(error) }
                        ?: run { result.value = Resource.Error("Unknown error") }
                } ?: run { result.value = Resource.Error("Error cancelling booking.") }
            }
        }
    }
}
