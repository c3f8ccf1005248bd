package booking

import app.api.UpdateMealStatusClient
import app.preferences.PreferencesStore
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import com.renvirel.resdiaryplus.services.ConnectivityService
import auth.AuthenticationToken2
import app.repository.MealStatusService
import app.resource.Resource

/**
 * Sends a booking's meal-status change to the server and reports one outcome per call, both
 * through the returned flow and through a shared live data that keeps the latest result.
 */
class UpdateMealStatusRepository(
    private val updateMealStatusClient: UpdateMealStatusClient,
    private val sharedPreferencesRepo: PreferencesStore,
    private val internetConnection: ConnectivityService,
    private val authenticationToken: AuthenticationToken2
) : MealStatusService<Resource<Int, String, String>> {

    /**
     * One instance is shared by every call, so observers see the outcome of whichever update
     * finished last.
     */
    private val updateResult = MutableLiveData<Resource<Int, String, String>>()

    // Each result is sent downstream first, then mirrored into the live data on the main thread.
    private fun createOfflineFlow(): Flow<Resource<Int, String, String>> =
        channelFlow {
            // channelFlow allows sending from a switched context, which a plain flow builder would
            // reject; postValue itself could be called from any thread.
            withContext(Dispatchers.Main) {
                this@channelFlow.send(Resource.Error("You must be online to update a booking's meal status"))
                updateResult.postValue(Resource.Error("You must be online to update a booking's meal status"))
            }
        }

    private fun createOnlineFlow(bookingId: Int,  mealStatus: String): Flow<Resource<Int, String, String>> =
        channelFlow {
            // The token and both preference ids are read when the flow runs, so each update uses
            // the values current at that moment.
            val response = updateMealStatusClient.updateMealStatus(authenticationToken.token, sharedPreferencesRepo.getDeploymentId(), sharedPreferencesRepo.getSelectedRestaurantId(), bookingId, mealStatus)

            // The branches are checked in order: an HTTP failure first, then a successful response
            // with no body, and only then success.
            when {
                !response.isSuccessful -> {
                    val apiError = response.errorBody()
                    if (apiError != null) {
                        withContext(Dispatchers.Main) {
                            // The error body is read once and the same text goes to both outputs,
                            // since a response body can be consumed only once.
                            val errorText = apiError.string()
                            this@channelFlow.send(Resource.Error(errorText))
                            updateResult.postValue(Resource.Error(errorText))
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            this@channelFlow.send(Resource.Error("Request failed"))
                            updateResult.postValue(Resource.Error("Request failed"))
                        }
                    }
                }
                // A successful status can still have a null body, for example a 204 reply, and
                // that is reported as a failure.
                response.body() == null -> {
                    withContext(Dispatchers.Main) {
                        this@channelFlow.send(Resource.Error("Failed to update meal status"))
                        updateResult.postValue(Resource.Error("Failed to update meal status"))
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        // Success carries the requested booking id back, not anything from the
                        // response body.
                        this@channelFlow.send(Resource.Success(bookingId))
                        updateResult.postValue(Resource.Success(bookingId))
                    }
                }
            }
        }
    /**
     * This returns the mutable instance itself, so callers can also post into it.
     */
    override fun asLiveData(): MutableLiveData<Resource<Int, String, String>> {
        return updateResult
    }

    override suspend fun updateMealStatus(bookingId: Int, mealStatus: String): Flow<Resource<Int, String, String>> =
        channelFlow {
            // The connectivity check runs when the returned flow is collected, not when this
            // suspend function returns it.
            if (internetConnection.isConnected()) {
                createOnlineFlow(bookingId, mealStatus).collectLatest {
                    this@channelFlow.send(it)
                }
            } else {
                createOfflineFlow().collectLatest {
                    this@channelFlow.send(it)
                }
            }
        }
}
