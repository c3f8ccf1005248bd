/*
 * Updates a customer either through a remote API call or locally, and publishes each outcome to a
 * LiveData result on the main thread. The remote path checks connectivity and sends the request
 * with credentials read from shared preferences. It maps error bodies to failure messages or to a
 * decoded validation error, and on success it stores the returned customer locally before posting
 * Success. The offline path skips the network and stores the request's customer directly. Both
 * paths share insertIntoLocalRepository, which replaces the customer's stored custom fields and
 * flags the row for upload when there is no connection.
 */
package com.renvirel.resdiaryplus.repository.customer

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.repository.IUpdateCustomerRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.serializers.ValidationErrorSerializer
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateCustomerClient

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class UpdateCustomerRepository @Inject constructor(
    private val db: AppDatabase,
    private var updateCustomerClient: RetrofitUpdateCustomerClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val connectivityService: IConnectivityService
): IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>{
    /**
     * Observers read every outcome here, and it is assigned only inside
     * withContext(Dispatchers.Main) because LiveData.value must be set on the main thread.
     */
    override var result = MutableLiveData<RepositoryResult<Customer2, String, String>>()

    override suspend fun updateCustomerRemotely(updateCustomerRequest: ICustomerRequest) {
        // Without a connection the caller gets a Fail at once, no request is sent and local
        // storage is left untouched.
        if(!connectivityService.isConnected()){
            withContext(Dispatchers.Main){
                result.value = RepositoryResult.Fail("You must be online to update customer details")
            }
            return
        }
        val apiToken = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        val restaurantId = sharedPreferencesRepo.selectedRestaurantId
        val updateCustomerBodyRequest = CustomerRequest(updateCustomerRequest)
        val response = updateCustomerClient.updateCustomerAsync(apiToken, deploymentId, restaurantId, updateCustomerBodyRequest)
        if(!response.isSuccessful){
            val responseBody = response.errorBody()?.string()
            if(responseBody != null){
                // Only error bodies containing the text "ValidationErrors" are decoded with
                // ValidationErrorSerializer. Any other non-null body maps to a generic message,
                // and a missing body maps to "Request failed".
                if(responseBody.contains("ValidationErrors")){
                    val validationError = Json.decodeFromString(ValidationErrorSerializer, responseBody)
                    withContext(Dispatchers.Main){
                        result.value = RepositoryResult.Fail(validationError)
                    }
                }else{
                    withContext(Dispatchers.Main){
                        result.value = RepositoryResult.Fail("Failed to update customer")
                    }
                }
            }else{
                withContext(Dispatchers.Main){
                    result.value = RepositoryResult.Fail("Request failed")
                }
            }
            return
        }

        val customer = response.body()
        // A successful response with no body is still reported as a failure, so nothing is stored
        // locally.
        if(customer == null){
            withContext(Dispatchers.Main){
                result.value = RepositoryResult.Fail("Failed to retrieve data")
            }
            return
        }
        // The local write finishes before Success is posted, so observers are notified only after
        // the database holds the returned customer.
        insertIntoLocalRepository(customer)
        withContext(Dispatchers.Main){
            result.value = RepositoryResult.Success(customer)
        }
    }

    /**
     * Stores the request's own customer without contacting the server and always posts Success.
     */
    override suspend fun updateCustomerOffline(updateCustomerRequest: ICustomerRequest) {
        val customer = updateCustomerRequest.customer
        insertIntoLocalRepository(customer)
        withContext(Dispatchers.Main){
            result.value = RepositoryResult.Success(updateCustomerRequest.customer)
        }
    }

    override suspend fun insertIntoLocalRepository(customer: Customer2) {
        val dbCustomer = Customer(customer)
        // Connectivity is checked again here, so inUploadQueue depends on the connection state at
        // write time, not on which update method called this one.
        if(!connectivityService.isConnected()) {
            dbCustomer.inUploadQueue = true
        }
        // Replace the stored custom fields of this customer with the new ones
        val customerFieldRelations = db.customerCustomFieldRelationDao.getListByCustomerId(customer.id.toLong())
        customerFieldRelations.forEach { db.customerCustomFieldDao.deleteByCustomFieldId(it.customFieldId) }
        db.customerCustomFieldRelationDao.delete(customerFieldRelations)
        db.customerDetailsDao.insertCustomer(dbCustomer)
        dbCustomer.customFields.forEach {
            // Clearing id lets the DAO insert a new row and return its generated key, which the
            // relation then uses to tie the field to this customer.
            it.id = null
            val customFieldId = db.customerCustomFieldDao.insert(it)
            val relation = CustomerCustomFieldRelation(customFieldId = customFieldId, customerId = customer.id.toLong())
            db.customerCustomFieldRelationDao.insert(relation)
        }
    }
}
