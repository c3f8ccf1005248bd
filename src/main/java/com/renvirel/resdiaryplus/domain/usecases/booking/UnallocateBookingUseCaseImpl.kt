/*
 * Unallocates a booking by id and relays the repository's outcome as a Response on
 * responseLiveData. The init block keeps a forever observer on the repository's result, wrapping
 * the returned Booking in Response.Success or the error in Response.Fail and ignoring other
 * variants. execute takes the booking id as its argument and ignores the invocation callback, so
 * results reach callers only through responseLiveData or addObserver.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.domain.IUnallocateBookingUseCase
import app.model.booking.Booking
import com.renvirel.resdiaryplus.contracts.repository.IUnallocateBookingRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import javax.inject.Inject

class UnallocateBookingUseCaseImpl @Inject constructor(
    private val unallocateBookingRepository: IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>
) : IUnallocateBookingUseCase<Booking, String, String, Int> {
    override var responseLiveData: MutableLiveData<Response<Booking, String, String>> =
        MutableLiveData()

    init {
        unallocateBookingRepository.result
            .observeForever { result: RepositoryResult<Booking, String, String> ->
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

    override fun addObserver(function: (Response<Booking, String, String>) -> Unit) {
        super<IUnallocateBookingUseCase>.addObserver(function)
    }

    override suspend fun execute(
        args: Int?,
        invocation: ((Response<Booking, String, String>) -> Unit)?
    ) {
        // A null id makes the call a no-op: nothing reaches the repository and no Response is
        // emitted, so observers are left waiting.
        args?.let { bookingId ->
            unallocateBookingRepository.unallocateBookingAsync(bookingId)
        }
    }
}
