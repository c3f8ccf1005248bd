package booking

import androidx.lifecycle.MutableLiveData
import auth.AuthenticationToken2
import app.api.PartySizeClient
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.resource.Resource
import app.model.booking.PartyBooking
import app.preferences.PreferencesStore
import app.repository.PartySizeService
import com.renvirel.resdiaryplus.models.bookings.EditPartySizeRequest
import com.renvirel.resdiaryplus.models.errors.ValidationErrorResult
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Concrete implementation of [PartySizeService], responsible for editing the party size of a booking.
 *
 * This class handles both online and offline scenarios for updating the party size.
 * In an online scenario, it makes a network request to update the party size and,
 * on success, updates the locally stored booking.
 * In an offline scenario, it reports an error that the device must be online.
 *
 * @property db The [AppDatabase] instance holding the locally stored bookings.
 * @property partSizeClient The [PartySizeClient] interface for making network requests.
 * @property connectivityService The [ConnectivityService] interface for checking network connectivity.
 * @property sharedPreferencesRepo The [PreferencesStore] instance for retrieving session information.
 * @property authenticationToken The [AuthenticationToken2] interface for retrieving the authentication token.
 * @property result The [MutableLiveData] object for communicating the result of the edit process.
 */
class EditPartySizeRepository(
    private val db: AppDatabase,
    private val partSizeClient: PartySizeClient,
    private val connectivityService: ConnectivityService,
    private val sharedPreferencesRepo: PreferencesStore,
    private val authenticationToken: AuthenticationToken2
) : PartySizeService<Resource<Boolean, String, String>> {

    /**
     * One holder is shared by every call, so each outcome replaces the previous value and
     * observers only see the latest result.
     */
    private val result = MutableLiveData<Resource<Boolean, String, String>>()
    override fun asLiveData(): MutableLiveData<Resource<Boolean, String, String>> {
        return result
    }

    override suspend fun editPartySize(editPartySizeRequest: PartyBooking) {
        if (connectivityService.isConnected()) {
            val token = authenticationToken.token
            val deploymentId = sharedPreferencesRepo.getDeploymentId()
            val selectedRestaurantId = sharedPreferencesRepo.getSelectedRestaurantId()

            val editPartySizeRequestDto =
                EditPartySizeRequest(editPartySizeRequest)

            val response =
                partSizeClient.editPartySize(
                    token,
                    deploymentId,
                    selectedRestaurantId,
                    editPartySizeRequestDto
                )

            // The local booking is changed only after the server accepts the edit, so a failed
            // request leaves the stored party size untouched.
            if (response.isSuccessful) {
                val item =
                    db.customerDao.getCompleteBooking(bookingId = editPartySizeRequest.bookingId)
                // If the booking isn't stored locally, nothing is written, but success is still
                // reported because the server accepted the change.
                item?.let {
                    it.partySize = editPartySizeRequest.partySize
                    // This runs on the caller's dispatcher before the switch to main, so the
                    // stored booking is already updated when observers receive success.
                    db.customerDao.updateBooking(it)
                }
                withContext(Dispatchers.Main) { result.value = Resource.Success(true) }
            } else {
                // LiveData values may only be set on the main thread, so the error body is parsed
                // and the result written inside this main-thread block.
                withContext(Dispatchers.Main) {
                    val json = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        coerceInputValues = true
                    }
                    // There are three error outcomes: the server's message, a party-size-specific
                    // unknown error when the body has no message, and a generic text when there is
                    // no body.
                    response.errorBody()?.let { errorBody ->
                        val errorModel: ValidationErrorResult? = try {
                            json.decodeFromString(ValidationErrorResult.serializer(), errorBody.string())
                        } catch (e: SerializationException) {
                            null
                        }
                        errorModel?.message?.let { error -> result.value = Resource.Error(error) }
                            ?: run {
                                result.value =
                                    Resource.Error("Update Party Size: Unknown error occurred.")
                            }
                    } ?: run { result.value = Resource.Error("Error updating party size.") }
                }
            }
        } else {
            editPartySizeOffline(editPartySizeRequest)
        }
    }

    /**
     * This can also be called directly. It only reports the offline error and never touches the
     * network or the database.
     */
    suspend fun editPartySizeOffline(
        editPartySizeRequest: PartyBooking
    ) {
        withContext(Dispatchers.Main) {
            result.value = Resource.Error("You must be online to update the party size.")
        }
    }
}
