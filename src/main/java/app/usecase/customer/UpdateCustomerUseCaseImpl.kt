/*
 * Sends a customer booking update to the repository and maps each reply to an API-level success or
 * failure, passed both to the returned flow and to a shared flow. A successful reply gets the
 * temporary id taken from the booking's customer before the request. A null booking emits a
 * failure only on the shared flow, so the returned flow completes with no values.
 */
package app.usecase.customer

import app.model.booking.Customer2
import app.model.booking.CustomerBooking
import app.resource.Resource
import app.repository.UpdateCustomerService
import app.usecase.BookingCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class UpdateCustomerUseCaseImpl(
    updateCustomerRepository: UpdateCustomerService<Resource<Customer2, String, String>>
) : BookingCall<Customer2, String, String, CustomerBooking> {
    private val repository = updateCustomerRepository
    /**
     * With no replay or buffer, emit waits until current subscribers take each value and drops it
     * when there are none, so observers must subscribe before execute runs.
     */
    private val resultFlow: MutableSharedFlow<Resource<Customer2, String, String>> = MutableSharedFlow()
    val flow: MutableSharedFlow<Resource<Customer2, String, String>> get() = resultFlow
    private var tempId: Long? = null


    override suspend fun execute(
        booking: CustomerBooking?,
        invocation: (Resource<Customer2, String, String>) -> Unit
    ): Flow<Resource<Customer2, String, String>> =
        channelFlow {
            tempId = booking?.customer?.tempId
            if (booking != null) {
                val call = repository.updateCustomer(booking)

                call.collectLatest { resultB ->
                    when (resultB) {
                        is Resource.Error -> {
                            resultFlow.emit(Resource.ApiResultFailure(resultB.error))
                            send(Resource.ApiResultFailure(resultB.error))
                        }
                        is Resource.Success -> {
                            // This copies the saved id onto the returned customer: a booking whose
                            // customer has tempId 5 yields a success whose data has tempId 5.
                            resultB.data.tempId = tempId
                            resultFlow.emit(Resource.ApiResultSuccess(resultB.data))
                            send(Resource.ApiResultSuccess(resultB.data))
                        }
                        else -> {}
                    }
                }
            }else{
                withContext(Dispatchers.Main){
                    resultFlow.emit(Resource.ApiResultFailure("Error with update customer request"))
                }
            }
        }
}
