/*
 * Creates a booking, first saving the guest through the create- or update-customer use case when
 * the request carries a customer. execute stores each such request in provisionalBookingDto under
 * a random temporary id stamped on the customer. The customer use cases' observers, registered in
 * init, look the request up by the returned tempId, copy the saved customer id onto the booking
 * and send it to the repository on the IO dispatcher. The repository's result LiveData is mapped
 * into responseLiveData, where a credentials error becomes an Update so that
 * executeWithUserNameAndPassword can resend the last request with a username and password.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.Booking
import app.model.booking.SaveBookingRequest

import com.renvirel.resdiaryplus.contracts.domain.ICreateBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.ICreateCustomerUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateCustomerUseCase
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.repository.ICreateBookingRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateBookingUseCaseImpl @Inject constructor(
    private val createBookingRepository: ICreateBookingRepository<RepositoryResult<Booking, String, String>>,
    private val createCustomerUseCaseImpl: ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>,
    private val updateCustomerUseCaseImpl: IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>
) : ICreateBookingUseCase<Booking, String, String, SaveBookingRequest> {
    /**
     * Every outcome reaches callers here: Success with the booking, Fail with an error text, or
     * Update asking for credentials.
     */
    override var responseLiveData: MutableLiveData<Response<Booking, String, String>> =
        MutableLiveData()
    /**
     * Keyed by the temporary id given to the request's customer, so a customer result can be
     * matched back to its booking request.
     */
    override var provisionalBookingDto: MutableMap<Long, SaveBookingRequest> = mutableMapOf()

    /**
     * The last request passed to execute, kept so it can be resent with credentials.
     */
    lateinit var tempProvisionalBooking: SaveBookingRequest

    /**
     * These observers are registered once, when the use case is built, and stay attached for its
     * whole life.
     */
    init {
        // Once the customer is saved, attach its id to the pending booking and create the booking
        createCustomerUseCaseImpl.responseLiveData.observeForever { result ->
            if (result is Response.Success) {
                GlobalScope.launch(Dispatchers.Main) {
                    // If no request is stored under the returned tempId, nothing is sent and
                    // responseLiveData is left unchanged.
                    provisionalBookingDto[result.result.tempId]?.let { bookingDto ->
                        bookingDto.booking.customerID = result.result.id
                        // The repository call runs off the main thread, while the map lookup and
                        // id assignment stay on Main.
                        withContext(Dispatchers.IO) {
                            createBookingRepository.createBookingAsync(bookingDto)
                        }
                    }
                }
            } else if (result is Response.Fail) {
                GlobalScope.launch(Dispatchers.Main) {
                    responseLiveData.value = Response.Fail(result.error)
                }
            }
        }

        // LiveData calls observers on the main thread, so responseLiveData can be set directly
        // here without launching a coroutine.
        createBookingRepository.result.observeForever { result ->
            if (result is RepositoryResult.Success)
                responseLiveData.value = Response.Success(result.result)
            else if (result is RepositoryResult.Fail) {
                // Only this exact message is treated as a credentials request; any other wording
                // is passed through as a Fail.
                if (result.error == "Insufficient credentials supplied for restaurant's security policy.")
                    responseLiveData.value =
                        Response.Update("CREATE_BOOKING_PROVIDE_CREDENTIALS", 0)
                else
                    responseLiveData.value = Response.Fail(result.error)
            }
        }

        // Handles results the same way as the create-customer observer, since execute may have
        // routed the request to either use case.
        updateCustomerUseCaseImpl.responseLiveData.observeForever { result ->
            if (result is Response.Success) {
                GlobalScope.launch(Dispatchers.Main) {
                    provisionalBookingDto[result.result.tempId]?.let { bookingDto ->
                        bookingDto.booking.customerID = result.result.id
                        withContext(Dispatchers.IO) {
                            createBookingRepository.createBookingAsync(bookingDto)
                        }
                    }
                }
            } else if (result is Response.Fail) {
                GlobalScope.launch(Dispatchers.Main) {
                    responseLiveData.value = Response.Fail(result.error)
                }
            }
        }
    }

    override suspend fun execute(
        args: SaveBookingRequest?,
        invocation: ((Response<Booking, String, String>) -> Unit)?
    ) {
        // setValue must run on the main thread, which is why the Fail is posted inside
        // withContext(Main).
        if (args == null) {
            withContext(Dispatchers.Main) {
                responseLiveData.value =
                    Response.Fail("Provisional Booking Parameters are null")
            }
        } else {
            val customer = args.customer
            // Without a customer, the booking is sent straight to the repository and the raw args
            // are kept for a credentials resend.
            if (customer == null) {
                tempProvisionalBooking = args

                createBookingRepository.createBookingAsync(ProvisionalBookingDto(args))
            } else {
                // The same request the customer observer completes with the saved customer's id,
                // so a resend with credentials keeps the customer.
                tempProvisionalBooking = ProvisionalBookingDto(args)
                // The tempId has to be set before the map entry below, because that entry is keyed
                // on it.
                customer.tempId = createTempId()
                val customerRequest =
                    CustomerRequest(
                        Customer(customer),
                        isEmailDeclined = args.declineEmail
                    )
                // The booking is created once the customer use case reports the saved customer
                provisionalBookingDto[customer.tempId!!] =
                    tempProvisionalBooking
                // The updateCustomer flag decides which use case saves the guest; the booking
                // itself is only created later, by the matching observer.
                if (args.updateCustomer)
                    updateCustomerUseCaseImpl.execute(customerRequest, null)
                else
                    createCustomerUseCaseImpl.execute(customerRequest, null)

                print("creating customer object")
            }
        }
    }

    /**
     * Picks a random id in the range from 0 up to Long.MAX_VALUE; if that id is already a key, it
     * is moved up by one.
     */
    private fun createTempId(): Long {
        var id = (Math.random() * Long.MAX_VALUE).toLong()
        if (provisionalBookingDto.keys.contains(id))
            id++
        return id
    }

    /**
     * Must follow an execute, since tempProvisionalBooking is lateinit and reading it
     * unset throws.
     */
    override suspend fun executeWithUserNameAndPassword(username: String, password: String) {

        // Wraps the stored request with the username and password and sends it directly, without
        // going through the customer step again.
        tempProvisionalBooking.let {
            val createBookingDto = ProvisionalBookingDto(it, username, password, "")
            createBookingRepository.createBookingAsync(createBookingDto)
        }
    }
}
