/*
 * Updates a booking's arrival status and maps repository Success and Error values to ApiResult
 * resources. Outcomes travel two ways: execute returns a cold flow of the mapped responses, and an
 * observer registered at construction forwards the repository's live data into statusFlow on the
 * main dispatcher.
 */
package app.booking

import app.resource.Resource
import app.repository.ArrivalStatusService
import app.usecase.PairCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateArrivalStatusUseCaseImpl(
    private val updateArrivalStatusRepository: ArrivalStatusService<Resource<Int, String, String>>
) : PairCall<Int, String, String, Pair<Int, String>> {

    /**
     * With no replay or extra buffer, anything emitted while no collector is subscribed is lost.
     */
    override val statusFlow: MutableSharedFlow<Resource<Int, String, String>> =
        MutableSharedFlow(0)

    init {
        updateArrivalStatusRepository.asLiveData()
            .observeForever { response ->
                CoroutineScope(Dispatchers.Main).launch {
                    when (response) {
                        is Resource.Success -> statusFlow.emit(Resource.ApiResultSuccess(response.data))
                        is Resource.Error -> statusFlow.emit(Resource.ApiResultFailure(response.message))
                        else -> {}
                    }
                }
            }
    }

    override suspend fun execute(
        args: Pair<Int, String>?,
        invocation: (Resource<Int, String, String>) -> Unit
    ): Flow<Resource<Int, String, String>> = flow {
        args?.let {
            updateArrivalStatusRepository.updateArrivalStatus(it.first, it.second).collect{
                    response->
                when (response) {
                    is Resource.Success -> emit(Resource.ApiResultSuccess(response.data))
                    is Resource.Error -> emit(Resource.ApiResultFailure(response.message))
                    else -> {}
                }
            }
        } ?: withContext(Dispatchers.Main) {
            statusFlow.emit(Resource.ApiResultFailure("Parameters for updating arrival status cannot be null"))
        }
    }
}
