/*
 * Unallocates a booking by integer id through a removal service and reports outcomes as ApiResult
 * resources. An observer registered at construction feeds result from the repository's live data,
 * and unallocate starts the removal and then hands result's current value to the callback.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.Booking
import app.resource.Resource
import app.repository.BookingRemovalService
import app.usecase.IntCall

class UnallocateBookingUseCaseImpl(
    private val unallocateBookingRepository: BookingRemovalService<Resource<Booking, String, String>>
) : IntCall<Booking, String, String, Int> {

    override val result: MutableLiveData<Resource<Booking, String, String>> = MutableLiveData()

    init {
        // Outcomes of unallocateBooking reach callers only through result, which mirrors each Success
        // or Error from the repository's live data.
        unallocateBookingRepository.asLiveData().observeForever { response ->
            when (response) {
                is Resource.Success -> result.value = Resource.ApiResultSuccess(response.data)
                is Resource.Error -> result.value = Resource.ApiResultFailure(response.message)
                else -> {}
            }
        }
    }

    override suspend fun unallocate(
        args: Int?,
        invocation: (Resource<Booking, String, String>) -> Unit
    ) {
        // A null id skips both the repository call and the callback.
        args?.let {
            unallocateBookingRepository.unallocateBooking(it)
            // The callback gets whatever result holds once unallocateBooking returns, and is not
            // called while result is still null.
            result.value?.let(invocation)
        }
    }
}
