/*
 * Loads a booking by id for reallocation and offers two ways to read the result. reallocateResult
 * is a StateFlow fed by an observer of the repository's LiveData, and execute returns a cold Flow.
 * Both map Success to ApiResultSuccess and Error to ApiResultFailure, and both drop other states.
 */
package app.booking

import app.model.booking.Booking
import app.repository.BookingByIdService
import app.resource.Resource
import app.usecase.CountCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class ReallocateBookingUseCaseImpl(
    private val reallocateBookingRepository: BookingByIdService<Resource<Booking, String, String>>
) : CountCall<Booking, String, String, Int> {

    // Flow
    val reallocateResult: MutableStateFlow<Resource<Booking, String, String>> =
        MutableStateFlow(Resource.SearchLoading(""))

    /**
     * Until the repository emits a Success or Error, reallocateResult stays at the SearchLoading
     * placeholder it was created with.
     */
    init {
        reallocateBookingRepository.asLiveData().observeForever { results ->
            when (results) {
                is Resource.Success -> reallocateResult.value =
                    Resource.ApiResultSuccess(results.data)
                is Resource.Error -> reallocateResult.value =
                    Resource.ApiResultFailure(results.message)
                else -> {}
            }
        }
    }

    override suspend fun execute(
        args: Int?,
        invocation: (Resource<Booking, String, String>) -> Unit
    ): Flow<Resource<Booking, String, String>> {
        return  channelFlow {
            // A null id gives a flow that completes without emitting. Because of collectLatest, a
            // newer repository result cancels a send that is still waiting on a slow collector.
            args?.let { bookingId ->
                reallocateBookingRepository.observeBookingById(bookingId).collectLatest { result ->
                    when (result) {
                        is Resource.Success -> send(Resource.ApiResultSuccess(result.data))
                        is Resource.Error -> send(Resource.ApiResultFailure(result.message))
                        else -> {}
                    }
                }
            }
        }
    }
}
