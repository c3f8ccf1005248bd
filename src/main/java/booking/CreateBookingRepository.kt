/*
 * Creates a booking and reports the outcome both as a returned Flow and through one shared
 * LiveData. createProvisionalBooking checks connectivity once when collected. When connected, it
 * sends the request to the remote client and turns the response into a Success carrying a locally
 * enriched BookingItem, or into an Error message. Offline, it stores the booking in the local
 * database under a negative ID. Each path posts to liveResult the same value it sends, so LiveData
 * observers and Flow collectors see matching results.
 */
package booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.Booking
import app.model.booking.BookingDetails
import app.model.booking.SaveBookingRequest
import com.renvirel.resdiaryplus.services.ConnectivityService
import auth.AuthenticationToken2
import app.api.CreateBookingClient
import app.repository.ProvisionalBookingService
import app.repository.SessionStore
import app.resource.Resource
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.errors.ValidationErrorResult
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.json.JSONException

class CreateBookingRepository(
    private val db: AppDatabase,
    private val sharedPreferencesRepo: SessionStore,
    private val createBookingClient: CreateBookingClient,
    private val internetConnection: ConnectivityService,
    private val authenticationToken: AuthenticationToken2
): ProvisionalBookingService<Resource<Booking, String, String>> {
    /**
     * Shared by every call. It holds the latest outcome of any path, and postValue lets that be
     * set from any thread.
     */
    private val liveResult = MutableLiveData<Resource<Booking, String, String>>()
    /**
     * Lenient parsing that ignores unknown keys, so fields the models lack do not make decoding
     * fail.
     */
    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    /**
     * Attaches the customer read from the local database by customerID to the created booking
     * details.
     */
    private fun createBookingPair(createdBookingItem: BookingDetails): Pair<BookingItem, PaymentInformation> {
        return Pair(
            BookingItem(
                bookingItem = createdBookingItem,
                customer = db.customerDao.getCustomer(createdBookingItem.customerID)
            ),
            PaymentInformation(createdBookingItem)
        )
    }

    /**
     * Makes one request and ends after one emission: an Error for a failed response, a Success for
     * a successful response with a body, or an Error when the body is missing.
     */
    private fun createBookingOnline(booking: SaveBookingRequest): Flow<Resource<Booking, String, String>> {
        return channelFlow {
            val response =
                createBookingClient.createBooking(
                    authenticationToken.token,
                    sharedPreferencesRepo.getDeploymentId(),
                    sharedPreferencesRepo.getSelectedRestaurantId(),
                    ProvisionalBookingDto(booking)
                )

            // The error message is chosen in this order: generic text when there is no error body,
            // then the decoded message, then "Unknown error". For example, a body with no message
            // field yields "Unknown error".
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    try {
                        val errorBody = response.errorBody()
                        if (errorBody == null) {
                            send(Resource.Error("Error creating booking."))
                            liveResult.postValue(Resource.Error("Error creating booking."))
                        } else {
                            val result =
                                json.decodeFromString(ValidationErrorResult.serializer(), errorBody.string())

                            if (result.message != null) {
                                send(Resource.Error(result.message.toString()))
                                liveResult.postValue(Resource.Error(result.message.toString()))
                            } else {
                                send(Resource.Error("Unknown error"))
                                liveResult.postValue(Resource.Error("Unknown error"))
                            }
                        }
                    } catch (e: JSONException) {
                        // A JSON or serialization failure while reading the error body is recorded
                        // to Crashlytics, and the caller gets "Unknown error" instead of an
                        // exception.
                        Firebase.crashlytics.recordException(e)
                        send(Resource.Error("Unknown error"))
                        liveResult.postValue(Resource.Error("Unknown error"))
                    } catch (e: SerializationException) {
                        Firebase.crashlytics.recordException(e)
                        send(Resource.Error("Unknown error"))
                        liveResult.postValue(Resource.Error("Unknown error"))
                    }
                }

                // Stops the producer so the success handling below never runs for a failed
                // response.
                return@channelFlow
            }

            val successfullyCreatedBooking = response.body()

            if (successfullyCreatedBooking != null) {
                // This decode is outside any try block, so a malformed success body raises out of
                // the flow to its collector.
                val createdBooking = json.decodeFromString(
                    CreatedBookingItemDto.serializer(),
                    successfullyCreatedBooking.string()
                )

                val bookingPair = createBookingPair(createdBooking)

                withContext(Dispatchers.Main) {
                    send(Resource.Success(bookingPair.first))
                    liveResult.postValue(Resource.Success(bookingPair.first))
                }

                return@channelFlow
            }

            // Reached only when the response succeeded but had no body.
            withContext(Dispatchers.Main) {
                send(Resource.Error("Error creating booking. API did not return a response."))
                liveResult.postValue(Resource.Error("Error creating booking. API did not return a response."))
            }
        }
    }

    /**
     * Connectivity is read only once, when collection starts. Each Success and Error from the
     * chosen path is re-emitted, and any other Resource subtype is not forwarded.
     */
    override suspend fun createProvisionalBooking(provisionalBooking: SaveBookingRequest): Flow<Resource<Booking, String, String>> {
        return channelFlow {
            val results = if (internetConnection.isConnected()) {
                createBookingOnline(provisionalBooking)
            } else {
                createBookingOffline(provisionalBooking)
            }

            results.collectLatest { result ->
                when(result) {
                    is Resource.Success -> {
                        send(Resource.Success(result.data))
                    }
                    is Resource.Error -> {
                        send(Resource.Error(result.message))
                    }
                    else -> {}
                }
            }
        }.flowOn(Dispatchers.IO) // the database is read and written off the main thread
    }

    /**
     * Returns the same instance every time, so one observer sees results from every later call.
     */
    override fun asLiveData(): MutableLiveData<Resource<Booking, String, String>> {
        return liveResult
    }

    /**
     * With no customerID, the booking is stored with a null customer.
     */
    suspend fun createBookingOffline(provisionalBooking: SaveBookingRequest): Flow<Resource<Booking, String, String>> {
        return channelFlow {
            var customer: Customer? = null
            val customerId = provisionalBooking.booking.customerID

            if (customerId != null) {
                customer = db.customerDao.getCustomer(customerId.toInt())
            }

            // Locally stored bookings get a random negative ID, moved down past the IDs that
            // earlier offline bookings hold
            var bookingId = (1..9998).random()
            // Probes downward until a free ID is found. For example, a pick of 42 with -42 and -43
            // taken ends at 44, which stores -44.
            while (db.customerDao.getBooking(-bookingId) != null) bookingId++
            // The ID is the negated pick. For example, a pick of 42 stores -42.
            val bookingItem = BookingItem(
                provisionalBooking.booking,
                -bookingId,
                customer
            )

            // The booking is saved under the restaurant currently selected in the session store.
            db.customerDao.saveBookingItem(bookingItem, sharedPreferencesRepo.getSelectedRestaurantId())

            send(Resource.Success(bookingItem))
            liveResult.postValue(Resource.Success(bookingItem))
        }
    }
}
