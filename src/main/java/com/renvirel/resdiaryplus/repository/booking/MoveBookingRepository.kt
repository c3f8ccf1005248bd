/*
 * Moves one booking through a remote call and publishes the outcome through the observable result
 * field, not through a return value. The flow is a connectivity check, then reading the token,
 * deployment and selected restaurant from shared preferences, wrapping the override request,
 * calling the Retrofit client and mapping the response to Success or Fail. Every write to result
 * is switched to Dispatchers.Main, because MutableLiveData.value may only be set on the main
 * thread. Each call posts exactly one outcome, so observers see one value per move attempt.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import app.model.booking.BookingOverrideRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult
import com.renvirel.resdiaryplus.contracts.repository.IMoveBookingRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest
import com.renvirel.resdiaryplus.models.bookings.MoveBookingResult
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitMoveBookingClient

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class MoveBookingRepository @Inject constructor(
    private var moveBookingClient: RetrofitMoveBookingClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val connectivityService: IConnectivityService
) : IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>> {

    /**
     * Holds only the latest outcome, so a new move replaces the previous one for late observers.
     */
    override var result: MutableLiveData<RepositoryResult<IMoveBookingResult, String, String>> =
        MutableLiveData()

    override suspend fun moveBookingRemotely(
        bookingId: Int,
        moveBookingRequest: BookingOverrideRequest
    ) {
        // When offline, a Fail is posted and no preferences are read and no network call is made.
        if (!connectivityService.isConnected()) {
            withContext(Dispatchers.Main) {
                result.value = RepositoryResult.Fail("You must be online to move a booking.")
            }
            return
        }
        val apiToken = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        // The stored restaurant id is converted with toInt() to match the client's parameter.
        val restaurantId = sharedPreferencesRepo.selectedRestaurantId.toInt()

        // This shadows the parameter, so from here on the name refers to the wrapped request sent
        // to the client.
        val moveBookingRequest = MoveBookingRequest(moveBookingRequest)

        val endpointResponse: Response<MoveBookingResult> = try {
            moveBookingClient.moveBookingAsync(
                apiToken,
                deploymentId,
                restaurantId,
                bookingId,
                moveBookingRequest
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine stops it, rather than
            // being caught below and posted as a failed move.
            throw e
        } catch (e: Exception) {
            // A failed call (timeout, dropped connection) is posted as a failure.
            withContext(Dispatchers.Main) {
                result.value = RepositoryResult.Fail("Request failed")
            }
            return
        }

        withContext(Dispatchers.Main) {
            if (endpointResponse.isSuccessful) {
                // A successful status with an empty body yields null, which is reported as a Fail
                // rather than a Success.
                val moveBookingResponse: MoveBookingResult? = endpointResponse.body()
                if (moveBookingResponse != null) {
                    result.value = RepositoryResult.Success(moveBookingResponse)
                } else {
                    result.value = RepositoryResult.Fail("Failed to retrieve data")
                }
            } else {
                // The raw error text from the server becomes the failure message.
                // ResponseBody.string() consumes the body, so it is read only once here.
                val errorBody = endpointResponse.errorBody()?.string()
                if (errorBody != null) {
                    result.value = RepositoryResult.Fail(errorBody)
                } else {
                    result.value = RepositoryResult.Fail("Request failed")
                }
            }
        }
    }

}
