/*
 * Creates a customer through a remote API call or, without connectivity, as a local record queued
 * for upload, and reports the outcome through the result LiveData. The remote path sends the
 * request with values read from shared preferences. parseResponse then runs on the main
 * dispatcher: it caches a returned customer locally and sets Success, or sets Fail with an error
 * message. insertIntoLocalRepository replaces a customer's stored custom fields and their relation
 * rows before saving the customer. The offline path picks an unused negative id and reuses the
 * same local insert.
 */
package com.renvirel.resdiaryplus.repository.customer

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.repository.ICreateCustomerRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.serializers.ValidationErrorSerializer
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateCustomerClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateCustomerClient

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import retrofit2.Response

class CreateCustomerRepository @Inject constructor(
    private val db: AppDatabase,
    private var createCustomerClient: RetrofitCreateCustomerClient,
    private var updateCustomerClient: RetrofitUpdateCustomerClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val connectivityService: IConnectivityService
) : ICreateCustomerRepository<RepositoryResult<Customer2, String, String?>> {
    /**
     * Both create paths report here, as Success carrying the stored customer or Fail carrying a
     * message, so observers watch one stream.
     */
    override var result: MutableLiveData<RepositoryResult<Customer2, String, String?>> =
        MutableLiveData()

    override suspend fun createCustomerRemotely(createCustomerRequest: ICustomerRequest) {
        // When there is no connection the network is never called, and the request is stored
        // locally by createCustomerOffline instead.
        if (connectivityService.isConnected()) {
            val customerRequest = CustomerRequest(createCustomerRequest)
            // The API token, deployment id and selected restaurant id are read from shared
            // preferences at call time, so they must be set before a customer is created.
            val response = createCustomerClient.createCustomerAsync(
                sharedPreferencesRepo.apiToken,
                sharedPreferencesRepo.deploymentId,
                sharedPreferencesRepo.selectedRestaurantId,
                customerRequest
            )
            // parseResponse assigns result.value, which LiveData accepts only on the main thread,
            // so the response is handled there.
            withContext(Dispatchers.Main) {
                parseResponse(response = response)
            }
        } else {
            createCustomerOffline(createCustomerRequest = createCustomerRequest)
        }
    }

    // Returns the decoded validation error when there is one, otherwise Unit
    suspend fun parseResponse(response: Response<Customer>): Any {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // The database write moves to IO, then execution returns to the caller's
                // dispatcher before Success is assigned.
                withContext(Dispatchers.IO) {
                    insertIntoLocalRepository(body)
                }
                result.value = RepositoryResult.Success(body)
            } else {
                withContext(Dispatchers.Main) {
                    result.value = RepositoryResult.Fail("Failed to retrieve data")
                }
            }
        } else {
            var errorHasBeenRetrieved = false
            var parsedError: Any = Unit
            // An error body can be read only once, so its text is captured here and used for both
            // the check and the Fail message.
            response.errorBody()?.string()?.let {
                // Bodies that mention ValidationErrors are decoded by ValidationErrorSerializer
                // into one message string, and any other body is passed on as raw text.
                if (it.contains("ValidationErrors")) {
                    val myError = Json.decodeFromString<String>(
                        ValidationErrorSerializer,
                        it
                    )
                    result.value = RepositoryResult.Fail(myError)
                    parsedError = myError
                } else {
                    result.value = RepositoryResult.Fail(it)
                }
                errorHasBeenRetrieved = true
            }
            // If there is no error body, observers still receive a generic failure message.
            if (!errorHasBeenRetrieved) result.value =
                RepositoryResult.Fail("Request failed")
            return parsedError
        }
        return Unit
    }

    override suspend fun insertIntoLocalRepository(customer: Customer2) {
        val customerObject = Customer(customer)
        // The existing relation rows are collected first so the customer's previous custom fields
        // can be removed before the new set is written.
        val oldCustomerCustomFieldRelationsList =
            db.customerCustomFieldRelationDao.getListByCustomerId(customerId = customer.id.toLong())
        for (oldCustomerCustomFieldRelation in oldCustomerCustomFieldRelationsList) {
            // Field rows are deleted while their relation rows still exist, because those
            // relations supply the field ids.
            db.customerCustomFieldDao.deleteByCustomFieldId(oldCustomerCustomFieldRelation.customFieldId)
        }
        db.customerCustomFieldRelationDao.delete(oldCustomerCustomFieldRelationsList)
        db.customerDetailsDao.insertCustomer(customerObject)
        for (customerCustomField in customerObject.customFields) {
            // Clearing the id lets the database assign a new one, and the returned id links the
            // new field to this customer through a relation row.
            customerCustomField.id = null
            val customerCustomFieldId = db.customerCustomFieldDao.insert(customerCustomField)
            val customerCustomFieldRelation =
                CustomerCustomFieldRelation(customFieldId = customerCustomFieldId, customerId = customer.id.toLong())
            db.customerCustomFieldRelationDao.insert(customerCustomFieldRelation)
        }
    }

    override suspend fun createCustomerOffline(createCustomerRequest: ICustomerRequest) {
        // Customers created offline get a random negative temporary id, moved down past the ids
        // that earlier queued customers hold
        var customerId = -(1..9998).random()
        // Example: if the draw gives -5 and customers with ids -5 and -6 already exist, the loop
        // stops at -7.
        while (db.customerDetailsDao.getCustomerById(customerId.toLong()) != null) customerId--
        val customer = Customer(createCustomerRequest.customer, customerId)
        // This flag marks the record as still waiting to be sent to the server.
        customer.inUploadQueue = true
        insertIntoLocalRepository(customer)
        withContext(Dispatchers.Main) {
            result.value = RepositoryResult.Success(customer)
        }
    }


}
