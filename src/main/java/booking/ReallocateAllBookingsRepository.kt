/*
 * Calls the reallocate-all-bookings endpoint for one date and publishes the outcome on one
 * MutableLiveData exposed through asLiveData. reallocateAllBookings checks connectivity and reads
 * the token, deployment id and selected restaurant id. It then formats the date with
 * toIsoDateString and sends the request. The response is mapped on Dispatchers.Main to
 * Resource.Success carrying the ReallocationCounts body, or to Resource.Error with the server's
 * error text or a fixed message.
 */
package booking

import auth.AuthenticationToken2
import androidx.lifecycle.MutableLiveData
import app.api.ReallocateAllBookingsClient
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.date.toIsoDateString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.booking.ReallocationCounts
import app.preferences.PreferencesStore
import app.repository.DateBlockService
import app.resource.Resource
import java.util.Date

/**
 * Repository responsible for invoking the reallocate all bookings endpoint.
 */
class ReallocateAllBookingsRepository(
    private var reallocateAllBookingsClient: ReallocateAllBookingsClient,
    private var sharedPreferencesRepo: PreferencesStore,
    private val internetConnection: ConnectivityService,
    private val authenticationToken: AuthenticationToken2
) : DateBlockService<Resource<ReallocationCounts, String, String>> {

    /**
     * Reused across calls, so each reallocation overwrites the previous result for observers.
     */
    private var result: MutableLiveData<Resource<ReallocationCounts, String, String>> = MutableLiveData()

    override fun asLiveData(): MutableLiveData<Resource<ReallocationCounts, String, String>> = result

    override suspend fun reallocateAllBookings(date: Date) {
        // When offline, no request is built and only the error is posted.
        if (!internetConnection.isConnected()) {
            withContext(Dispatchers.Main) {
                asLiveData().postValue(
                    Resource.Error("Cannot reallocate bookings while offline.")
                )
            }
            return
        }

        val authToken = authenticationToken.token
        val deploymentId = sharedPreferencesRepo.getDeploymentId()
        // Passed to the client as returned, without the toInt conversion that
        // MoveBookingRepository applies.
        val selectedRestaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
        val isoDate = date.toIsoDateString()

        // No try/catch surrounds this call, so any exception it throws, cancellation included,
        // reaches the caller and nothing is posted.
        val response = reallocateAllBookingsClient.reallocateAllBookings(
            token = authToken,
            deploymentId = deploymentId,
            restaurantId = selectedRestaurantId,
            bookingDate = isoDate
        )

        withContext(Dispatchers.Main) {
            // Success needs both a 2xx status and a non-null body. On failure, the error body
            // string is posted in preference to the fallback message.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    asLiveData().postValue(Resource.Success(body))
                } else {
                    asLiveData().postValue(
                        Resource.Error("Failed to retrieve data after reallocating bookings.")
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
                        Resource.Error("Request to reallocate all bookings failed.")
                    )
                }
            }
        }
    }
}
