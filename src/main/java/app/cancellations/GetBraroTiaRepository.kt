/*
 * Fetches the close outs for one date and keeps a local copy in the database. When offline, it
 * reads the stored close outs, publishes them through the shared LiveData and returns a flow that
 * emits nothing. When online, it calls the remote client with the auth token, deployment id,
 * restaurant id and ISO date, saves each returned item, and emits the list once on the flow.
 * Request failures are posted to the LiveData and also emitted on the flow.
 */
package app.cancellations

import androidx.lifecycle.MutableLiveData
import app.api.GetBraroTiaClient
import auth.AuthenticationToken2
import app.booking.model.IdentifiedCloseOut
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.date.toIsoDate
import retrofit2.Response
import app.preferences.PreferencesStore
import app.repository.MealPeriodService
import app.resource.Resource
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

class GetBraroTiaRepository(
    private val db: AppDatabase,
    private var getBraroTiaClient: GetBraroTiaClient,
    private var sharedPreferencesRepo: PreferencesStore,
    private val connectivityService: ConnectivityService,
    private val authenticationToken: AuthenticationToken2
) : MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>
{
    /**
     * asLiveData returns this object, so observers see every value posted here from offline loads
     * and failed requests.
     */
    private var liveData = MutableLiveData<Resource<List<IdentifiedCloseOut>, String, String>>()

    private fun loadLocalBraroTia(date: Date) {
        db.closeOutDao.findByDate(date)?.let {
            // Null entries in the stored list are dropped. A null list from the DAO falls through
            // to the error branch.
            liveData.postValue(Resource.Success(it.filterNotNull()))
        } ?: run {
            liveData.postValue(Resource.Error("Close outs do not exist locally. Please try again when you are connected to the internet."))
        }
    }

    override suspend fun getCloseOutsForDate(date: Date): Flow<Resource<List<IdentifiedCloseOut>, String, String>> {
        // Offline: publish the locally stored close outs and return an empty flow
        if (!connectivityService.isConnected()) {
            loadLocalBraroTia(date)
            // This flow completes without emitting, so offline callers get data only by observing
            // asLiveData.
            return flow {  }
        }

        val authenticationToken: String = authenticationToken.token
        val selectedDeployment: Int = sharedPreferencesRepo.getDeploymentId()
        val selectedRestaurantId: Long = sharedPreferencesRepo.getSelectedRestaurantId()
        val dateAsString: String = date.toIsoDate()

        val braroTiaResponse: Response<List<CloseOutDto>> = getBraroTiaClient.getBraroTia(
            authenticationToken, selectedDeployment, selectedRestaurantId, dateAsString
        )

        if (!braroTiaResponse.isSuccessful) {
            // The server's error body text becomes the message when present; otherwise a generic
            // message is used.
            braroTiaResponse.errorBody()?.string()?.let { error ->
                liveData.postValue(Resource.Error(error))
                return flow { emit(Resource.Error(error)) }
            } ?: run {
                liveData.postValue(Resource.Error("Request failed"))
                return flow { emit(Resource.Error("Request failed")) }
            }
        }

        // A successful response with no body yields an error on the flow only; the LiveData is
        // left unchanged.
        val braroTia: List<CloseOutDto> = braroTiaResponse.body()
            ?: return flow { emit(Resource.Error("Failed to retrieve data")) }

        // Items are inserted one at a time, each insert suspending, before the success result is
        // emitted.
        braroTia.forEach { saveCloseOut(it) }

        return flow { emit(Resource.Success(braroTia)) }
    }

    override fun asLiveData(): MutableLiveData<Resource<List<IdentifiedCloseOut>, String, String>> = liveData

    suspend fun saveCloseOut(closeOut: IdentifiedCloseOut) {
        db.closeOutDao.insertCloseOut(CloseOut(closeOut))
    }
}
