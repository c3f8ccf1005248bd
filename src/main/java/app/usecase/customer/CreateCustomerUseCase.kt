/*
 * Creates a customer from a booking and maps the repository's Success and Error results to
 * ApiResultSuccess and ApiResultFailure on the returned flow. It copies the booking customer's
 * tempId onto the created customer, and it drops any other result type. With a null booking
 * nothing is sent on the returned flow, and a failure is emitted on resultFlow from the Main
 * dispatcher instead.
 */
package app.usecase.customer

import app.model.booking.Customer2
import app.model.booking.CustomerBooking
import app.repository.CustomerService
import app.resource.Resource
import app.usecase.CreateCustomerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class CreateCustomerUseCaseImpl (
    private val createCustomerRepository: CustomerService<Resource<Customer2, String, String>>,
) : CreateCustomerUseCase<Customer2, String, String, CustomerBooking> {

    override suspend fun execute(
        booking: CustomerBooking?,
        invocation: (Resource<Customer2, String, String>) -> Unit,
    ): Flow<Resource<Customer2, String, String>> = channelFlow {
        lastTempId = booking?.customer?.tempId
        booking?.let {
            // collectLatest cancels the handling of a result when a newer one arrives, so only
            // results whose send completes reach the flow.
            createCustomerRepository.createCustomer(it).collectLatest { resource ->
                if (resource is Resource.Success) {
                    // Carry the temporary id of the request over to the created customer
                    resource.data.tempId = lastTempId
                    send(
                        Resource.ApiResultSuccess(resource.data)
                    )
                } else if (resource is Resource.Error) {
                    send(
                        Resource.ApiResultFailure(resource.error)
                    )
                }

            }
        } ?: withContext(Dispatchers.Main) {
            resultFlow.emit(Resource.ApiResultFailure("Error with create customer request"))
        }

    }

    override var resultFlow = MutableSharedFlow<Resource<Customer2, String, String>>()
    /**
     * Each execute writes this value at its start and reads it during collection, so a later call
     * replaces the value that an earlier one uses.
     */
    var lastTempId: Long? = null

}
