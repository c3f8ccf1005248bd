/*
 * Maps booking-update results from a repository into UI-facing Resource states along two paths.
 * execute returns a cold flow that saves the request, calls updateBooking and turns Success into
 * ApiResultSuccess and Error into either a credentials error code or ApiResultFailure. From
 * construction, the repository's LiveData is observed and the same mapping is written into state.
 * executeWithUserNameAndPassword resends the saved request with credentials and ignores the flow's
 * values, so execute must run first.
 */
package app.booking

import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.UpdateBookingRequest2
import app.repository.BookingUpdateService
import app.usecase.SettingCall
import app.resource.Resource
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class UpdateBookingUseCaseImpl(
    updateBookingRepository: BookingUpdateService<Resource<Booking, String, String>>
) : SettingCall<Booking, String, String, UpdateBookingRequest2> {
    private val repository: BookingUpdateService<Resource<Booking, String, String>> =
        updateBookingRepository

    /**
     * Holds the loading value until the observer first sees a Success or Error.
     */
    override val state =
        MutableStateFlow<Resource<Booking, String, String>>(Resource.SearchLoading(""))

    /**
     * Assigned only in execute; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tempUpdateBookingRequest: UpdateBookingRequest2

    init {
        repository.asLiveData().observeForever {
            // Resource kinds other than Success and Error leave state unchanged.
            when (it) {
                is Resource.Success -> {
                    state.value = Resource.ApiResultSuccess(it.data)
                }
                is Resource.Error -> {
                    // Only errors containing this exact text become the code asking for
                    // credentials; any other error passes its message through unchanged.
                    if (it.message.contains("Insufficient credentials supplied for restaurant's security policy.")) {
                        state.value = Resource.UiStateErrorCode("UPDATE_BOOKING_PROVIDE_CREDENTIALS", 0f)
                    } else {
                        state.value = Resource.ApiResultFailure(it.message)
                    }
                }
                else -> {}
            }
        }
    }

    override suspend fun execute(
        args: UpdateBookingRequest2,
        invocation: (Resource<Booking, String, String>) -> Unit
    ): Flow<Resource<Booking, String, String>> =
        flow {
            if (args != null) {
                tempUpdateBookingRequest = args
                // Each repository emission is mapped as in the observer, but kinds other than
                // Success and Error emit nothing.
                repository.updateBooking(args).collect {
                    when (it) {
                        is Resource.Success -> {
                            emit(Resource.ApiResultSuccess(it.data))
                        }
                        is Resource.Error -> {
                            if (it.message.contains("Insufficient credentials supplied for restaurant's security policy.")) {
                                emit(Resource.UiStateErrorCode("UPDATE_BOOKING_PROVIDE_CREDENTIALS", 0f))
                            } else {
                                emit(Resource.ApiResultFailure(it.message))
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                emit(Resource.ApiResultFailure("Error with update booking request"))
            }
        }

    override suspend fun executeWithUserNameAndPassword(
        username: String,
        password: String
    ) {
        val updateBookingRequest =
            UpdateBookingRequest(tempUpdateBookingRequest, username, password, password)
        // collect() with no action only drives the request.
        repository.updateBooking(updateBookingRequest).collect()
    }

    override suspend fun fetchBooking(bookingId: Int): BookingBilling =
        repository.getBookingSummary(bookingId)

}
