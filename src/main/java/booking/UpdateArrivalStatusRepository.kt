/*
 * Sends a booking's arrival status to a remote client and reports the result in two ways: as a
 * Flow of Resource values and through one shared LiveData. updateArrivalStatus checks connectivity
 * and then relays one of two flows. The offline flow emits one fixed error. The online flow calls
 * the client with the token, the deployment id and the selected restaurant id. Each result is sent
 * to the flow and written to the LiveData on the main dispatcher.
 */
package booking

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import auth.AuthenticationToken2
import app.api.UpdateArrivalStatusClient
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.crashlytics
import com.renvirel.resdiaryplus.models.errors.ValidationErrorResult
import app.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.preferences.PreferencesStore
import app.repository.ArrivalStatusService

class UpdateArrivalStatusRepository constructor(
    private var updateArrivalStatusClient: UpdateArrivalStatusClient,
    private var sharedPreferencesRepo: PreferencesStore,
    private val internetConnection: ConnectivityService,
    private var firebaseAnalytics: FirebaseAnalytics,
    private val authenticationToken: AuthenticationToken2,
) : ArrivalStatusService<Resource<Int, String, String>> {

    /**
     * One LiveData is shared by every call, so observers see only the result of whichever call
     * wrote last.
     */
    private var resultState: MutableLiveData<Resource<Int, String, String>> =
        MutableLiveData<Resource<Int, String, String>>()
    override fun asLiveData(): MutableLiveData<Resource<Int, String, String>> = resultState

    override suspend fun updateArrivalStatus(
        bookingId: Int,
        arrivalStatus: String,
    ): Flow<Resource<Int, String, String>> {
        // channelFlow is cold, so connectivity is checked each time the returned flow is
        // collected, not when this method is called.
        return channelFlow {
            val isConnected = internetConnection.isConnected()

            if (isConnected) {
                createOnlineFlow(bookingId, arrivalStatus).collect { this@channelFlow.send(it) }
            } else {
                createOfflineFlow().collect { this@channelFlow.send(it) }
            }
        }
    }

    private fun createOfflineFlow(): Flow<Resource<Int, String, String>> {
        return channelFlow {
            // LiveData's value setter must run on the main thread, so both the send and the
            // assignment are done inside this context switch.
            withContext(Dispatchers.Main) {
                send(Resource.Error("You must be online to update a booking's arrival status"))
                asLiveData().value =
                    (Resource.Error("You must be online to update a booking's arrival status"))
            }
        }
    }

    private fun createOnlineFlow(bookingId: Int, arrivalStatus: String): Flow<Resource<Int, String, String>> {
        return channelFlow {
            val response = updateArrivalStatusClient.updateArrivalStatus(
                authenticationToken.token,
                sharedPreferencesRepo.getDeploymentId(),
                sharedPreferencesRepo.getSelectedRestaurantId(),
                bookingId,
                arrivalStatus
            )

            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    // When the error body is null, this block is skipped and control falls through
                    // to the generic failure message below.
                    response.errorBody()?.let { error ->
                        // The error body can only be read once, so it is kept for the analytics event
                        val errorJson = error.string()
                        try {
                            // Unknown keys are ignored and odd values are coerced, so decoding
                            // mainly throws on malformed JSON or a mismatched shape.
                            val format = kotlinx.serialization.json.Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                                coerceInputValues = true
                            }
                            val errorDeserialized =
                                format.decodeFromString(ValidationErrorResult.serializer(), errorJson)
                            errorDeserialized.message?.let {
                                send(Resource.Error(it))
                                asLiveData().value = Resource.Error(it)
                                // The let block ends in Unit, never null, so the run branch
                                // handles only a null message.
                                kotlin.Unit
                            } ?: run {
                                send(Resource.Error("Unknown error"))
                                asLiveData().value = Resource.Error("Unknown error")
                                kotlin.Unit
                            }
                        } catch (e: Exception) {
                            Firebase.crashlytics.recordException(e)
                            send(Resource.Error("Unknown error:" + e.message))
                            asLiveData().value = Resource.Error("Unknown error:" + e.message)

                            val bundle = Bundle()
                            bundle.putString("validation_json_error_body", errorJson)
                            firebaseAnalytics.logEvent("Exception_caught", bundle)
                        }
                        // This leaves only the withContext block, skipping the generic message.
                        // The return at the channelFlow label then ends the flow, so the final
                        // fallback is not emitted.
                        return@withContext
                    }
                    send(Resource.Error("Failed to update arrival status"))
                    asLiveData().value = Resource.Error("Failed to update arrival status")
                }
                return@channelFlow
            } else {
                // A successful response with a null body does not count as success. It reaches the
                // generic failure at the end of the flow.
                response.body()?.let {
                    withContext(Dispatchers.Main) {
                        send(Resource.Success(bookingId))
                        asLiveData().value = Resource.Success(bookingId)
                    }
                    return@channelFlow
                }
            }

            withContext(Dispatchers.Main) {
                send(Resource.Error("Failed to update arrival status"))
                asLiveData().value = (Resource.Error("Failed to update arrival status"))
            }
        }
    }
}
