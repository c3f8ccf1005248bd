/*
 * Loads a customer and reports the result both on a returned flow and in the shared customerFlow
 * LiveData, which asLiveData exposes. Observers of that LiveData see whichever call wrote last. A
 * successful remote response is first written to the local tables, replacing the customer's custom
 * fields and their relations. It is then read back through getCustomer, so callers get the
 * customer as assembled from the database with its custom fields attached. Without a connection,
 * observeCustomer hands off to the offline flow, which only reads the database.
 */
package customer.update

import app.api.CustomerClient
import androidx.lifecycle.MutableLiveData
import app.model.booking.Customer2
import app.preferences.PreferencesStore
import app.repository.CustomerQueryService
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.services.ConnectivityService
import auth.AuthenticationToken2
import app.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class GetCustomerRepository(
    private val db: AppDatabase,
    private val getCustomerClient: CustomerClient,
    private val sharedPreferencesRepo: PreferencesStore,
    private val connectivityService: ConnectivityService,
    private val authenticationToken: AuthenticationToken2
): CustomerQueryService<Resource<Customer2, String, String>> {

    /**
     * Holds the latest result from any emitting method; it is set inside
     * withContext(Dispatchers.Main) because MutableLiveData.value must be assigned on the main
     * thread.
     */
    private val customerFlow = MutableLiveData<Resource<Customer2, String, String>>()

    override fun asLiveData(): MutableLiveData<Resource<Customer2, String, String>> = customerFlow

    override suspend fun getCustomer(customerId: Int): Customer2? {
        val customer = db.customerDetailsDao.getCustomerById(customerId.toLong())
        // Custom fields are reached through the relation table: each relation names a custom field
        // id, which is then looked up on its own. A relation whose field is missing adds nothing,
        // because listOfNotNull drops the null.
        customer?.let { c ->
            db.customerCustomFieldRelationDao.getListByCustomerId(customerId.toLong()).forEach { relation ->
                val customField = db.customerCustomFieldDao.getCustomerCustomFieldById(relation.customFieldId)
                c.customFields += listOfNotNull(customField)
            }
        }
        // Null when no customer row exists for the id, in which case no custom fields are queried.
        return customer
    }

    override suspend fun getCustomerForDeployment(customerId: Int, deploymentId: Int): Customer2? {
        // The deployment id comes from the caller here, while observeCustomer reads it from
        // preferences; the restaurant id comes from preferences in both.
        val customerResponse = getCustomerClient.getCustomer(
            authenticationToken.token,
            deploymentId,
            sharedPreferencesRepo.getSelectedRestaurantId(),
            customerId)
        if (customerResponse.isSuccessful) {
            customerResponse.body()?.let { customer ->
                saveCustomerLocally(customer)
                // The saved customer is read back so the result carries the custom fields as
                // stored locally.
                return getCustomer(customer.id)!!
            }
        }
        // Null covers both an unsuccessful response and a successful one with no body.
        return null
    }

    suspend fun getCustomerOfflineFlow(customerId: Int): Flow<Resource<Customer2, String, String>> = channelFlow {
        // Same lookup as getCustomer, but the outcome is reported as a Resource rather than a
        // nullable value.
        val customer = db.customerDetailsDao.getCustomerById(customerId.toLong())
        customer?.let { c ->
            db.customerCustomFieldRelationDao.getListByCustomerId(c.id.toLong()).forEach { relation ->
                val customField = db.customerCustomFieldDao.getCustomerCustomFieldById(relation.customFieldId)
                c.customFields += listOfNotNull(customField)
            }
            withContext(Dispatchers.Main) {
                customerFlow.value = Resource.Success(c)
                send(Resource.Success(c))
            }
        } ?: run {
            // A missing local row is reported as an error, since offline there is no other source
            // to try.
            withContext(Dispatchers.Main) {
                send(Resource.Error("Customer does not exist locally. Please try again when you are connected to the internet."))
                customerFlow.value = Resource.Error("Customer does not exist locally. Please try again when you are connected to the internet.")
            }
        }
    }

    suspend fun saveCustomerLocally(customer: Customer2) {
        val tempCustomer = com.renvirel.resdiaryplus.models.bookings.Customer(customer)

        // Old custom fields are deleted by the ids held in the current relations before the
        // relations themselves, because once the relations are gone those ids can no longer be
        // found.
        val existingRelations = db.customerCustomFieldRelationDao.getListByCustomerId(customer.id.toLong())
        existingRelations.forEach { relation ->
            db.customerCustomFieldDao.deleteByCustomFieldId(relation.customFieldId)
        }
        db.customerCustomFieldRelationDao.delete(existingRelations)

        // The customer row comes from a copy built by the Customer constructor. Each custom field
        // is then inserted as a new row and linked by a relation holding the id that insert
        // returns.
        db.customerDao.insertCustomer(tempCustomer)
        tempCustomer.customFields.forEach { customField ->
            customField.id = null // Clear the id so the copy is inserted as a new custom field
            val generatedCustomFieldId = db.customerCustomFieldDao.insert(CustomerCustomField(customField))
            db.customerCustomFieldRelationDao.insert(CustomerCustomFieldRelation(customerId = customer.id.toLong(), customFieldId = generatedCustomFieldId))
        }
    }

    override suspend fun observeCustomer(customerId: Int): Flow<Resource<Customer2, String, String>> = channelFlow {
        // Offline, the result comes only from the local database and the network request below is
        // skipped.
        if (!connectivityService.isConnected()) {
            getCustomerOfflineFlow(customerId).collectLatest { send(it) }
            return@channelFlow
        }

        val customerResponse = getCustomerClient.getCustomer(
            authenticationToken.token,
            sharedPreferencesRepo.getDeploymentId(),
            sharedPreferencesRepo.getSelectedRestaurantId(),
            customerId)

        if (customerResponse.isSuccessful) {
            val customerResponseData = customerResponse.body()
            customerResponseData?.let {
                // Saving must happen before the read-back below so that the emitted customer
                // matches what was stored.
                saveCustomerLocally(customerResponseData)

                // Read the saved customer back from the local database
                val mappedCustomer = getCustomer(customerResponseData.id)!!
                withContext(Dispatchers.Main) {
                    customerFlow.value = Resource.Success(mappedCustomer)
                    send(Resource.Success(mappedCustomer))
                }
            } ?: run {
                // A successful response without a body is treated as an error.
                withContext(Dispatchers.Main) {
                    customerFlow.value = Resource.Error("Failed to retrieve data")
                    send(Resource.Error("Failed to retrieve data"))
                }
            }
        } else {
            customerResponse.errorBody()?.let { error ->
                withContext(Dispatchers.Main) {
                    // The error body text becomes the message; without an error body a generic
                    // message is used instead.
                    val message = error.string()
                    customerFlow.value = Resource.Error(message)
                    send(Resource.Error(message))
                }
            } ?: run {
                withContext(Dispatchers.Main) {
                    customerFlow.value = Resource.Error("Request failed")
                    send(Resource.Error("Request failed"))
                }
            }
        }
    }.flowOn(Dispatchers.IO) // the database is not read on the main thread
}
