/*
 * Sends a booking move to the repository and publishes the outcome as a Response on
 * responseLiveData. The init block keeps a forever observer on the repository's result, passing
 * the IMoveBookingResult through on Success and the error string on Fail; other result variants
 * are ignored. A null request never reaches the repository: moveBooking reports a Fail straight
 * away, so observers see the same Response shape either way.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.domain.IMoveBookingUseCase
import app.model.booking.BookingOverrideRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult
import com.renvirel.resdiaryplus.contracts.repository.IMoveBookingRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import javax.inject.Inject

class MoveBookingUseCaseImpl @Inject constructor(
    private val moveBookingRepository: IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>
) : IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest> {
    override var responseLiveData: MutableLiveData<Response<IMoveBookingResult, String, String>> = MutableLiveData()

    init {
        moveBookingRepository.result.observeForever { result: RepositoryResult<IMoveBookingResult, String, String> ->
            when (result) {
                is RepositoryResult.Success -> {
                    responseLiveData.value = Response.Success(result.result)
                }
                is RepositoryResult.Fail -> {
                    responseLiveData.value = Response.Fail(result.error)
                }
                else -> {}
            }
        }
    }

    override fun addObserver(function: (Response<IMoveBookingResult, String, String>) -> Unit) {
        super<IMoveBookingUseCase>.addObserver(function)
    }

    override suspend fun execute(
        args: BookingOverrideRequest?,
        invocation: ((Response<IMoveBookingResult, String, String>) -> Unit)?
    ) {
        // Not Implemented
    }

    override suspend fun moveBooking(bookingId: Int, moveBookingRequest: BookingOverrideRequest?) {
        // Setting value directly means this branch must run on the main thread, as
        // LiveData.setValue requires.
        if(moveBookingRequest == null) {
            responseLiveData.value = Response.Fail("Error with move booking request")
        } else {
            // The outcome arrives later through the init observer, not as a return value.
            moveBookingRepository.moveBookingRemotely(bookingId, moveBookingRequest)
        }
    }
}
