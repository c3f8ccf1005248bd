/*
 * Supplies availability time slots for a date through one LiveData, choosing a remote request when
 * connected and a local computation otherwise. Online, the client's response is posted as Success
 * or Error. Offline, slot capacities and the day's bookings are read from the database. Each slot
 * whose requested length fits before the last slot key is then kept if the requested tables have
 * no overlapping booking, or, when no tables are given, if the available-tables service reports
 * free tables. Callers observe asLiveData() and call getAvailabilityTimeSlots, and each completed
 * call posts one result there.
 */
package booking

import androidx.lifecycle.MutableLiveData
import app.booking.model.AvailabilityRequest
import app.booking.model.AvailabilityResponse
import com.renvirel.resdiaryplus.services.ConnectivityService
import auth.AuthenticationToken2
import formatting.DateFormatter
import app.date.isBetweenExclusive
import app.model.booking.AllocationPlan
import app.model.booking.RestaurantBookings
import app.api.AvailabilityTimeSlotsClient
import app.repository.AvailabilityService
import app.repository.AvailableTablesService
import app.repository.BookingService
import app.repository.SessionStore
import app.resource.Resource
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsModel
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsRequestModel
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsResponseModel
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvailabilityTimeSlotsRepository(
    private val db: AppDatabase,
    private val availableTablesRespository: AvailableTablesService<Resource<AllocationPlan, String, String>>,
    private val retrofitAvailabilityTimeSlotsClient: AvailabilityTimeSlotsClient,
    private val sharedPreferencesRepo: SessionStore,
    private val internetConnection: ConnectivityService,
    private var getBookingsRepository: BookingService<Resource<RestaurantBookings, String, String>>,
    private var authenticationToken: AuthenticationToken2,
) : AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>> {

    /**
     * Both the online and offline paths post into this one holder, so each result replaces the
     * previous one for every observer.
     */
    private var timeSlotsLiveData =
        MutableLiveData<Resource<AvailabilityResponse, String, String>>()

    override fun asLiveData(): MutableLiveData<Resource<AvailabilityResponse, String, String>> =
        timeSlotsLiveData

    override suspend fun getAvailabilityTimeSlots(
        date: Date,
        availabilityTimeSlotsRequestModel: AvailabilityRequest
    ) {
        // Connectivity is checked once per call, and a failed online request posts an Error rather
        // than falling back to the database.
        if (internetConnection.isConnected()) {
            getAvailabilityTimeSlotsOnline(date, availabilityTimeSlotsRequestModel)
        } else {
            getAvailabilityTimeSlotsOffline(date, availabilityTimeSlotsRequestModel)
        }
    }

    /**
     * Only bookings starting exactly at the slot count. For example, bookings of 2 and 4 at 19:00
     * give 6 for the 19:00 slot, while a 19:15 booking adds nothing to it. With no match the
     * result is 0.
     */
    private fun sumPartySizeAt(timeSlot:Date,bookings:List<BookingItem>):Int{
        var partySize = 0
        bookings.filter{it.visitDateTime==timeSlot}.forEach{
            partySize += it.partySize
        }
        return partySize
    }
    private suspend fun getAvailabilityTimeSlotsOffline(
        date: Date,
        availabilityTimeSlotsRequestModel: AvailabilityRequest
    ) {
        // The key order matters below: the first key picks the bookings to load and the last key
        // bounds every slot's end. Each value is read as that slot's own length in minutes.
        val slotCapacities = db.servicesDao.getSlotCapacities(
            date,
            sharedPreferencesRepo.getSelectedRestaurantId()
        )

        val availabilityTimeSlots = ArrayList<AvailabilityTimeSlotsModel>()

        if (slotCapacities.isEmpty()) {
            withContext(Dispatchers.Main) {
                asLiveData().postValue(Resource.Success(AvailabilityTimeSlotsResponseModel(emptyList())))
            }
            return
        }

        // Needs at least one slot: bookings are loaded from the first slot key, so an empty
        // capacity map posts an empty result above instead.
        val allBookings = db.customerDao.getBookingsForDate(
            slotCapacities.keys.toList()[0],
            sharedPreferencesRepo.getSelectedRestaurantId(),
            null
        )

        val tables = availabilityTimeSlotsRequestModel.tables
        // This second query, limited to the requested tables, runs only when tables were given,
        // and null or empty tables leave it empty.
        val bookingsWithTables = if(!tables.isNullOrEmpty()) db.customerDao.getBookingsForDate(
            slotCapacities.keys.toList()[0],
            sharedPreferencesRepo.getSelectedRestaurantId(),
            availabilityTimeSlotsRequestModel.tables
        ) else emptyList()
        val lastTimeSlot = slotCapacities.keys.last()

        for(timeSlot in slotCapacities.entries) {
            // The end is checked against the last slot start, and only a strictly later end is
            // skipped. With a last key of 22:00 and a 90-minute duration, 21:00 (ending 22:30) is
            // dropped, while 20:30 (ending 22:00) stays. A null duration makes the end equal the
            // start, so no slot is dropped here.
            val dateTimeEnd: Date = Date(timeSlot.key.time + DateFormatter.minutesToMillis(availabilityTimeSlotsRequestModel.duration ?: 0))
            if(dateTimeEnd.compareTo(lastTimeSlot)>0)continue
            val partySize = sumPartySizeAt(timeSlot.key,allBookings)
            val request = AvailableTablesRequest(
                availabilityTimeSlotsRequestModel.partySize,
                availabilityTimeSlotsRequestModel.duration ?: 0,
                null,
                null,
                timeSlot.key
            )
            // without a requested duration the slot's own length is used
            val duration = if(request.duration==0)timeSlot.value.toInt() else request.duration
            // Unlike the cutoff above, this end may use the slot's own length when no duration was
            // requested.
            val dateEnd = Date(timeSlot.key.time + DateFormatter.minutesToMillis(duration))
            if(!availabilityTimeSlotsRequestModel.tables.isNullOrEmpty()){
                val conflicts = mutableListOf<BookingItem>()
               for(item in bookingsWithTables) {
                   // Booking duration is in minutes: a 19:00 booking of 120 ends at 21:00.
                   val bookingItemDateEnd = Date(item.visitDateTime.time + item.duration * 60 * 1000)
                   // A booking conflicts when this slot's start or end falls between the booking's
                   // start and end, as isBetweenExclusive decides, or when the booking starts within the slot.
                   if(timeSlot.key.isBetweenExclusive(item.visitDateTime, bookingItemDateEnd)||dateEnd.isBetweenExclusive(item.visitDateTime,bookingItemDateEnd)||(!item.visitDateTime.before(timeSlot.key)&&item.visitDateTime.before(dateEnd)))conflicts.add(item)
               }
                // A single overlapping booking on any requested table drops the slot. partySize
                // still sums bookings on all tables.
                if(conflicts.isEmpty())availabilityTimeSlots.add(AvailabilityTimeSlotsModel(timeSlot.key,partySize,hasStandardAvailability = true,standardDuration = duration))
            }else if(availableTablesRespository.hasAvailableTables(request))
                availabilityTimeSlots.add(
                AvailabilityTimeSlotsModel(timeSlot.key, partySize, hasStandardAvailability = true, standardDuration = duration)
            )
        }
        val availabilityTimeSlotsResponseModel =
            AvailabilityTimeSlotsResponseModel(availabilityTimeSlots.toList())
        // An empty list is still posted as Success when every slot was filtered out.
        withContext(Dispatchers.Main) {
            asLiveData().postValue(Resource.Success(availabilityTimeSlotsResponseModel))
        }
    }

    private suspend fun getAvailabilityTimeSlotsOnline(
        date: Date,
        availabilityTimeSlotsRequestModel: AvailabilityRequest
    ) {
        // Authenticates with the current token and addresses the request by the stored deployment
        // and selected restaurant.
        val response = retrofitAvailabilityTimeSlotsClient.getAvailabilityTimeSlots(
            authenticationToken.token,
            sharedPreferencesRepo.getDeploymentId(), sharedPreferencesRepo.getSelectedRestaurantId(),
            AvailabilityTimeSlotsRequestModel(availabilityTimeSlotsRequestModel)
        )

        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                val availabilityTimeSlotsResponseModel = response.body()

                // A successful status with no body is reported as an Error, not as an empty
                // Success.
                if (availabilityTimeSlotsResponseModel != null) {
                    asLiveData().postValue(Resource.Success(availabilityTimeSlotsResponseModel))
                } else {
                    asLiveData().postValue(Resource.Error("Failed to retrieve data"))
                }
            } else {
                // Any non-successful HTTP status gives this generic error, and the response body
                // is not read.
                asLiveData().postValue(Resource.Error("Request failed"))
            }
        }
    }
}
