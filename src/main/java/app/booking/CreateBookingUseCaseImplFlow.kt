/*
 * Creates bookings through a provisional-booking service and turns each service result into a
 * UI-facing Resource for a caller's flow. When the request has a customer, the customer is first
 * updated or created, and the returned customer id is attached to the stored request before the
 * booking call. A credentials error becomes a UI code, so the caller can retry with
 * executeWithUserNameAndPassword, which reuses the last request kept in tempProvisionalBooking.
 * Walk-ins go through the same path, then are marked fully seated and confirmed through the shared
 * table-plan state.
 */
package app.booking

import app.booking.state.BookingViewState
import app.date.formatHourMinute
import app.date.toWeekdayShort
import app.model.booking.Booking
import app.model.booking.Customer2
import app.model.booking.CustomerBooking
import app.model.booking.SaveBookingRequest
import app.repository.ProvisionalBookingService
import event.BookingEvent
import app.resource.Resource
import app.usecase.BookingCall
import app.usecase.BookingUseCase
import app.usecase.CreateCustomerUseCase
import app.usecase.PairCall
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class CreateBookingUseCaseImplFlow(
    private val createBookingRepository: ProvisionalBookingService<Resource<Booking, String, String?>>,
    private val updateCustomerUseCaseImpl: BookingCall<Customer2, String, String, CustomerBooking>,
    private val createCustomerUseCaseImpl: CreateCustomerUseCase<Customer2, String, String, CustomerBooking>,
    private val updateArrivalStatusUseCaseImpl: PairCall<Int, String, String, Pair<Int, String>>,
    private val tablePlanStateModel: BookingViewState,
    private val uiCoroutineScope: CoroutineScope,
    private var responseLiveData: MutableSharedFlow<BookingEvent>
) : BookingUseCase<Booking, String, String, SaveBookingRequest> {

    /**
     * Holds the last request sent toward the booking service. executeWithUserNameAndPassword reads
     * it, so execute must have set it first, or the lateinit read throws.
     */
    private lateinit var tempProvisionalBooking: SaveBookingRequest

    private var bookingResultLiveData = MutableSharedFlow<Resource<Booking, String, String>>()

    /**
     * Maps each generated customer tempId to its pending request, so a customer result can be
     * matched back to its booking. Entries are only added in this code.
     */
    var provisionalBookings: MutableMap<Long, SaveBookingRequest> = mutableMapOf()

    override val responseFlow: MutableSharedFlow<Resource<Booking, String, String>>
        get() = bookingResultLiveData

    /**
     * Re-emits every repository error into responseFlow on the main dispatcher, using the same
     * credential mapping as mapRepositoryResult. Success values are ignored here, because
     * execute's flows deliver them.
     */
    init {
        createBookingRepository.asLiveData().observeForever { repositoryResult ->
            CoroutineScope(Dispatchers.Main).launch {
                when (repositoryResult) {
                    is Resource.Success -> { }
                    is Resource.Error -> {
                        if (repositoryResult.message == "Insufficient credentials supplied for restaurant's security policy.") {
                            responseFlow.emit(Resource.UiStateErrorCode("CREATE_BOOKING_PROVIDE_CREDENTIALS", 0.0f))
                        } else {
                            responseFlow.emit(Resource.ApiResultFailure(repositoryResult.message))
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Starts from a random non-negative long and steps up by one until it is not an existing key.
     * For example, if 42 and 43 are taken and 42 is drawn, it returns 44.
     */
    private fun generateTempId(): Long {
        var tempId = (Math.random() * Long.MAX_VALUE).toLong()
        while (provisionalBookings.keys.contains(tempId)) {
            tempId += 1
        }
        return tempId
    }

    /**
     * A repository Success becomes ApiResultSuccess. An Error carrying the credentials message
     * becomes the CREATE_BOOKING_PROVIDE_CREDENTIALS code. Any other Error keeps its message, and
     * every other variant becomes "Unknown error".
     */
    private fun mapRepositoryResult(repositoryResult: Resource<Booking, String, String?>): Resource<Booking, String, String> {
        return when (repositoryResult) {
            is Resource.Success -> {
                Resource.ApiResultSuccess(repositoryResult.data)
            }
            is Resource.Error -> if (repositoryResult.message == "Insufficient credentials supplied for restaurant's security policy.") {
                Resource.UiStateErrorCode("CREATE_BOOKING_PROVIDE_CREDENTIALS", 0.0f)
            } else {
                Resource.ApiResultFailure(repositoryResult.message)
            }
            else -> Resource.ApiResultFailure("Unknown error")
        }
    }

    /**
     * A name is added only when a customer exists and its id is not 0; that name carries its own
     * leading space.
     */
    private fun buildConfirmationMessage(booking: Booking): String {
        val customerName = if (booking.customer != null) {
            if (booking.customer?.id != 0) {
                " ${booking.customer?.firstName} ${booking.customer?.surname}"
            } else {
                ""
            }
        } else {
            ""
        }

        // For partySize 1 the text ends "for 1 guest", and for 3 it ends "for 3 guests". With no
        // named customer, the weekday follows "Booking created." directly.
        return "Booking created.${if (customerName.isNotEmpty()) {
            customerName
        } else {
            ""
        }} ${booking.visitDateTime.toWeekdayShort()} at ${booking.visitDateTime.formatHourMinute()} for ${booking.partySize} guest${
            if (booking.partySize > 1) {
                "s"
            } else {
                ""
            }
        }"
    }

    override suspend fun execute(args: SaveBookingRequest?, invocation: ((Resource<Booking, String, String>) -> Unit)?): Flow<Resource<Booking, String, String>> {
        return channelFlow {
            if (args == null) {
                withContext(Dispatchers.Main) { send(Resource.ApiResultFailure("Provisional Booking Parameters are null")) }
                return@channelFlow
            }

            val customer = args.customer
            // Without a customer, the request goes straight to the service. It is still stored as
            // tempProvisionalBooking, so a credentials retry can resend it.
            if (customer == null) {
                tempProvisionalBooking = args
                createBookingRepository.createProvisionalBooking(ProvisionalBookingDto(args)).collectLatest { send(mapRepositoryResult(it)) }
                return@channelFlow
            }

            customer.tempId = generateTempId()
            val customerRequest = CustomerRequest(Customer(customer), false, args.declineEmail)

            // The request is stored under the tempId set on the customer above, because the
            // customer call's result is matched back to it through that tempId.
            provisionalBookings.put(customer.tempId!!, ProvisionalBookingDto(args))

            if (args.updateCustomer) {
                // collectLatest cancels a booking call still running for an earlier customer
                // result when a newer result arrives.
                updateCustomerUseCaseImpl.invoke(customerRequest, null).collectLatest { bookings ->
                    if (bookings is Resource.ApiResultSuccess) {
                        // A result whose tempId has no stored request is skipped without sending
                        // anything.
                        val provisionalBooking = provisionalBookings[bookings.data.tempId] ?: return@collectLatest
                        tempProvisionalBooking = provisionalBooking
                        provisionalBooking.booking.customerID = bookings.data.id

                        createBookingRepository.createProvisionalBooking(provisionalBooking).collectLatest { send(mapRepositoryResult(it)) }
                    } else if (bookings is Resource.ApiResultFailure) {
                        withContext(Dispatchers.Main) { send(Resource.ApiResultFailure(bookings.message)) }
                    }
                }
            } else {
                createCustomerUseCaseImpl.invoke(customerRequest, null).collectLatest { bookings ->
                    if (bookings is Resource.ApiResultSuccess) {
                        val provisionalBooking = provisionalBookings[bookings.data.tempId] ?: return@collectLatest
                        tempProvisionalBooking = provisionalBooking
                        provisionalBooking.booking.customerID = bookings.data.id

                        createBookingRepository.createProvisionalBooking(provisionalBooking).collectLatest { send(mapRepositoryResult(it)) }
                    } else if (bookings is Resource.ApiResultFailure) {
                        send(Resource.ApiResultFailure(bookings.message))
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the last request with the given credentials; the password is passed in two argument
     * positions. The result replaces tempProvisionalBooking, so further retries start from it.
     */
    override suspend fun executeWithUserNameAndPassword(username: String, password: String): Flow<Resource<Booking, String, String>> {
        return channelFlow {
            val provisionalBookingDto = ProvisionalBookingDto(tempProvisionalBooking, username, password, password)
            tempProvisionalBooking = provisionalBookingDto
            createBookingRepository.createProvisionalBooking(provisionalBookingDto).collectLatest { send(mapRepositoryResult(it)) }
        }
    }

    override suspend fun createBookingForWalkin(booking: SaveBookingRequest): Flow<Resource<Booking, String, String>> {
        return channelFlow {
            // The flow from execute is collected, so a walk-in without a customer is sent straight
            // to the service, and one with a customer goes through the customer step first.
            execute(booking).collectLatest { result ->
                if (result !is Resource.ApiResultSuccess) {
                    send(result)
                    return@collectLatest
                }

                // Mark the walk-in as fully seated before reporting the booking
                withContext(Dispatchers.IO) {
                    updateArrivalStatusUseCaseImpl.invoke(Pair(result.data.id, "FULLYSEATED"))
                }

                // The overlay and snackbar updates run in the UI scope, separate from this flow's
                // collector.
                uiCoroutineScope.launch {
                    tablePlanStateModel.showProgressOverlayState.targetState = false
                    tablePlanStateModel.setShowSnackbar(buildConfirmationMessage(result.data))
                }

                // The success is forwarded after the arrival-status call has returned.
                send(result)
            }
        }
    }

}
