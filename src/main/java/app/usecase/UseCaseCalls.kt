/*
 * Declares use-case contracts that are generic in the three type arguments of Resource plus an
 * argument type A. Results reach callers in up to three ways: a callback passed to execute-style
 * methods, a returned Flow, or an observable holder exposed as a property (MutableLiveData,
 * MutableSharedFlow or MutableStateFlow). Which of these an interface offers differs from case to
 * case. Some interfaces add default invoke operators that wrap execute, and some members fix their
 * Resource types whatever S, F and U are.
 */
package app.usecase

import androidx.lifecycle.MutableLiveData
import app.booking.model.AvailabilityRequest
import app.booking.model.CloseOutInfoList
import app.booking.model.CloseOutSummaryList
import app.booking.model.UserProfile
import app.model.booking.BookingBilling
import app.model.booking.BookingPaymentDetails
import app.model.booking.BookingPaymentOptions
import app.resource.Resource
import com.renvirel.resdiaryplus.models.authentication.Credential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

/**
 * The use cases of the data component, one interface each, typed <result, error, message, argument>
 * as the data component hands them out.
 */

/** Cancel a booking. */
interface BooleanCall<S, F, U, A> {
    val cancelResult: MutableLiveData<Resource<S, F, U>>
    suspend fun cancelBooking(bookingId: Int, cancellationReasonId: Long?, shouldNotifyUser: Boolean)
    suspend fun cancelBookingWithUsernameAndPassword(username: String, password: String)
    /**
     * Returns Unit, so the outcome can only reach callers through the callback or by observing
     * cancelResult.
     */
    suspend fun execute(args: A, invocation: (Resource<S, F, U>) -> Unit)
}

/** Create a booking. */
interface BookingUseCase<S, F, U, A> {
    val responseFlow: MutableSharedFlow<Resource<S, F, U>>
    /**
     * The callback defaults to null, so callers may rely on the returned Flow alone.
     */
    suspend fun execute(args: A?, invocation: ((Resource<S, F, U>) -> Unit)? = null): Flow<Resource<S, F, U>>
    suspend fun executeWithUserNameAndPassword(username: String, password: String): Flow<Resource<S, F, U>>
    suspend fun createBookingForWalkin(booking: A): Flow<Resource<S, F, U>>
}

/** Edit a booking's party size. */
interface EditPartySizeUseCase<S, F, U, A> {
    val editResult: MutableLiveData<Resource<S, F, U>>
    suspend fun editPartySize(editPartySizeRequest: A)
    suspend fun execute(args: A, invocation: (Resource<S, F, U>) -> Unit)
}

/** Move a booking. */
interface BookingService<S, F, U, A> {
    val moveResult: MutableLiveData<Resource<S, F, U>>
    /**
     * The move request may be null here, while execute requires a non-null argument.
     */
    suspend fun moveBooking(bookingId: Int, moveBookingRequest: A?)
    suspend fun execute(args: A, invocation: (Resource<S, F, U>) -> Unit)
}

/** Reallocate one booking. */
interface CountCall<S, F, U, A> {
    suspend fun execute(args: A?, invocation: (Resource<S, F, U>) -> Unit): Flow<Resource<S, F, U>>
}

/** Unallocate a booking. */
interface IntCall<S, F, U, A> {
    val result: MutableLiveData<Resource<S, F, U>>
    suspend fun unallocate(args: A?, invocation: (Resource<S, F, U>) -> Unit)
}

/** Update a booking's arrival status. */
interface PairCall<S, F, U, A> {
    val statusFlow: MutableSharedFlow<Resource<S, F, U>>
    /**
     * The invoke below passes an empty callback and collects this Flow, so it suspends until the
     * flow completes and discards every emitted value.
     */
    suspend fun execute(args: A?, invocation: (Resource<S, F, U>) -> Unit): Flow<Resource<S, F, U>>
    /** Runs the update to its end. */
    suspend operator fun invoke(args: A?) = execute(args) {}.collect()
}

/** Update a booking's meal status. */
interface PairResultCall<S, F, U, A> {
    suspend fun execute(params: A?, onResultAvailable: (Resource<S, F, U>) -> Unit): Flow<Resource<S, F, U>>
}

/** Update a booking. */
interface SettingCall<S, F, U, A> {
    /**
     * A MutableStateFlow always holds a current value, so a new collector gets the latest state at
     * once.
     */
    val state: MutableStateFlow<Resource<S, F, U>>
    suspend fun execute(args: A, invocation: (Resource<S, F, U>) -> Unit): Flow<Resource<S, F, U>>
    suspend fun executeWithUserNameAndPassword(username: String, password: String)
    suspend fun fetchBooking(bookingId: Int): BookingBilling
}

/** Country codes. */
interface ListCall<S, F, U, A> {
    fun getCountryCodes(): Flow<Resource<S, F, U>>
}

/** Reallocate all bookings of a date. */
interface SyncDateCall<S, F, U, A> {
    /**
     * Declared var, so the holder itself can be replaced; observers attached to the previous
     * holder would not see values posted to the new one.
     */
    var reallocationState: MutableLiveData<Resource<S, F, U>>
    suspend fun execute(args: A?, invocation: (Resource<S, F, U>) -> Unit)
}

/** Create a customer. */
interface CreateCustomerUseCase<S, F, U, A> {
    var resultFlow: MutableSharedFlow<Resource<S, F, U>>
    suspend fun execute(booking: A?, invocation: (Resource<S, F, U>) -> Unit): Flow<Resource<S, F, U>>
    /**
     * A null callback becomes an empty lambda, so execute never receives null. Unlike PairCall's
     * invoke, this one returns the Flow without collecting it.
     */
    suspend operator fun invoke(booking: A?, invocation: ((Resource<S, F, U>) -> Unit)?) = execute(booking, invocation ?: {})
}

/** Get a customer by id. */
interface CounterCall<S, F, U, A> {
    val flow: MutableSharedFlow<Resource<S, F, U>>
    suspend fun getCustomerByIdFlow(id: Int): Flow<Resource<S, F, U>>
}

/** Update a customer. */
interface BookingCall<S, F, U, A> {
    suspend fun execute(booking: A?, invocation: (Resource<S, F, U>) -> Unit): Flow<Resource<S, F, U>>
    /**
     * Applies the same null-to-empty callback rule as CreateCustomerUseCase's invoke.
     */
    suspend operator fun invoke(booking: A?, invocation: ((Resource<S, F, U>) -> Unit)?) = execute(booking, invocation ?: {})
}

/** Available time slots of a date. */
interface DateCall<S, F, U, A> {
    var request: AvailabilityRequest?
    val result: MutableLiveData<Resource<S, F, U>>
    fun reset()
    suspend fun execute(date: A?, onResult: (Resource<S, F, U>) -> Unit)
}

/** Available tables of a time slot. */
interface ApiCall<S, F, U, A> {
    /**
     * Returns the mutable StateFlow, so any caller can also write the state.
     */
    fun getState(): MutableStateFlow<Resource<S, F, U>>
    suspend fun execute(args: A?): Flow<Resource<S, F, U>>
    /**
     * executeAsync takes an optional callback, while execute takes none and returns only the Flow.
     */
    suspend fun executeAsync(args: A?, invocation: ((Resource<S, F, U>) -> Unit)?): Flow<Resource<S, F, U>>
    fun reset()
    /**
     * Returns S directly rather than a Resource, so the other two Resource values are not
     * available through this method, and the result may be null.
     */
    suspend fun getAvailableTables(availableTableRequest: A?): S?
}

/** Create close-outs. */
interface TokenListCall<S, F, U, A> {
    suspend fun executeCreateBraroTia(closeOutSummary: CloseOutSummaryList): Flow<Resource<S, F, U>>
}

/** Delete close-outs. */
interface StringCall<S, F, U, A> {
    suspend fun executeDeleteBraroTia(closeOuts: CloseOutInfoList): Flow<Resource<S, F, U>>
}

/** Close-outs of a date. */
interface DateListCall<S, F, U, A> {
    fun getBraroTia(date: A?): Flow<Resource<S, F, U>>
}

/** A booking's payment information. */
interface LabelCall<S, F, U, A> {
    suspend fun getPaymentInformation(deploymentId: Int, restaurantId: Long, bookingId: Int): Flow<Resource<S, F, U>>
}

/** Update a booking's payments. */
interface LabelResultCall<S, F, U, A> {
    suspend fun updatePayments(deploymentId: Int, restaurantId: Long, bookingId: Int, details: BookingPaymentDetails): Flow<Resource<S, F, U>>
    suspend fun updatePaymentsWithoutCharge(deploymentId: Int, restaurantId: Long, bookingId: Int, options: BookingPaymentOptions): Flow<Resource<S, F, U>>
}

/** Log in and the user's session. */
interface CredentialCall<S, F, U, A> {
    /**
     * checkIfUserMigratedToAccessId, getLegacyToken and storeRefreshToken return Resource<Boolean,
     * String, String> no matter how S, F and U are bound.
     */
    suspend fun checkIfUserMigratedToAccessId(username: String): Flow<Resource<Boolean, String, String>>
    fun clearUserSession()
    suspend fun getLegacyToken(credential: Credential): Flow<Resource<Boolean, String, String>>
    suspend fun getUserDataLegacy(credential: Credential): Flow<Resource<S, F, U>>
    suspend fun getStoredUsers(): List<UserProfile>
    suspend fun storeRefreshToken(token: String): Flow<Resource<Boolean, String, String>>
    suspend fun getUserData(credential: Credential): Flow<Resource<S, F, U>>
    /**
     * Not a suspend function, and it may return null.
     */
    fun getStoredPassword(userName: String): String?
}

/** The restaurant's messages. */
interface SummaryListCall<S, F, U, A> {
    val messages: Flow<Resource<S, F, U>>
    /**
     * Takes a value of S but reports the update as a Resource of three Strings.
     */
    suspend fun updateMessages(messages: S): Flow<Resource<String, String, String>>
}

/** Restaurant setup and its segments. */
interface CredentialRequestCall<S, F, U, A> {
    suspend fun execute(args: A?, invocation: (Resource<S, F, U>) -> Unit): Flow<Resource<S, F, U>>
    suspend fun getNewSegmentDetails(deploymentId: Int, restaurantId: Long): Flow<Resource<S, F, U>>
}

/** Universal search. */
interface SearchCategoriesCall<S, F, U> {
    /**
     * The only interface here without an argument type parameter; runAction takes its argument as
     * a String.
     */
    val searchResults: MutableLiveData<Resource<S, F, U>>
    suspend fun runAction(args: String, invocation: (Resource<S, F, U>) -> Unit)
    /**
     * May return null instead of a Flow, so callers must check before collecting.
     */
    suspend fun getSearchResultsFlow(query: String, types: List<String>, date: Calendar): Flow<Resource<S, F, U>>?
}
