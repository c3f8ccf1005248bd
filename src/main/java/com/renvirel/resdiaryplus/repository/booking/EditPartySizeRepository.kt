/*
 * Updates a booking's party size on the server and reports the outcome through an observable
 * result. When the device is offline it skips the network and posts a failure instead. On a
 * successful response it loads the booking from the local database, changes its party size and
 * saves it back, then posts success. Error responses are decoded for a server message, falling
 * back to fixed text, and every outcome is posted on the main dispatcher.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest
import com.renvirel.resdiaryplus.contracts.repository.IEditPartySizeRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.EditPartySizeRequest
import com.renvirel.resdiaryplus.models.errors.ValidationErrorResult
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitEditPartySizeClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class EditPartySizeRepository @Inject constructor(
    private val db: AppDatabase,
    private val partSizeClient: RetrofitEditPartySizeClient,
    private val connectivityService: IConnectivityService,
    private val sharedPreferencesRepo: SharedPreferencesRepo
) : IEditPartySizeRepository<RepositoryResult<Boolean, String, String>> {

    /**
     * Each call overwrites the previous value rather than queueing, so observers see the latest
     * outcome.
     */
    override var result: MutableLiveData<RepositoryResult<Boolean, String, String>> = MutableLiveData()

    override suspend fun editPartySizeRemotely(editPartySizeRequest: IEditPartySizeRequest) {
        if (!connectivityService.isConnected()) {
            editPartySizeOffline(editPartySizeRequest)
            return
        }

        // Token, deployment and restaurant are read from shared preferences at call time, and the
        // request is rebuilt as a concrete EditPartySizeRequest from the interface's booking id
        // and party size.
        partSizeClient.updatePartySizeAsync(
            sharedPreferencesRepo.apiToken,
            sharedPreferencesRepo.deploymentId,
            sharedPreferencesRepo.selectedRestaurantId,
            EditPartySizeRequest(editPartySizeRequest.bookingId, editPartySizeRequest.partySize)
        ).let { response ->
            if (response.isSuccessful) {
                // The local row changes only after the server accepts the update, so the database
                // follows server state; the modified booking is written back with insert.
                val bookingItem = db
                    .bookingsDao
                    .getBookingByBookingId(editPartySizeRequest.bookingId)

                bookingItem.partySize = editPartySizeRequest.partySize
                db.bookingsDao.insert(bookingItem)

                // The LiveData value setter must run on the main thread, hence the switch before
                // posting.
                withContext(Dispatchers.Main) {
                    result.value = RepositoryResult.Success(true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    val body = response.errorBody()

                    if (body != null) {
                        // string() consumes the error body, so it can be read only once; a body
                        // that does not decode as ValidationErrorResult gives the unknown-error Fail.
                        val message = try {
                            Json.decodeFromString(ValidationErrorResult.serializer(), body.string()).message
                        } catch (e: SerializationException) {
                            null
                        }

                        if (message != null) {
                            result.value = RepositoryResult.Fail(message)
                        } else {
                            result.value = RepositoryResult.Fail("Update Party Size: Unknown error occurred.")
                        }
                    } else {
                        // A missing error body gives this fixed message instead of a decoded one.
                        result.value = RepositoryResult.Fail("Error updating party size.")
                    }
                }
            }
        }
    }

    /**
     * Nothing is stored for a later retry; the call only reports that the update needs a
     * connection.
     */
    override suspend fun editPartySizeOffline(editPartySizeRequest: IEditPartySizeRequest) {
        withContext(Dispatchers.Main) {
            result.value = RepositoryResult.Fail("You must be online to update the party size.")
        }
    }
}
