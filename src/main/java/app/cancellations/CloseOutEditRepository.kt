/*
 * Sends close-out create and delete requests to the server and reports each outcome as a Resource
 * inside a cold Flow. Both methods read the auth token and the deployment and restaurant IDs from
 * the session store, wrap the input list in a request object, call the matching client, and map
 * the response to Success or Error.
 */
package app.cancellations

import androidx.lifecycle.MutableLiveData
import app.api.CreateCloseOutClient
import app.api.DeleteCloseOutClient
import app.booking.model.CloseOutInfoList
import app.booking.model.CloseOutSummaryList
import app.repository.CloseOutService
import app.repository.SessionStore
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.resource.Resource

class CloseOutEditRepository(
    private val sharedPreferencesRepo: SessionStore,
    private val createCloseOutClient: CreateCloseOutClient,
    private val deleteCloseOutClient: DeleteCloseOutClient,
    private val internetConnection: ConnectivityService,
    private val authenticationToken: AuthenticationToken2,
) : CloseOutService<Resource<List<CloseOutDto>, String, String>> {
    /**
     * Created empty here; asLiveData hands out this same instance.
     */
    private var resultLiveData: MutableLiveData<Resource<List<CloseOutDto>, String, String>> =
        MutableLiveData<Resource<List<CloseOutDto>, String, String>>()

    override fun asLiveData() = resultLiveData

    // A successful response without a body emits nothing.
    override suspend fun createBraroTia(closeOutSummaryList: CloseOutSummaryList): Flow<Resource<List<CloseOutDto>, String, String>> {
        // Nothing in this block runs until the flow is collected, including the token and session
        // reads, and each collection sends a new request.
        return flow {
            val token = authenticationToken.token
            val deploymentId = sharedPreferencesRepo.getDeploymentId()
            val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
            val request = CloseOutCreateRequest(closeOutSummaryList)
            // With no try/catch here, any exception thrown by the client call reaches whoever
            // collects the flow.
            val response = createCloseOutClient.create(token, deploymentId, restaurantId, request)
            if (response.isSuccessful) {
                response.body()?.let { emit(Resource.Success(it)) }
            } else {
                // Only the text of errorBody() is passed on, not the status code.
                emit(Resource.Error(response.errorBody()?.string().orEmpty()))
            }
        }
    }

    override suspend fun deleteCloseOut(closeOutInfoList: CloseOutInfoList): Flow<Resource<String, String, String>> {
        return flow {
            val token = authenticationToken.token
            val deploymentId = sharedPreferencesRepo.getDeploymentId()
            val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
            val request = CloseOutDeleteRequest(closeOutInfoList)
            val response = deleteCloseOutClient.delete(token, deploymentId, restaurantId, request)
            if (response.isSuccessful) {
                // The response body is not read; success is reported with a fixed string.
                emit(Resource.Success("Success"))
            } else {
                // A missing error body becomes an empty message.
                emit(Resource.Error(response.errorBody()?.string().orEmpty()))
            }
        }
    }
}
