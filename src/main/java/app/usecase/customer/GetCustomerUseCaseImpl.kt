/*
 * Turns a repository stream of customer lookups by id into API-level results and passes each
 * result both to the caller's flow and to a shared flow that other collectors can observe.
 * Repository successes and errors map to success or failure results, and any other state is
 * ignored.
 */
package app.usecase.customer

import app.model.booking.Customer2
import app.resource.Resource
import app.repository.CustomerQueryService
import app.usecase.CounterCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class GetCustomerUseCaseImpl(
    getCustomerRepository: CustomerQueryService<Resource<Customer2, String, String>>
) : CounterCall<Customer2, String, String, Int> {
    private val repositoryProvider = getCustomerRepository
    /**
     * With a replay of one, a collector that subscribes late still receives the most recent lookup
     * result.
     */
    private val resultFlow = MutableSharedFlow<Resource<Customer2, String, String>>(replay = 1)
    private val scope = CoroutineScope(Dispatchers.Default)
    override val flow: MutableSharedFlow<Resource<Customer2, String, String>>
        get() = resultFlow

    override suspend fun getCustomerByIdFlow(id:Int): Flow<Resource<Customer2, String, String>> = channelFlow {
        val call = repositoryProvider.observeCustomer(customerId = id)
        // collectLatest cancels handling of an older repository value when a newer one arrives, so
        // a slow handler can be cut off before both outputs get its result.
        call.collectLatest { resultB ->
            when (resultB) {
                is Resource.Success -> {
                    // Sending and emitting switch to the main dispatcher, which channelFlow
                    // permits because sends go through its channel rather than directly to the
                    // collector.
                    withContext(Dispatchers.Main) {
                        send(Resource.ApiResultSuccess(resultB.data))
                        resultFlow.emit(Resource.ApiResultSuccess(resultB.data))
                    }
                }
                is Resource.Error -> {
                    withContext(Dispatchers.Main) {
                        send(Resource.ApiResultFailure(resultB.error))
                        resultFlow.emit(Resource.ApiResultFailure(resultB.error))
                    }
                }
                else -> {}
            }
        }
    }
}
