/*
 * Cancels a booking through the repository and reports the outcome as a Response on
 * responseLiveData. The init block subscribes to the repository's result LiveData with
 * observeForever, so every later result, whichever call started it, is mapped there. A failure
 * carrying the restaurant security-policy message becomes an Update asking for credentials, and
 * cancelBookingWithUsernameAndPassword then resends the stored request with them. cancelBooking
 * must therefore run first: the retry reads the request and booking id it saved, and reading
 * tempCancelBookingRequest before that throws UninitializedPropertyAccessException.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.domain.ICancelBookingUseCase
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest
import com.renvirel.resdiaryplus.contracts.repository.ICancelBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.bookings.CancelBookingRequestDto
import javax.inject.Inject

class CancelBookingUseCaseImpl @Inject constructor(
    private val cancelBookingRepository: ICancelBookingRepository<RepositoryResult<Boolean, String, String>>,
    private val sharedPreferencesRepo: ISharedPreferencesRepo
) : ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest> {
    /**
     * Stays 0 until cancelBooking sets it; the credential retry sends whatever id the last
     * cancelBooking stored.
     */
    var bookingId: Int = 0
    lateinit var tempCancelBookingRequest: ICancelBookingRequest
    override var responseLiveData: MutableLiveData<Response<Boolean, String, String>> =
        MutableLiveData()

    init {
        // The observer has no lifecycle owner and this class never removes it, so it lives as long
        // as the repository's LiveData holds it.
        cancelBookingRepository.result.observeForever { result: RepositoryResult<Boolean, String, String> ->
            when (result) {
                is RepositoryResult.Success -> {
                    // Reports true for any repository success, without looking at the Boolean the
                    // repository returned.
                    responseLiveData.value = Response.Success(true)
                }
                is RepositoryResult.Fail -> {
                    // The restaurant requires a username and password before the booking can be cancelled
                    if(result.error == "Insufficient credentials supplied for restaurant's security policy.") {
                        // Reached only when the error matches the message exactly; any other
                        // wording falls through to a plain Fail.
                        responseLiveData.value = Response.Update("CANCEL_BOOKING_PROVIDE_CREDENTIALS", 0)
                    } else {
                        responseLiveData.value = Response.Fail(result.error)
                    }
                }
                else -> {}
            }
        }
    }

    override fun addObserver(function: (Response<Boolean, String, String>) -> Unit) {
        super<ICancelBookingUseCase>.addObserver(function)
    }

    override suspend fun execute(
        args: ICancelBookingRequest?,
        invocation: ((Response<Boolean, String, String>) -> Unit)?
    ) {
    }

    override suspend fun cancelBooking(
        bookingId: Int,
        cancellationReasonId: Long?,
        shouldNotifyUser: Boolean
    ) {
        // The first attempt always sends empty credentials and no override pin, so a restaurant
        // that needs credentials answers with the failure handled above.
        val cancelBooking = CancelBookingRequestDto(
            cancellationReasonId = cancellationReasonId,
            repeatOption = "One",
            sendConfirmationToCustomer = shouldNotifyUser,
            username = "",
            password = "",
            overridePin = null
        )
        // Kept so the request can be retried with credentials
        tempCancelBookingRequest = cancelBooking
        this.bookingId = bookingId
        cancelBookingRepository.cancelBookingAsync(cancelBooking, bookingId)
    }

    override suspend fun cancelBookingWithUsernameAndPassword(username: String, password: String) {
        // Copies the reason id and the notification flag from the stored request, so the retry
        // differs from the first attempt only in username and password.
        val cancelBooking = CancelBookingRequestDto(
            cancellationReasonId = tempCancelBookingRequest.cancellationReasonId,
            repeatOption = "One",
            sendConfirmationToCustomer = tempCancelBookingRequest.sendConfirmationToCustomer,
            username = username,
            password = password,
            overridePin = null
        )
        cancelBookingRepository.cancelBookingAsync(cancelBooking, bookingId)
    }
}
