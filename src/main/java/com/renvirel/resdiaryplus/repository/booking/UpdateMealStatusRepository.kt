/*
 * Sends a booking's new meal status to the server through the Retrofit client when a connection is
 * reported, and otherwise reports failure without a request. Outcomes go to the shared result
 * LiveData on the main dispatcher: Success carries the booking ID, Fail carries a message. Token,
 * deployment and restaurant IDs are read from SharedPreferencesRepo on each call.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.repository.IUpdateMealStatusRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateMealStatusClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateMealStatusRepository @Inject constructor(
    private val updateMealStatusClient: RetrofitUpdateMealStatusClient,
    private val sharedPreferencesRepo: SharedPreferencesRepo,
    private val internetConnection: IConnectivityService)
    : IUpdateMealStatusRepository<RepositoryResult<Int, String, String>> {
    /**
     * The update functions return Unit, so observers of this LiveData are how callers learn the
     * outcome.
     */
    override var result = MutableLiveData<RepositoryResult<Int, String, String>>()

    override suspend fun updateMealStatus(bookingID: Int, newMealStatus: String) {
        // Connectivity is checked once per call, before any request is made.
        if(internetConnection.isConnected()) updateMealStatusOnline(bookingID, newMealStatus)
        else updateMealStatusOffline(bookingID, newMealStatus)
    }

    private suspend fun updateMealStatusOnline(bookingID: Int, newMealStatus: String) {
        val response = updateMealStatusClient.updateMealStatusAsync(
            sharedPreferencesRepo.apiToken,
            sharedPreferencesRepo.deploymentId,
            sharedPreferencesRepo.selectedRestaurantId,
            bookingID,
            newMealStatus)
        if(!response.isSuccessful) {
            // Both branches fail; the message only reflects whether an error body exists, whose
            // content is never read.
            val errorMsg = if (response.errorBody() == null)
                "Request failed"
            else
                "Failed to update meal status"
            // Setting LiveData.value must happen on the main thread, hence the dispatcher switch.
            withContext(Dispatchers.Main) { result.value = RepositoryResult.Fail(errorMsg) }
            return
        }
        // A successful status with no body still counts as failure; otherwise Success reports the
        // bookingID passed in, not data from the body.
        if(response.body() == null) {
            withContext(Dispatchers.Main) { result.value = RepositoryResult.Fail("Failed to update meal status") }
        } else {
            withContext(Dispatchers.Main) { result.value = RepositoryResult.Success(bookingID) }
        }
    }

    private suspend fun updateMealStatusOffline(bookingID: Int, newMealStatus: String) {
        // Updating the meal status needs a connection, so this always fails
        withContext(Dispatchers.Main) {
            result.value = RepositoryResult
                .Fail("You must be online to update a booking's meal status")
        }
    }
}
