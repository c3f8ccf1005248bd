/*
 * Produces the bookable time slots for a date and publishes the outcome through a shared LiveData
 * result. When the device is connected, the slots come from a Retrofit call. Otherwise they are
 * computed from locally stored slot capacities and bookings. The offline path drops slots whose
 * requested duration would run past the last slot. With no tables selected, it keeps a slot only
 * if the available-tables repository reports free tables. With a table selection, it keeps a slot
 * only if no booking on those tables overlaps it. Both paths switch to the main dispatcher before
 * writing result.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import app.booking.model.AvailabilityRequest
import app.booking.model.AvailabilityResponse

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import app.model.booking.AllocationPlan
import app.model.booking.RestaurantBookings
import com.renvirel.resdiaryplus.contracts.repository.IAvailabilityTimeSlotRepository
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsModel
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsRequestModel
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsResponseModel
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import app.segment.RenteVex2
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailabilityTimeSlotsClient
import com.renvirel.resdiaryplus.utilities.date.isBetweenTimesInsideEndTimeBoundary
import com.renvirel.resdiaryplus.utilities.numeric.convertMinutesToMilliseconds

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvailabilityTimeSlotsRepository @Inject constructor(
    private val db: AppDatabase,
    private val availableTablesRespository: IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>,
    private val retrofitAvailabilityTimeSlotsClient: RetrofitAvailabilityTimeSlotsClient,
    var renteVexRepository: IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>,
    val sharedPreferencesRepo: ISharedPreferencesRepo,
    private val internetConnection: IConnectivityService,
    var getBookingsRepository: IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>
) : IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>> {

    /**
     * The single output channel for both paths; callers observe it rather than receiving a return
     * value. It is only written inside withContext(Dispatchers.Main), because
     * MutableLiveData.value must be set on the main thread.
     */
    override var result: MutableLiveData<RepositoryResult<AvailabilityResponse, String, String>> =
        MutableLiveData()

    override suspend fun getAvailabilityTimeSlots(
        date: Date,
        availabilityTimeSlotsRequestModel: AvailabilityRequest
    ) {
        // Connectivity is checked once per call, so a connection dropping mid-request does not
        // fall back to the offline calculation.
        if (internetConnection.isConnected()) {
            getAvailabilityTimeSlotsOnline(date, availabilityTimeSlotsRequestModel)
        } else {
            getAvailabilityTimeSlotsOffline(date, availabilityTimeSlotsRequestModel)
        }
    }

    override suspend fun getAvailabilityTimeSlotsOnline(
        date: Date,
        body: AvailabilityRequest
    ) {
        // Credentials and the restaurant id are read fresh from shared preferences on every call,
        // so a restaurant switch takes effect on the next request.
        val apiToken = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        val selectedRestaurantId = sharedPreferencesRepo.selectedRestaurantId

        val model = AvailabilityTimeSlotsRequestModel(body)

        val response = retrofitAvailabilityTimeSlotsClient.getAvailableTimeSlots(
            apiToken,
            deploymentId,
            selectedRestaurantId,
            model
        )

        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                val responseModel = response.body()
                // let returns Unit when the body is present, so this comparison is true only for a
                // null body; a successful response with no body is reported as Fail.
                if (responseModel?.let {
                        result.value = RepositoryResult.Success(it)
                    } == null) {
                    result.value = RepositoryResult.Fail("Failed to retrieve data")
                }
            } else {
                // Any non-successful HTTP status ends up here with a generic message; the
                // response's error body is not inspected.
                result.value = RepositoryResult.Fail("Request failed")
            }
        }
    }

    /**
     * The date parameter only selects the slot capacities; the bookings below are looked up by the
     * first slot's key instead.
     */
    override suspend fun getAvailabilityTimeSlotsOffline(
        date: Date,
        availabilityRequest: AvailabilityRequest
    ) {
        val servicesDao = db.servicesDao

        val selectedRestaurantId = sharedPreferencesRepo.selectedRestaurantId

        // Keys are slot start times, and each value serves as that slot's default duration in
        // minutes when the request gives none.
        val timeSlots =
            servicesDao.getSlotCapacities(date, selectedRestaurantId)
        // A date with no configured slots yields Success with an empty list, not Fail, so
        // observers cannot tell it apart from a fully booked day.
        if (timeSlots.isEmpty()) {
            withContext(Dispatchers.Main) {
                result.value = RepositoryResult.Success(
                    AvailabilityTimeSlotsResponseModel(timeslots = listOf<AvailabilityTimeSlotsModel>())
                )
            }
            return
        }
        val slots = mutableListOf<AvailabilityTimeSlotsModel>()
        // Bookings across all tables (null table filter) are used only for the starting-cover
        // totals.
        val bookings = db.bookingsDao.getAllBookingsForDateRestaurantIdAndSelectedTables(
            timeSlots.keys.toList()[0], sharedPreferencesRepo.selectedRestaurantId, null
        )

        var tableBookings = listOf<BookingItem>()
        // Table-specific bookings are loaded only when tables were selected; otherwise the list
        // stays empty and is never read.
        if (!availabilityRequest.tables.isNullOrEmpty()) {
            tableBookings = db.bookingsDao.getAllBookingsForDateRestaurantIdAndSelectedTables(
                timeSlots.keys.toList()[0] ?: Date(),
                sharedPreferencesRepo.selectedRestaurantId,
                availabilityRequest.tables
            )
        }

        var responseModel =
            AvailabilityTimeSlotsResponseModel(timeslots = listOf<AvailabilityTimeSlotsModel>())

        // The bound is the map's last key, so it is the latest slot only if the map iterates in
        // time order.
        val lastTime = timeSlots.keys.last()
        timeSlots.entries.forEach {
            // Example: slots 18:00 to 21:00 with a 90-minute request: 18:00 ends 19:30 and is
            // kept, while 20:00 ends 21:30 and is skipped. A null duration becomes 0, so every
            // slot passes this check.
            val endIncludingDuration = Date(it.key.time + ((availabilityRequest.duration ?: 0).convertMinutesToMilliseconds()))
            if (endIncludingDuration.before(lastTime) || endIncludingDuration == lastTime) {
                val totalStartingCover =
                    totalStartingCoversForTimeSlotFromBookingItems(it.key, bookings)
                val request = AvailableTablesRequest(
                    availabilityRequest.partySize,
                    availabilityRequest.duration ?: 0,
                    null,
                    null,
                    it.key
                )

                // A zero duration falls back to the slot's own value from the capacity map.
                val duration = if (request.duration == 0) {
                    it.value
                } else {
                    request.duration
                }

                if (availabilityRequest.tables.isNullOrEmpty()) {
                    // Without a table selection, table allocation is delegated entirely to the
                    // available-tables repository, and the slot is added only when it answers
                    // true.
                    val hasAvailableTables = availableTablesRespository.hasAvailableTables(request)
                    if (hasAvailableTables) {
                        slots.add(
                            AvailabilityTimeSlotsModel(
                                it.key,
                                covers = totalStartingCover,
                                hasStandardAvailability = true,
                                standardDuration = duration
                            )
                        )
                    }
                } else {
                    // Example: a booking at 19:00 for 120 minutes ends at 21:00. A 20:00 slot
                    // starts inside it and is excluded, and so is a 17:30 slot lasting 240
                    // minutes, which encloses it.
                    val matchingBookings = mutableListOf<BookingItem>()
                    tableBookings.forEach { booking ->
                        val endOfBooking = Date(booking.visitDateTime.time + (booking.duration * 60 * 1000))
                        // This end uses the resolved duration, which may be the slot's default.
                        // The filter above uses only the raw request duration.
                        val endIncludingDurationForMatching = Date(it.key.time + (duration.convertMinutesToMilliseconds()))

                        // A booking matches when either the slot start or the slot end falls
                        // inside it, or when the slot encloses it (ends included).
                        if (it.key.isBetweenTimesInsideEndTimeBoundary(
                                startTime = booking.visitDateTime,
                                endTime = endOfBooking
                            )
                            || endIncludingDurationForMatching.isBetweenTimesInsideEndTimeBoundary(
                                startTime = booking.visitDateTime,
                                endTime = endOfBooking
                            )
                            || (!it.key.after(booking.visitDateTime) && !endIncludingDurationForMatching.before(endOfBooking))
                        ) {
                            matchingBookings.add(booking)
                        }
                    }
                    // A single overlapping booking on any selected table is enough to drop the
                    // slot.
                    if (matchingBookings.size == 0) {
                        slots.add(
                            AvailabilityTimeSlotsModel(
                                it.key,
                                covers = totalStartingCover,
                                hasStandardAvailability = true,
                                standardDuration = duration
                            )
                        )
                    }
                }
            }
        }
        // Slots keep the capacity map's iteration order.
        responseModel =
            AvailabilityTimeSlotsResponseModel(timeslots = slots.toList())

        withContext(Dispatchers.Main) {
            result.value = RepositoryResult.Success(responseModel)
        }
    }

    /**
     * Returns true at the first booking whose window overlaps the slot window, and false for an
     * empty list. Its enclosure test uses strict before and after, so a slot sharing both
     * endpoints with a booking counts only through the boundary checks.
     */
    private fun checkForOverlap(
        bookings: List<BookingItem>,
        selectedTimeSlot: Date,
        duration: Int
    ): Boolean {
        val selectedTimeSlotEnd =
            Date(selectedTimeSlot.time + duration.convertMinutesToMilliseconds())

        bookings.forEach {
            val endTimeOfBooking =
                Date(it.visitDateTime.time + it.duration.convertMinutesToMilliseconds())

            val selectedTimeSlotStartIsBetweenBookingStartAndEnd =
                selectedTimeSlot.isBetweenTimesInsideEndTimeBoundary(
                    it.visitDateTime,
                    endTimeOfBooking
                )

            val selectedTimeSlotEndIsBetweenBookingStartAndEnd =
                selectedTimeSlotEnd.isBetweenTimesInsideEndTimeBoundary(
                    it.visitDateTime,
                    endTimeOfBooking
                )
            val selectedTimeSlotEnclosesBooking =
                selectedTimeSlot.before(it.visitDateTime) && selectedTimeSlotEnd.after(
                    endTimeOfBooking
                )

            if (selectedTimeSlotStartIsBetweenBookingStartAndEnd || selectedTimeSlotEndIsBetweenBookingStartAndEnd || selectedTimeSlotEnclosesBooking) {
                return true
            }
        }
        return false
    }

    /**
     * Only bookings starting exactly at the slot time are counted; a party seated earlier and
     * still at the table adds nothing. Example: bookings of 2 and 4 at 19:00 give 6 for the 19:00
     * slot. No match gives 0.
     */
    fun totalStartingCoversForTimeSlotFromBookingItems(
        timeSlot: Date,
        bookingItems: List<BookingItem>
    ): Int {
        return bookingItems.filter {
            it.visitDateTime == timeSlot
        }.sumOf { it.partySize }
    }
}
