/*
 * Creates a customer through the API in one flow run on Dispatchers.IO. Connectivity is checked
 * first. The request then carries the token and the stored deployment and restaurant ids. The
 * response becomes one Resource: Success after the customer is saved to the database, or Error
 * with a message. Each outcome that reaches the API is both posted to the shared LiveData and
 * emitted. An offline outcome is only emitted.
 */
package customer.update

import androidx.lifecycle.MutableLiveData
import app.api.CreateCustomerClient
import app.model.booking.Customer2
import app.model.booking.CustomerBooking
import app.preferences.PreferencesStore
import app.repository.CustomerService
import app.resource.Resource
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.serializers.ValidationErrorSerializer
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json

/** Creates a customer through the API and keeps the created customer in the local database. */
class CustomerCreateRepository(
    private val db: AppDatabase,
    private val createCustomerClient: CreateCustomerClient,
    private val sharedPreferencesRepo: PreferencesStore,
    private val connectivityService: ConnectivityService,
    private val authenticationToken: AuthenticationToken2
) : CustomerService<Resource<Customer2, String, String>> {

    /**
     * Holds the latest outcome. Every call that reaches the API overwrites it, so observers see
     * only the last result.
     */
    private val result = MutableLiveData<Resource<Customer2, String, String>>()

    /**
     * Returns the same mutable instance on every call, so callers can observe it or set it.
     */
    override fun asLiveData(): MutableLiveData<Resource<Customer2, String, String>> = result

    override suspend fun createCustomer(createCustomerRequest: CustomerBooking): Flow<Resource<Customer2, String, String>> = flow {
        // When offline, the flow emits an Error and ends before any request is made. The LiveData
        // keeps its previous value.
        if (!connectivityService.isConnected()) {
            emit(Resource.Error("No internet connection"))
            return@flow
        }
        // The token is read at call time. The deployment and restaurant ids come from preferences,
        // and the booking is wrapped in a CustomerRequest.
        val response = createCustomerClient.createCustomer(authenticationToken.token, sharedPreferencesRepo.getDeploymentId(),
            sharedPreferencesRepo.getSelectedRestaurantId(), CustomerRequest(createCustomerRequest))
        // Read once, so the null check and the insert use the same object.
        val customer = response.body()
        val resource: Resource<Customer2, String, String> = when {
            response.isSuccessful && customer != null -> {
                // The row is written before Success is built, so no observer sees Success for a
                // customer that is not yet stored.
                db.customerDetailsDao.insertCustomer(customer)
                Resource.Success(customer)
            }
            // The call succeeded but returned no body. This is reported as an error rather than as
            // an empty customer.
            response.isSuccessful -> Resource.Error("Failed to retrieve data")
            else -> Resource.Error(response.errorBody()?.string()?.let {
                // Bodies naming ValidationErrors are decoded into one message, others passed on as they are.
                if (it.contains("ValidationErrors")) Json.decodeFromString(ValidationErrorSerializer, it) else it
            } ?: "Request failed")
        }
        // postValue can be called from the IO thread; the LiveData changes on the main thread
        // later. emit hands the same value to the collector right away.
        result.postValue(resource)
        emit(resource)
    }.flowOn(Dispatchers.IO) // the database is not written on the main thread
}
