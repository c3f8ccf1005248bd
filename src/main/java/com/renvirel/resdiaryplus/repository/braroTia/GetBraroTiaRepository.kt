package com.renvirel.resdiaryplus.repository.braroTia

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import app.booking.model.IdentifiedCloseOut
import com.renvirel.resdiaryplus.contracts.repository.IGetBraroTiaRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBraroTiaClient
import com.renvirel.resdiaryplus.utilities.date.getStringDateForFormatYearMonthDay
import java.util.Date
import javax.inject.Inject

/**
 * Get Close outs repository implements the [IGetBraroTiaRepository] interface.
 * Contains the [result] Close outs
 * Has a suspending [getBraroTia] function to get callback on retrieving close outs
 *
 * [RepositoryResult] pattern is observed here so a sealed class is returned on all calls.
 *
 * @param db database for storing Close Outs locally
 * @param getBraroTiaClient Retrofit implementation to get Close outs.
 * @param sharedPreferencesRepo repository of information for local storage.
 */
class GetBraroTiaRepository @Inject constructor(
    private val db: AppDatabase,
    private var getBraroTiaClient: RetrofitGetBraroTiaClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val connectivityService: IConnectivityService
) : IGetBraroTiaRepository<RepositoryResult<List<IdentifiedCloseOut>, String, String>> {

    /**
     * Set through value, which LiveData only allows on the main thread, so callers must run
     * getBraroTia there.
     */
    override var result: MutableLiveData<RepositoryResult<List<IdentifiedCloseOut>, String, String>> = MutableLiveData()

    override suspend fun getBraroTia(date: Date) {
        // When offline, answers from the local database by date and never calls the client.
        if (!connectivityService.isConnected()){
            getBraroTiaOffline(date)
            return
        }
        val token: String = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        val restaurantId = sharedPreferencesRepo.selectedRestaurantId
        val formattedDate = date.getStringDateForFormatYearMonthDay()

        var response = getBraroTiaClient.getCloseOutDataAsync(token, deploymentId, restaurantId, formattedDate)

        if (!response.isSuccessful) {
            response.errorBody()?.let {
                // The server's error body text becomes the failure message; the generic message is
                // used only when there is no body.
                result.value = RepositoryResult.Fail(it.string())
            } ?: run {
                result.value = RepositoryResult.Fail("Request failed")
            }
            return
        }

        // A successful response with no body is reported as a failure.
        val braroTia = response.body() ?: run {
            result.value = RepositoryResult.Fail("Failed to retrieve data")
            return
        }
        // Success is published before the rows are stored, so observers may see data not yet saved
        // locally.
        result.value = RepositoryResult.Success(braroTia)

        // Insert close outs into local repo.
        braroTia.forEach {
            insertIntoLocalRepository(it)
        }
    }

    private fun getBraroTiaOffline(date: Date) {
        val localBraroTia = db.closeOutDao.findByDate(date)?.filterNotNull()
        if (localBraroTia == null){
            result.value = RepositoryResult.Fail("Close outs do not exist locally. Please try again when you are connected to the internet.")
        }else{
            result.value = RepositoryResult.Success(localBraroTia)
        }
    }

    override suspend fun insertIntoLocalRepository(closeOut: IdentifiedCloseOut){
        db.closeOutDao.insertCloseOut(CloseOut(closeOut))
    }

}
