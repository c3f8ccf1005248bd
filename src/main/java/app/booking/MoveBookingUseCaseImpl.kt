/*
 * Moves a booking through a repository and reports the outcome through moveResult. That value is
 * set by an observer registered at construction, or directly when the request is missing. Success
 * keeps the repository's data, Error keeps its message, and other states are skipped.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.BookingOverrideRequest
import app.repository.BookingMoveService
import app.resource.Resource
import app.usecase.BookingService

class MoveBookingUseCaseImpl(
    private val moveBookingRepository: BookingMoveService<Resource<Any, String, String>>
) : BookingService<Any, String, String, BookingOverrideRequest> {

    override val moveResult: MutableLiveData<Resource<Any, String, String>>
            = MutableLiveData()

    init {
        moveBookingRepository.asLiveData().observeForever { results: Resource<Any, String, String> ->
            when (results) {
                is Resource.Success -> {
                    moveResult.value =
                        Resource.ApiResultSuccess(results.data)
                }
                is Resource.Error -> {
                    moveResult.value =
                        Resource.ApiResultFailure(results.message)
                }
                else -> {}
            }
        }
    }

    override suspend fun moveBooking(
        bookingId: Int,
        moveBookingRequest: BookingOverrideRequest?
    ) {
        // A null request never reaches the repository; the failure is posted straight to
        // moveResult. Because setValue must run on the main thread, this suspend function must be
        // called from a main-thread context.
        if (moveBookingRequest == null) {
            moveResult.value = Resource
                .ApiResultFailure("Error with move booking request")
            return
        }
        moveBookingRepository.moveBooking(bookingId, moveBookingRequest)
    }

    override suspend fun execute(
        args: BookingOverrideRequest,
        invocation: (Resource<Any, String, String>) -> Unit
    ) {
    }
}
