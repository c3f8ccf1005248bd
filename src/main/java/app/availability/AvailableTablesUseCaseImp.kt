/*
 * Turns repository availability results into this use case's own result kinds: a Success becomes
 * ApiResultSuccess with the same data, an Error becomes ApiResultFailure with its message, and
 * every other kind is dropped. Results reach callers in two ways: an observer registered at
 * construction writes them into the shared StateFlow returned by getState, while execute and
 * executeAsync each return a new flow for one request. reset puts that shared state back to
 * loading, and getAvailableTables skips both paths and returns one fetched plan.
 */
package app.availability

import androidx.lifecycle.Observer
import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import app.repository.AvailableTablesService
import app.resource.Resource
import app.usecase.ApiCall
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AvailableTablesUseCaseImp(
    private val availableTablesRepository: AvailableTablesService<Resource<AllocationPlan, String, String>>
) : ApiCall<AllocationPlan, String, String, TimeSlotRequest> {
    /**
     * Starts as SearchLoading so that collectors of getState see a loading value before any
     * repository result arrives.
     */
    private val state = MutableStateFlow<Resource<AllocationPlan, String, String>>(Resource.SearchLoading())

    private inner class AvailabilityObserver :
        Observer<Resource<AllocationPlan, String, String>?> {
        override fun onChanged(value: Resource<AllocationPlan, String, String>?) {
            onAvailabilityChanged(value)
        }

        // Null and any kind other than Success or Error leave state unchanged; each write is
        // launched on the Main dispatcher, so it happens after this call returns rather than
        // inline.
        fun onAvailabilityChanged(value: Resource<AllocationPlan, String, String>?) {
            if (value is Resource.Success) {
                CoroutineScope(Dispatchers.Main).launch {
                    state.value = Resource.ApiResultSuccess(value.data)
                }
            } else if (value is Resource.Error) {
                CoroutineScope(Dispatchers.Main).launch {
                    state.value = Resource.ApiResultFailure(value.message)
                }
            }
        }
    }

    /**
     * observeForever takes no lifecycle owner, so this observer gets every change from the
     * repository's LiveData from construction on.
     */
    init {
        // Start observing the availability data from the repository
        availableTablesRepository.asLiveData().observeForever(AvailabilityObserver())
    }

    override fun getState(): MutableStateFlow<Resource<AllocationPlan, String, String>> = state

    override suspend fun execute(args: TimeSlotRequest?): Flow<Resource<AllocationPlan, String, String>> {
        // channelFlow is cold, so the repository is only asked once a caller collects; a null
        // request ends the flow without emitting anything.
        return channelFlow {
            if (args == null) return@channelFlow

            // Create the AvailableTablesRequest with the provided TimeSlotRequest
            val availableTablesRequest = AvailableTablesRequest(args)

            // Execute the repository call and collect the results

            val allocationPlanFlow = availableTablesRepository.observeAvailableTables(availableTablesRequest)
            // collectLatest cancels the block still running for an older result when a newer one
            // arrives, so a collector that falls behind can miss intermediate results.
            allocationPlanFlow.collectLatest { result ->
                // Emit the result in the Flow-based execution method
                when (result) {
                    is Resource.Success -> {
                        send(Resource.ApiResultSuccess(result.data))
                    }

                    is Resource.Error -> {
                        send(Resource.ApiResultFailure(result.message))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Returns the same mapped flow that execute builds for the same request.
     */
    override suspend fun executeAsync(
        args: TimeSlotRequest?,
        invocation: ((Resource<AllocationPlan, String, String>) -> Unit)?
    ): Flow<Resource<AllocationPlan, String, String>> {
        return channelFlow {
            if (args == null) return@channelFlow

            // Create the AvailableTablesRequest with the provided TimeSlotRequest
            val availableTablesRequest = AvailableTablesRequest(args)

            // Execute the repository call and collect the results

            val allocationPlanFlow = availableTablesRepository.observeAvailableTables(availableTablesRequest)
            allocationPlanFlow.collectLatest { result ->
                // Emit the result in the Flow-based execution method
                when (result) {
                    is Resource.Success -> {
                        send(Resource.ApiResultSuccess(result.data))
                    }

                    is Resource.Error -> {
                        send(Resource.ApiResultFailure(result.message))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The observer ignores the null written here, so state changes only through the SearchLoading
     * write launched below.
     */
    override fun reset() {
        availableTablesRepository.asLiveData().value = null
        CoroutineScope(Dispatchers.Main).launch {
            state.value = Resource.SearchLoading("")// Reset the state to loading or initial value
        }
    }

    /**
     * A null request returns null without calling the repository; otherwise the plan comes
     * straight from fetchAvailableTables, with no Resource wrapping and no update to state.
     */
    override suspend fun getAvailableTables(availableTableRequest: TimeSlotRequest?): AllocationPlan? {
        return availableTableRequest?.let { availableTablesRepository.fetchAvailableTables(it) }
    }
}
