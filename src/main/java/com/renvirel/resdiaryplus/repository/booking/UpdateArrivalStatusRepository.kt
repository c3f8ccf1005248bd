/*
 * Sends a booking's new arrival status to the server through a Retrofit client when the device is
 * online, and otherwise reports a failure without making a request. No outcome is returned: each
 * path posts a RepositoryResult to the result LiveData on the main dispatcher, so callers must
 * observe result. The API token, deployment id and restaurant id are read from
 * SharedPreferencesRepo at call time.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.repository.IUpdateArrivalStatusRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateArrivalStatusClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateArrivalStatusRepository @Inject constructor(
    private var updateArrivalStatusClient: RetrofitUpdateArrivalStatusClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val internetConnection: IConnectivityService
) : IUpdateArrivalStatusRepository<RepositoryResult<Int, String, String>> {

    /**
     * A Success carries the booking id that was updated, and a Fail carries a message. Each call
     * replaces the previous value.
     */
    override var result: MutableLiveData<RepositoryResult<Int, String, String>> = MutableLiveData()

    override suspend fun updateArrivalStatus(bookingID: Int, newArrivalStatus: String) {

        // Connectivity is checked once, at the start of the call.
        return if (internetConnection.isConnected())
            updateArrivalStatusOnline(bookingID, newArrivalStatus)
        else
            updateArrivalStatusOffline(bookingID, newArrivalStatus)
    }

    private suspend fun updateArrivalStatusOnline(bookingID: Int, newArrivalStatus: String) {

        // Exceptions thrown by this call are not caught here, so they reach the caller and result
        // is left unchanged.
        val response = updateArrivalStatusClient.updateArrivalStatusAsync(
            sharedPreferencesRepo.apiToken,
            sharedPreferencesRepo.deploymentId,
            sharedPreferencesRepo.selectedRestaurantId,
            bookingID,
            newArrivalStatus)

        // A non-2xx response with an error body gives "Failed to update…", and one without an
        // error body gives "Request failed". A 2xx response with a body gives Success(bookingID),
        // and one with a null body gives a Fail.
        if (!response.isSuccessful)
            if (response.errorBody() != null)
                // LiveData.value may only be set on the main thread, which is why every branch
                // switches to Dispatchers.Main first.
                withContext(Dispatchers.Main) {
                    result.value = RepositoryResult.Fail("Failed to update arrival status")
                }
            else
                withContext(Dispatchers.Main) {
                    result.value = RepositoryResult.Fail("Request failed")
                }

        else if (response.body() != null)
            withContext(Dispatchers.Main) {
                result.value = RepositoryResult.Success(bookingID)
            }
        else
            withContext(Dispatchers.Main) {
                result.value = RepositoryResult.Fail("Failed to update arrival status")
            }
    }

    private suspend fun updateArrivalStatusOffline(bookingID: Int, newArrivalStatus: String) {

        withContext(Dispatchers.Main) {
            result.value = RepositoryResult.Fail("You must be online to update a booking's arrival status")
        }
    }
}
