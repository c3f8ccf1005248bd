/*
 * Updates a booking and reports the outcome through responseLiveData. execute keeps the request
 * and passes it to the repository, whose result LiveData is relayed by an observer registered at
 * construction. A failure containing the security-policy message becomes a Response.Update
 * credentials prompt. executeWithUserNameAndPassword then resends the kept request with the given
 * username and password. Payment lookup by booking id goes straight to the repository.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.UpdateBookingRequest2

import com.renvirel.resdiaryplus.contracts.domain.IUpdateBookingUseCase
import com.renvirel.resdiaryplus.contracts.repository.IUpdateBookingRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest

import javax.inject.Inject

class UpdateBookingUseCaseImpl @Inject constructor(
    private val updateBookingRepository: IUpdateBookingRepository<RepositoryResult<Booking,String,String>>
): IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>{

    /**
     * Set by each non-null execute call; executeWithUserNameAndPassword reads it, so calling that
     * method before any such execute throws UninitializedPropertyAccessException.
     */
    lateinit var tempUpdateBookingRequest: UpdateBookingRequest2

    override var responseLiveData: MutableLiveData<Response<Booking, String, String>> = MutableLiveData()

    init {
        with(updateBookingRepository){
            result.observeForever{
                when(it){
                    is RepositoryResult.Success -> {
                        responseLiveData.value = Response.Success(it.result)
                    }
                    is RepositoryResult.Fail -> {
                        // A substring test, so an error that holds this sentence plus further text
                        // still produces the credentials prompt instead of a plain failure.
                        if("Insufficient credentials supplied for restaurant's security policy." in it.error){
                            responseLiveData.value = Response.Update("UPDATE_BOOKING_PROVIDE_CREDENTIALS", 0)
                        } else {
                            responseLiveData.value = Response.Fail(it.error)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override suspend fun execute(
        args: UpdateBookingRequest2?,
        invocation: ((Response<Booking, String, String>) -> Unit)?
    ) {
        if(args==null){
            // value is set without switching dispatcher here, so a caller passing null must
            // already be on the main thread.
            responseLiveData.value = Response.Fail("Error with update booking request")
        } else{
            tempUpdateBookingRequest = args
            updateBookingRepository.updateBookingAsync(args)
        }
    }

    override suspend fun getPaymentInformationFromBookingId(bookingId: Int): BookingBilling {
        return updateBookingRepository.getPaymentInformationForBookingId(bookingId)
    }

    override suspend fun executeWithUserNameAndPassword(username: String, password: String) {
        // Wraps the request from the latest execute with the supplied credentials and sends it
        // through the same repository call, so its outcome arrives on responseLiveData just like
        // the first attempt.
        updateBookingRepository.updateBookingAsync(UpdateBookingRequest(tempUpdateBookingRequest, username, password, ""))
    }

}
