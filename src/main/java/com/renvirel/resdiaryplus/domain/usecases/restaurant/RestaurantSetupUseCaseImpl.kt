/*
 * Loads a restaurant's setup in stages and reports progress to observers through a LiveData of
 * Response values. execute checks the summary, fetches the restaurant setup, applies its time zone
 * and picks a segment: the only one, or else the first whose validity period contains the stored
 * or current date. Segment data is then fetched on GlobalScope, stale local entities are removed,
 * the data is stored, and bookings are fetched and stored last. Each stage posts an Update with a
 * progress percent, or a Fail, and Success comes only at the end. Shared preferences carry the
 * segment id, selected date and time zone id between calls.
 */
package com.renvirel.resdiaryplus.domain.usecases.restaurant

import android.icu.util.TimeZone
import androidx.lifecycle.MutableLiveData
import app.booking.model.Restaurant
import app.model.booking.RestaurantBookings
import app.segment.RenteVex2
import com.renvirel.resdiaryplus.contracts.domain.IRestaurantSetupUseCase
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSetupRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.bookings.Bookings
import com.renvirel.resdiaryplus.utilities.calendar.getCurrentDateForBookingRequest
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the restaurant setup stages and reports each one as a Response on responseLiveData.
 */
class RestaurantSetupUseCaseImpl @Inject constructor(
    private val restaurantSetupRepository: IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>,
    private val renteVexRepository: IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>,
    private val getBookingsRepository: IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>,
    private val sharedPreferencesRepo : ISharedPreferencesRepo) :
    IRestaurantSetupUseCase<String, String, String, IRestaurantSummary> {
    /**
     * Observers see Update, Fail and Success values in stage order; every write is made on the
     * Main dispatcher.
     */
    override var responseLiveData: MutableLiveData<Response<String, String, String>> =
        MutableLiveData()

    /**
     * Returns once the segment fetch has been launched, before segment data and bookings are
     * loaded, so the outcome must be read from responseLiveData rather than from this call
     * returning.
     */
    override suspend fun execute(
        restaurantSummary: IRestaurantSummary?,
        liveDataCallback: ((Response<String, String, String>) -> Unit)?
    ) {
        when (restaurantSummary == null) {
            true -> setFailValue("Restaurant Summary is null")
            false -> {
                // Progress climbs from 30 here to 60 for the table plan and 80 for bookings before
                // the final Success.
                setUpdateValue("Loading Restaurant", 30)
                getRestaurantSetup(restaurantSummary)
            }
        }
    }

    private suspend fun getRestaurantSetup(restaurantSummary: IRestaurantSummary) {
        // Any result other than Success is reported as a failure that names the restaurant.
        when (val result = restaurantSetupRepository.getRestaurantSetupAsync(restaurantSummary.deploymentId, restaurantSummary.id)) {
            is RepositoryResult.Success -> {
                //Set the device time zone to the restaurant time zone.
                setAppTimeZoneToRestaurantTimeZone(result.result.timeZone)
                setUpdateValue("Loading Table Plan", 60)
                //If only one item in the list segments, use that. If more than one, determine the  current segment.
                when (result.result.segments.size) {
                    // A single segment is chosen without checking its validity periods or the
                    // date.
                    1 -> {
                        // Stored so that getNewSegmentDetails can later reload the same segment.
                        sharedPreferencesRepo.currentSegmentId = result.result.segments[0].id.toInt()
                        getRenteVex(restaurantSummary.deploymentId, restaurantSummary.id, result.result.segments[0].id.toInt())
                    }
                    else -> {
                        result.result.segments.forEach {setUpSegment ->
                            setUpSegment.validityPeriods.forEach { period ->
                                val dateToCheck = when (sharedPreferencesRepo.selectedDateForSegment) {
                                    // The stored value is read as milliseconds since the epoch,
                                    // and 0 means that no date has been selected.
                                    0.toLong() -> Date() //If there isnt a stored shared preference date, use todays date.
                                    else -> Date(sharedPreferencesRepo.selectedDateForSegment)
                                }

                                // Both ends of the period are inclusive. Segments are checked in
                                // list order, and the first match wins; the return stops any
                                // further checks. If no period contains the date, or the list is
                                // empty, no segment is loaded and the setup fails.
                                if (dateToCheck <= period.endDate && dateToCheck >= period.startDate) {
                                    sharedPreferencesRepo.currentSegmentId = setUpSegment.id.toInt()
                                    getRenteVex(restaurantSummary.deploymentId, restaurantSummary.id, setUpSegment.id.toInt())
                                    return
                                }
                            }
                        }
                        setFailValue("Unable to load restaurant segment")
                    }
                }
            }
            else -> {
                setFailValue("Unable to load ${restaurantSummary.name}")
            }
        }
    }

    private fun getRenteVex(deploymentId: Int, restaurantId: Long, segmentId: Int) {
        // The coroutine is not tied to any lifecycle, so the rest of the setup keeps running after
        // the caller returns, and any later failure is posted from inside it.
        GlobalScope.launch {
            when (val result = renteVexRepository.getSegmentDataRemotely(deploymentId,restaurantId,segmentId)) {
                is RepositoryResult.Success -> {
                    //Delete locally stored entities that are no longer part of the segment.
                    val localEntityIds = mutableSetOf<Int>()
                    // Collects the IDs of every entity held locally for this segment, across all
                    // of its table plan views.
                    renteVexRepository.getTablePlanViewsBySegmentId(segmentId.toLong()).forEach {
                        localEntityIds.addAll(renteVexRepository.getEntitiesByTablePlanViewid(it.id.toLong()).map { e -> e.id })
                    }

                    val remoteEntityIds = mutableSetOf<Int>()
                    result.result.tablePlanViews.forEach {
                        remoteEntityIds.addAll(it.entities.map { e -> e.id})
                    }
                    // For example, local {1, 2, 3} minus remote {2, 3, 4} gives {1}, so only
                    // entity 1 is deleted, and entity 4 arrives through the insert below.
                    val diff = localEntityIds - remoteEntityIds

                    // Deleting runs before the insert, so the stored entities end up matching the
                    // fetched segment.
                    renteVexRepository.deleteEntities(diff.toList())
                    renteVexRepository.insertIntoLocalRepository(renteVex = result.result, restaurantId = restaurantId)
                    getBookingInformation(deploymentId, restaurantId)
                }
                else -> setFailValue("Unable to load restaurant segment")
            }
        }
    }

    private suspend fun getBookingInformation(deploymentId: Int, restaurantId: Long) {
        setUpdateValue("Loading Bookings", 80)
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the default time zone, which
        // setAppTimeZoneToRestaurantTimeZone may already have switched to the restaurant's zone
        // during execute.
        val dateToPassInISODeTimeFormatAndServerTimeZone = calendar.getCurrentDateForBookingRequest()
        when (val result = getBookingsRepository.getBookingsRemotely(deploymentId, restaurantId, dateToPassInISODeTimeFormatAndServerTimeZone)) {
            is RepositoryResult.Success -> {//This info is coming through the wire from the server
                // The restaurant id is stamped on the wrapper and on every booking, so the stored
                // rows are tied to this restaurant.
                result.result.restaurantId = restaurantId
                val bookingWrapper = Bookings(result.result)
                bookingWrapper.bookings.forEach {
                    it.restaurantId = restaurantId
                }
                bookingWrapper.unallocatedBookings.forEach() {
                    it.restaurantId = restaurantId
                }
                // The status match is exact and case-sensitive, so only bookings whose status is
                // exactly "Cancelled" are dropped before saving.
                bookingWrapper.bookings = bookingWrapper.bookings.filter { it.status != "Cancelled" }
                bookingWrapper.unallocatedBookings = bookingWrapper.unallocatedBookings.filter { it.status != "Cancelled" }
                getBookingsRepository.insertIntoLocalRepository(bookingWrapper)
                withContext(Main) {
                    // This is the only place that posts Success, so observers learn the setup is
                    // complete only after bookings are stored.
                    responseLiveData.value = Response.Success("Ready for business")
                }
            }
            else -> {
                setFailValue("Unable to load restaurant bookings")
            }
        }
    }

    /**
     * progressValue is the percentage shown for the stage that is starting.
     */
    private suspend fun setUpdateValue(message: String, progressValue: Int) {
        withContext(Main) {
            responseLiveData.value = Response.Update(message, progressValue)
        }
    }

    private suspend fun setFailValue(message: String) {
        withContext(Main) {
            responseLiveData.value = Response.Fail(message)
        }
    }

    /**
     * Converts the restaurant's Windows zone ID through ICU, then saves the resulting ID and
     * applies it to the whole process.
     */
    private fun setAppTimeZoneToRestaurantTimeZone(windowsTimeZoneId: String) {
        // The restaurant reports a Windows time zone ID, which is converted to an IANA ID first.
        // ICU returns null when it has no mapping; then nothing is stored and the zone stays.
        val androidTimeZoneId = TimeZone.getIDForWindowsID(windowsTimeZoneId, null) ?: return
        sharedPreferencesRepo.timeZoneId = androidTimeZoneId
        // setDefault changes the zone for every later Calendar and Date formatting call in the
        // process, not only for this class.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(androidTimeZoneId))
    }

    /**
     * Reuses the segment id saved by the last segment selection rather than choosing again by
     * date.
     */
    override suspend fun getNewSegmentDetails(deploymentId: Int, restaurantId: Long) {
        setUpdateValue("Fetching Segment Details", 60)
        // The fetched segment is stored as in setup, then the bookings are reloaded.
        getRenteVex(deploymentId, restaurantId, sharedPreferencesRepo.currentSegmentId)
    }
}
