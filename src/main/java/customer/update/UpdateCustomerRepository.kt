/*
 * Sends a booking's customer details to the server and reports the outcome twice: as one Resource
 * emitted from a flow that runs on the IO dispatcher, and as the same Resource set on a LiveData
 * on the main thread. When the server returns a customer, saveCustomer stores it locally and
 * rebuilds its custom fields through the relation table. When there is no connection, the client
 * is not called and the call ends with an error.
 */
package customer.update

import androidx.lifecycle.MutableLiveData
import app.api.UpdateCustomerClient
import app.model.booking.Customer2
import app.model.booking.CustomerBooking
import app.preferences.PreferencesStore
import app.repository.UpdateCustomerService
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.serializers.ValidationErrorSerializer
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.services.ConnectivityService
import auth.AuthenticationToken2
import app.resource.Resource
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class UpdateCustomerRepository(
    private val db: AppDatabase,
    private var updateCustomerClient: UpdateCustomerClient,
    private var sharedPreferencesRepo: PreferencesStore,
    private val connectivityService: ConnectivityService,
    private val authenticationToken: AuthenticationToken2,
): UpdateCustomerService<Resource<Customer2, String, String>> {
    /**
     * Every updateCustomer call shares this holder and overwrites its value, so observers see only
     * the most recent outcome.
     */
    private var liveData: MutableLiveData<Resource<Customer2, String, String>> = MutableLiveData()

    override fun asLiveData(): MutableLiveData<Resource<Customer2, String, String>> = liveData

    /**
     * Each branch sets the LiveData, emits the same value, then returns, so a collector receives
     * exactly one item.
     */
    override suspend fun updateCustomer(booking: CustomerBooking): Flow<Resource<Customer2, String, String>> = flow {
        if (connectivityService.isConnected()) {
            val response = updateCustomerClient.postCustomer(
                authenticationToken.token,
                sharedPreferencesRepo.getDeploymentId(),
                sharedPreferencesRepo.getSelectedRestaurantId(),
                CustomerRequest(booking)
            )

            // Failed responses are handled first, so the body is only read when the response
            // succeeded.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string()

                errorBody?.let {
                    // A validation error body carries the message to report
                    if (it.contains("ValidationErrors")) {
                        // Only bodies that contain the text "ValidationErrors" are decoded here;
                        // any other error body gets the generic message below.
                        val errors = Json.decodeFromString(ValidationErrorSerializer, it)
                        // LiveData.value may only be set on the main thread, so this switches away
                        // from the IO dispatcher that flowOn applies.
                        withContext(Dispatchers.Main) { liveData.value = Resource.Error(errors) }
                        emit(Resource.Error(errors))
                        return@flow
                    }
                    withContext(Dispatchers.Main) {
                        liveData.value = Resource.Error("Failed to update customer")
                    }
                    emit(Resource.Error("Failed to update customer"))
                    return@flow
                } ?: run {
                    withContext(Dispatchers.Main) {
                        liveData.value = Resource.Error("Request failed")
                    }
                    emit(Resource.Error("Request failed"))
                    return@flow
                }
            }

            // A successful response with no body is reported as an error instead of a success.
            response.body()?.let { customer ->
                saveCustomer(customer)
                // The customer is saved before the success is published, so observers that read
                // the database see the new data.
                withContext(Dispatchers.Main) { liveData.value = Resource.Success(customer) }
                emit(Resource.Success(customer))
                return@flow
            } ?: run {
                withContext(Dispatchers.Main) {
                    liveData.value = Resource.Error("Failed to retrieve data")
                }
                emit(Resource.Error("Failed to retrieve data"))
                return@flow
            }
        } else {
            withContext(Dispatchers.Main) {
                liveData.value = Resource.Error("You must be online to update customer details")
            }
                emit(Resource.Error("You must be online to update customer details"))
                return@flow
        }
    }.flowOn(Dispatchers.IO) // the database is not written on the main thread

    /**
     * The order matters here: field ids come from the old relations, so the fields are deleted
     * before those relations, and new relations need the ids that come back from inserting the
     * fields.
     */
    suspend fun saveCustomer(customer: Customer2) {
        val entity = Customer(customer)
        // Online, the customer has just been uploaded, so it is stored out of the upload queue.
        // Offline, the entity keeps whatever flag Customer gives it.
        if (connectivityService.isConnected()) entity.inUploadQueue = false
        // Drop the customer's stored custom fields before storing the new ones
        val customerCustomFieldRelationsJunctionToDelete =
            db.customerCustomFieldRelationDao.getListByCustomerId(customer.id.toLong())
        customerCustomFieldRelationsJunctionToDelete.forEach {
            db.customerCustomFieldDao.deleteByCustomFieldId(it.customFieldId)
        }

        db.customerCustomFieldRelationDao.delete(customerCustomFieldRelationsJunctionToDelete)
        db.customerDao.insertCustomer(entity)

        // Clearing the id lets each insert produce a new key, and the returned key links the field
        // to the customer.
        entity.customFields.forEach { customField ->
            customField.id = null
            val id = db.customerCustomFieldDao.insert(CustomerCustomField(customField))
            db.customerCustomFieldRelationDao.insert(
                CustomerCustomFieldRelation(customFieldId = id, customerId = customer.id.toLong())
            )
        }
    }
}
