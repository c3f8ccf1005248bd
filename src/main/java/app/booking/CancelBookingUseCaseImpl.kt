/*
 * Cancels a booking through a repository and reports the outcome only through cancelResult, never
 * as a return value. cancelBooking sends a request with blank credential fields and remembers that
 * request and its booking id. If the repository then reports a specific credentials error,
 * cancelResult gets a code asking for credentials. cancelBookingWithUsernameAndPassword then
 * resends the remembered request with the credentials filled in.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.booking.model.BookingCancellationRequest
import app.repository.BookingCancelService
import app.repository.SessionStore
import app.resource.Resource
import app.usecase.BooleanCall
import com.renvirel.resdiaryplus.models.bookings.CancelBookingRequestDto

class CancelBookingUseCaseImpl(
    private val cancelBookingRepository: BookingCancelService<Resource<Boolean, String, String>>,
    sharedPreferencesRepo: SessionStore
) : BooleanCall<Boolean, String, String, BookingCancellationRequest> {

    override val cancelResult = MutableLiveData<Resource<Boolean, String, String>>()
    lateinit var tempCancelBookingRequest: BookingCancellationRequest
    private var currentBookingId: Int = 0
    private val sharedPreferencesRepository = sharedPreferencesRepo

    init {
        // This observer is registered during construction, so the object must be built on the main
        // thread, as observeForever requires. Loading and any other states are dropped, and
        // Success always becomes true whatever data came back.
        cancelBookingRepository.asLiveData().observeForever { results ->
            when (results) {
                is Resource.Success -> cancelResult.value =
                    Resource.ApiResultSuccess(true)
                is Resource.Error -> {
                    // The message is matched by exact text, so any change in the server's wording
                    // sends this case to the generic failure below instead of the credentials
                    // prompt.
                    if (results.message == "Insufficient credentials supplied for restaurant's security policy.") {
                        cancelResult.value = Resource
                            .UiStateErrorCode("CANCEL_BOOKING_PROVIDE_CREDENTIALS", 0f)
                    } else {
                        cancelResult.value =
                            Resource.ApiResultFailure(results.message)
                    }
                }
                else -> {}
            }
        }
    }

    override suspend fun cancelBooking(
        bookingId: Int,
        cancellationReasonId: Long?,
        shouldNotifyUser: Boolean
    ) {
        val cancellationRequest = CancelBookingRequestDto(
            cancellationReasonId,
            "One",
            shouldNotifyUser,
            "",
            "",
            ""
        )
        // Both values are kept so the credential retry can reuse the reason and notify flag and
        // target the same booking.
        tempCancelBookingRequest = cancellationRequest
        currentBookingId = bookingId
        cancelBookingRepository.cancelBooking(
            cancellationRequest,
            bookingId
        )
    }

    /**
     * Needs an earlier cancelBooking call on the same instance; otherwise reading the lateinit
     * request throws UninitializedPropertyAccessException.
     */
    override suspend fun cancelBookingWithUsernameAndPassword(
        username: String,
        password: String
    ) {
        val cancellationRequest = CancelBookingRequestDto(
            tempCancelBookingRequest.cancellationReasonId,
            "One",
            tempCancelBookingRequest.sendConfirmationToCustomer,
            username,
            password,
            password
        )

        cancelBookingRepository.cancelBooking(
            cancellationRequest,
            currentBookingId
        )
    }

    override suspend fun execute(
        args: BookingCancellationRequest,
        invocation: (Resource<Boolean, String, String>) -> Unit
    ) {
    }
}
