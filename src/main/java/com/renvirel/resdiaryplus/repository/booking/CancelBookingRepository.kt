/*
 * Cancels a booking through a Retrofit client and reports the outcome by posting a
 * RepositoryResult into the result LiveData instead of returning it. cancelBookingAsync checks
 * connectivity first. Offline, it fails at once. Online, it reads the token, deployment id and
 * selected restaurant id from shared preferences, builds a request DTO and calls the client. Each
 * write to result happens inside withContext(Main), because MutableLiveData.value may only be set
 * on the main thread.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest
import com.renvirel.resdiaryplus.contracts.repository.ICancelBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.CancelBookingRequestDto
import com.renvirel.resdiaryplus.models.errors.ValidationErrorResult
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCancelBookingClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class CancelBookingRepository @Inject constructor(
    private val sharedPreferencesRepo: ISharedPreferencesRepo,
    private val cancelBookingClient: RetrofitCancelBookingClient,
    private val internetConnection: IConnectivityService
): ICancelBookingRepository<RepositoryResult<Boolean, String, String>> {
    /**
     * Holds the latest outcome, either Success(true) after a 2xx response or Fail with a message,
     * and each call overwrites the previous value.
     */
    override var result: MutableLiveData<RepositoryResult<Boolean, String, String>> = MutableLiveData()

    override suspend fun cancelBookingAsync(cancelBookingRequest: ICancelBookingRequest, bookingId: Int) {
        if (internetConnection.isConnected()){
            cancelBookingOnline(cancelBookingRequest = cancelBookingRequest, bookingId = bookingId)
        }
        else{
            cancelBookingOffline(cancelBookingRequest = cancelBookingRequest, bookingId = bookingId)
        }
    }

    private suspend fun cancelBookingOffline(cancelBookingRequest: ICancelBookingRequest, bookingId: Int) {
        withContext(Main){
            // The request and booking id are not used on this path, and the message is fixed.
            result.value = RepositoryResult.Fail("You must be online to cancel a booking.")
        }
    }

    private suspend fun cancelBookingOnline(cancelBookingRequest: ICancelBookingRequest, bookingId: Int) {
        // Get required authentication parameters
        val authToken: String = sharedPreferencesRepo.apiToken
        val deploymentId: Int = sharedPreferencesRepo.deploymentId
        val profileId: Long = sharedPreferencesRepo.selectedRestaurantId

        // Call cancel booking async
        val cancelBookingRequestDto = CancelBookingRequestDto(cancelBookingRequest.cancellationReasonId, cancelBookingRequest.repeatOption,
            cancelBookingRequest.sendConfirmationToCustomer, cancelBookingRequest.username, cancelBookingRequest.password, null)

        // An exception thrown by this suspending call propagates to the caller without result
        // being set.
        val response = cancelBookingClient.cancelBookingAsync(
            authToken,
            deploymentId,
            profileId,
            bookingId,
            cancelBookingRequest = cancelBookingRequestDto
        )

        // Check response
        if (response.isSuccessful) {
            withContext(Main){
                result.value = RepositoryResult.Success(true)
            }
        }
        else {
            withContext(Main){
                // The error body is read once through string(), and a body that does not parse as
                // ValidationErrorResult makes decodeFromString throw inside this block.
                val errorBody = response.errorBody()
                val errorMessage = if (errorBody != null) {
                    // A parsed but null message falls through to "Unknown error" below, while a
                    // missing body yields "Error cancelling booking." instead.
                    Json.decodeFromString(ValidationErrorResult.serializer(), errorBody.string()).message
                }
                else{
                    "Error cancelling booking."
                }
                if (errorMessage != null) {
                    result.value = RepositoryResult.Fail(errorMessage)
                }
                else{
                    result.value = RepositoryResult.Fail("Unknown error")
                }
            }
        }
    }

}
