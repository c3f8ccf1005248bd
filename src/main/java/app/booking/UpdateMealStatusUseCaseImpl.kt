/*
 * Converts meal-status repository results into ApiResultSuccess or ApiResultFailure values along
 * two paths. Each execute call returns a channel flow that maps one update request's stream. The
 * init block watches the repository's LiveData for the object's lifetime and republishes mapped
 * values on resultFlow. Other Resource variants are dropped on both paths.
 */
package app.booking

import androidx.lifecycle.Observer
import app.resource.Resource
import app.usecase.PairResultCall
import app.repository.MealStatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateMealStatusUseCaseImpl(
    updateMealStatusRepository: MealStatusService<Resource<Int, String, String>>
) : PairResultCall<Int, String, String,Pair<Int, String>> {

    private val repository = updateMealStatusRepository
    /**
     * With no replay or buffer, a value emitted while nobody collects is lost, and emit suspends
     * until every current collector has received it.
     */
    val resultFlow = MutableSharedFlow<Resource<Int, String, String>>()

    init {
        val resultObserver = object : Observer<Resource<Int, String,String>> {
            override fun onChanged(value: Resource<Int, String,String>) {
                onResult(value)
            }

            private fun onResult(result: Resource<Int, String,String>) {
                // onChanged cannot suspend, so each change starts its own main-thread coroutine to
                // call emit.
                CoroutineScope(Dispatchers.Main).launch {
                    when (result) {
                        is Resource.Success -> {
                            resultFlow.emit(Resource.ApiResultSuccess(result.data))
                        }
                        is Resource.Error -> {
                            resultFlow.emit(Resource.ApiResultFailure(result.message))
                        }
                        else -> {}
                    }
                }
            }
        }
        // observeForever has no lifecycle owner, so the observer stays active until it is
        // explicitly removed.
        repository.asLiveData().observeForever(resultObserver)
    }

    override suspend fun execute(
        params: Pair<Int, String>?,
        onResultAvailable: (Resource<Int, String, String>) -> Unit
    ): Flow<Resource<Int, String, String>> = channelFlow {
        if (params != null) {
            // The returned flow stays open until the repository flow completes, because
            // channelFlow closes once this block returns.
            repository.updateMealStatus(params.first, params.second).collect { result ->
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
        } else {
            // Null parameters give a single failure, sent both to this call's collector and to
            // resultFlow subscribers.
            withContext(Dispatchers.Main) {
                val errorMessage = "Parameters for updating meal status cannot be null"
                send(Resource.ApiResultFailure(errorMessage))
                resultFlow.emit(Resource.ApiResultFailure(errorMessage))
            }
        }
    }
}
