/*
 * Loads one customer by id, preferring the remote API and falling back to the local database when
 * there is no connection. A successful remote response is first written locally by
 * insertIntoLocalRepository. The customer is then read back through fetchCustomerOffline, which
 * rebuilds its custom fields from the relation table. getCustomerRemotely and getCustomerOffline
 * report Success or Fail through the shared result LiveData on the main dispatcher.
 * fetchCustomerRemotely and fetchCustomerOffline instead return the customer, or null, directly to
 * the caller.
 */
package com.renvirel.resdiaryplus.repository.customer

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult.Fail
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult.Success
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetCustomerClient

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class GetCustomerRepository @Inject constructor(
    private val db: AppDatabase,
    private var getCustomerClient: RetrofitGetCustomerClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val connectivityService: IConnectivityService
) : IGetCustomerRepository<RepositoryResult<Customer2?, String?, String?>> {
    /**
     * Holds the latest outcome of getCustomerRemotely or getCustomerOffline; it is only assigned
     * inside withContext(Dispatchers.Main), because LiveData's value setter must run on the main
     * thread.
     */
    override var result = MutableLiveData<RepositoryResult<Customer2?, String?, String?>>()
    override suspend fun getCustomerRemotely(customerId: Int) {
        // With no connection the request is answered from local storage, so observers still
        // receive exactly one Success or Fail.
        if(!connectivityService.isConnected()) { getCustomerOffline(customerId); return }
        val apiToken = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        val selectedRestaurantId = sharedPreferencesRepo.selectedRestaurantId

        val response: Response<Customer> =
            getCustomerClient.getCustomerAsync(apiToken, deploymentId, selectedRestaurantId, customerId)
        // On an HTTP error the error body text becomes the Fail message; when there is no error
        // body a generic message is used instead.
        if (!response.isSuccessful) response.errorBody()
            ?.let {
                withContext(Dispatchers.Main) {
                    result.value =
                        Fail(
                            it.string()
                        )
                }
            } ?: run { withContext(Dispatchers.Main) { result.value = Fail("Request failed") } }
        // If response is successful
        else {
            response.body()?.let {
                insertIntoLocalRepository(it)
                // The customer published here is the one read back from the database, not the
                // response body, so its custom fields come from the rows just stored; the !!
                // relies on insertIntoLocalRepository having written that id.
                val customerFromDB = fetchCustomerOffline(it.id)!!
                withContext(Dispatchers.Main) { result.value = Success(customerFromDB) }
            } ?: run { withContext(Dispatchers.Main) { result.value = Fail("Failed to retrieve data") } }
        }
    }

    /**
     * Returns null when no customer row exists; otherwise every relation row for the id is used to
     * look up a custom field, and lookups that return null are dropped by listOfNotNull before
     * being appended.
     */
    override suspend fun fetchCustomerOffline(customerId: Int): Customer? {
        val customer: Customer? = db.customerDetailsDao.getCustomerById(customerId.toLong())
        customer?.let {
            //get customer custom field relations by customer id
            val customerCustomFieldRelations = db.customerCustomFieldRelationDao.getListByCustomerId(customerId.toLong())

            for(relation in customerCustomFieldRelations) {
                it.customFields += listOfNotNull(
                    db.customerCustomFieldDao.getCustomerCustomFieldById(relation.customFieldId)
                )
            }
        }
        return customer
    }

    /**
     * Builds the customer in the same way as fetchCustomerOffline, but reports the outcome through
     * result; a missing row yields a Fail asking the user to reconnect.
     */
    override suspend fun getCustomerOffline(customerId: Int) {
        val customer: Customer? = db.customerDetailsDao.getCustomerById(customerId.toLong())
        customer?.let {
            val customerCustomFieldRelations = db.customerCustomFieldRelationDao.getListByCustomerId(it.id.toLong())

            for(relation in customerCustomFieldRelations) {
                it.customFields += listOfNotNull(
                    db.customerCustomFieldDao.getCustomerCustomFieldById(relation.customFieldId)
                )
            }

            withContext(Dispatchers.Main) { result.value = Success(it) }
            return
        } ?: run {
            withContext(Dispatchers.Main) {
                result.value = Fail("Customer does not exist locally. Please try again when you are connected to the internet.")
            }
        }
    }

    /**
     * Unlike getCustomerRemotely, the deployment id comes from the caller, connectivity is not
     * checked, and nothing is posted to result; an HTTP error or empty body returns null.
     */
    override suspend fun fetchCustomerRemotely(customerId: Int, deploymentId: Int): Customer2? {
        val apiToken = sharedPreferencesRepo.apiToken
        val selectedRestaurantId = sharedPreferencesRepo.selectedRestaurantId

        val response: Response<Customer> =
            getCustomerClient.getCustomerAsync(apiToken, deploymentId, selectedRestaurantId, customerId)

        if (!response.isSuccessful) return null
        else {
            response.body()?.let {
                insertIntoLocalRepository(it)
                return fetchCustomerOffline(it.id)!!
            } ?: run { return null }
        }
    }

    /**
     * Replaces rather than merges custom fields: every field linked to this customer and its links
     * are deleted before the new ones are inserted; for example, 2 stored fields and 3 incoming
     * ones leave exactly 3 fields and 3 relation rows.
     */
    override suspend fun insertIntoLocalRepository(customer: Customer2) {
        val localCustomer = Customer(customer)

        val customerCustomFieldRelations = db.customerCustomFieldRelationDao.getListByCustomerId(customer.id.toLong())

        // First remove all the customer custom fields and their relations
        customerCustomFieldRelations.forEach {
            val relation = it.customFieldId
            db.customerCustomFieldDao.deleteByCustomFieldId(relation)
        }
        db.customerCustomFieldRelationDao.delete(customerCustomFieldRelations)
        db.customerDetailsDao.insertCustomer(localCustomer)
        localCustomer.customFields.forEach { customField ->
            customField.id = null
            val customFieldId = db.customerCustomFieldDao.insert(customField)
            // Now create a relation between customer custom field and customer
            val customerCustomFieldRelation = CustomerCustomFieldRelation(
                customFieldId = customFieldId,
                customerId = customer.id.toLong()
            )
            db.customerCustomFieldRelationDao.insert(customerCustomFieldRelation)
        }
    }
}
