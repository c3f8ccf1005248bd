/*
 * Loads a restaurant's setup, then the table plan for one segment, then today's bookings,
 * reporting each step through a channel flow of Resource values. execute chains
 * getRestaurantSetup, fetchSegment and getBookingInformation, emitting progress at 0.6, 0.8 and
 * 1.0. Any result other than ApiResultSuccess ends the chain. fetchSegment stores the chosen
 * segment id in the SessionStore, and getNewSegmentDetails later reads it to refresh that segment
 * and the bookings. Loading the setup can also change the process default time zone, which the
 * bookings date then depends on.
 */
package restaurant.setup

import android.icu.util.TimeZone
import app.booking.model.Restaurant
import com.renvirel.resdiaryplus.models.renteVex.RenteVex
import app.booking.model.UserRestaurant
import app.model.booking.RestaurantBookings
import app.repository.BookingService
import app.repository.RestaurantService
import app.repository.SegmentService
import app.repository.SessionStore
import com.renvirel.resdiaryplus.models.bookings.Bookings
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import app.resource.Resource
import app.segment.RenteVex2
import app.booking.model.BookingSegment
import app.segment.TablePlanView
import app.usecase.CredentialRequestCall
import app.date.DateUtils

/**
 * Initiates the callback logic to call the setup API's
 *
 */
class RestaurantSetupUseCase(
        private val restaurantSetupRepository: RestaurantService<Resource<Restaurant, String, String>>,
        private val renteVexRepository: SegmentService<Resource<RenteVex2, String, String>>,
        private val getBookingsRepository: BookingService<Resource<RestaurantBookings, String, String>>,
        private val sharedPreferencesRepo: SessionStore
) : CredentialRequestCall<String, String, String, UserRestaurant> {

    private val state: MutableStateFlow<Resource<String, String, String>> = MutableStateFlow(Resource.SearchLoading())
    /**
     * Each step starts only after the previous one returned ApiResultSuccess. An ApiResultFailure
     * is re-sent with its message. Any other result type ends the flow without emitting anything
     * more.
     */
    override suspend fun execute(
            args: UserRestaurant?,
            invocation: (Resource<String, String, String>) -> Unit
    ): Flow<Resource<String, String, String>> {
        return channelFlow {
            if (args == null) {
                // A null restaurant gives exactly one failure emission and no repository calls.
                send(errorResult("Restaurant Summary is null"))
                return@channelFlow
            }

            // This must run before getBookingInformation. It may replace the default time zone
            // that Calendar.getInstance reads, so "today" for the bookings becomes the
            // restaurant's day.
            getRestaurantSetup(args).also { setupResource: Resource<Restaurant, String, String> ->
                when (setupResource) {
                    is Resource.ApiResultSuccess -> {
                        // Progress is carried as UiStateErrorCode, with a message and a fraction
                        // from 0 to 1. Here 0.6 marks the table plan stage.
                        send(progressResult("Loading Table Plan", 0.6f))
                        fetchSegment(setupResource.data, args).also { renteVexResource: Resource<String, String, String> ->
                            when (renteVexResource) {
                                is Resource.ApiResultSuccess -> {
                                    send(progressResult("Loading Bookings", 0.8f))
                                    getBookingInformation(args.deploymentId, args.id).also { bookingsResource: Resource<String, String, String> ->
                                        when (bookingsResource) {
                                            is Resource.ApiResultSuccess -> {
                                                // Completion is sent as progress 1.0 carrying the
                                                // bookings message ("Ready for business"), not as an
                                                // ApiResultSuccess, unlike getNewSegmentDetails.
                                                send(progressResult(bookingsResource.data, 1.0f))
                                            }
                                            is Resource.ApiResultFailure -> {
                                                send(Resource.ApiResultFailure(bookingsResource.message))
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                                is Resource.ApiResultFailure -> {
                                    send(Resource.ApiResultFailure(renteVexResource.message))
                                }
                                else -> {}
                            }
                        }
                    }
                    is Resource.ApiResultFailure -> {
                        send(Resource.ApiResultFailure(setupResource.message))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Re-fetches the selected segment and then the bookings
     */
    override suspend fun getNewSegmentDetails(
            deploymentId: Int,
            restaurantId: Long
    ): Flow<Resource<String, String, String>> {
        return channelFlow {
            send(progressResult("Fetching Segment Details", 0.6f))
            // channelFlow stays open until this child coroutine finishes. The repository calls run
            // on the IO dispatcher and can still send into the flow.
            launch(Dispatchers.IO) {
                // This reuses the segment id stored by fetchSegment. Any result other than
                // Resource.ApiResultSuccess stops the flow before bookings are fetched.
                getRenteVex(deploymentId, restaurantId, sharedPreferencesRepo.getSelectedSegmentId().toInt()).also { renteVexResource ->
                    when (renteVexResource) {
                        is Resource.ApiResultSuccess -> {
                            getBookingInformation(deploymentId, restaurantId).also { bookingsResource: Resource<String, String, String> ->
                                when (bookingsResource) {
                                    is Resource.ApiResultSuccess -> {
                                        // On this path success is emitted as ApiResultSuccess, so
                                        // collectors must handle both this and the 1.0 progress
                                        // form that execute uses.
                                        send(Resource.ApiResultSuccess(bookingsResource.data))
                                    }
                                    is Resource.ApiResultFailure -> {
                                        send(Resource.ApiResultFailure(bookingsResource.message))
                                    }
                                    is Resource.UiStateErrorCode -> send(Resource.UiStateErrorCode(bookingsResource.message, bookingsResource.progress))
                                    else -> {}
                                }
                            }
                        }
                        else -> send(errorResult("Unable to load restaurant segment"))
                    }
                }
            }
        }
    }

    /**
     * Fetch Segment Information
     * Save the latest responses to DB
     */
    private suspend fun fetchSegment(
            restaurantSetup: Restaurant,
            restaurantSummary: UserRestaurant
    ): Resource<String, String, String> {

        //If only one segment
        if (restaurantSetup.segments.size == 1) {
            // With exactly one segment, it is used without checking its validity periods. Its id
            // is stored so getNewSegmentDetails can reuse it.
            restaurantSetup.segments[0].also { segment ->
                sharedPreferencesRepo.setSelectedSegmentId(segment.id.toInt())
                return getRenteVex(
                    deploymentId = restaurantSummary.deploymentId,
                    restaurantId = restaurantSummary.id,
                    segmentId = segment.id.toInt()
                )
            }
        }

        //Otherwise pick the first segment valid for the current date
        restaurantSetup.segments.forEach { segment: BookingSegment ->
            segment.validityPeriods.forEach { validatePeriod ->
                val now = if (sharedPreferencesRepo.getLastSyncTime() != 0L) Date(sharedPreferencesRepo.getLastSyncTime()) else Date()
                // Because after and before are strict, a time equal to startDate or endDate still
                // counts as valid. The reference time is the last sync time when it is nonzero,
                // otherwise the current time. return@forEach skips only this period and moves on
                // to the segment's next one.
                if (now.after(validatePeriod.endDate) || now.before(validatePeriod.startDate)) {
                    return@forEach
                }
                sharedPreferencesRepo.setSelectedSegmentId(segment.id.toInt())
                // The first period that matches, in segment order and then period order, decides
                // the segment, and fetchSegment returns at once.
                return getRenteVex(
                    deploymentId = restaurantSummary.deploymentId,
                    restaurantId = restaurantSummary.id,
                    segmentId = segment.id.toInt()
                )
            }
        }
        // This is reached when the segment list is empty or no period contains the reference time.
        // execute then emits a failure with an empty message.
        return Resource.ApiResultFailure("")
    }

    /**
     * Get Bookings for a restaurant
     */
    private suspend fun getBookingInformation(
            deploymentId: Int,
            restaurantId: Long
    ): Resource<String, String, String> {
        // This uses the default time zone, which applyWindowsTimeZone may have set to the
        // restaurant's zone.
        val now: Calendar = Calendar.getInstance()

        getBookingsRepository.getBookingsByDate(
            deploymentId,
            restaurantId,
            DateUtils.toDate(now)
        ).let { bookingsResource: Resource<RestaurantBookings, String, String> ->
            when (bookingsResource) {
                is Resource.Success -> {
                    // The restaurant id is written onto the response and onto every allocated and
                    // unallocated booking, so the saved rows are tied to this restaurant.
                    bookingsResource.data.restaurantId = restaurantId

                    Bookings(bookingsResource.data).also { response: Bookings ->

                        for (book in response.bookings) {
                            book.restaurantId = restaurantId
                        }
                        for (book in response.unallocatedBookings) {
                            book.restaurantId = restaurantId
                        }

                        // Cancelled bookings are dropped only after tagging, by an exact,
                        // case-sensitive match on "Cancelled". The update receives only the
                        // remaining bookings.
                        response.bookings = response.bookings.filterNot { it.status == "Cancelled" }
                        response.unallocatedBookings = response.unallocatedBookings.filterNot { it.status == "Cancelled" }
                        getBookingsRepository.updateBookings(response)
                    }
                    // This message is what execute shows at progress 1.0. Every result other than
                    // Success maps to the single generic failure below.
                    return Resource.ApiResultSuccess("Ready for business")
                }
                else -> {
                    return errorResult("Unable to load restaurant bookings")
                }
            }
        }
    }

    /**
     * Write the latest response to Database including table plan information
     */
    private suspend fun getRenteVex(
            deploymentId: Int,
            restaurantId: Long,
            segmentId: Int
    ): Resource<String, String, String> {
        renteVexRepository.getSegments(deploymentId, restaurantId, segmentId).let { result ->
            when (result) {
                is Resource.Success -> {

                    //Cleanup old data and pre-fetch old table plan and views to compare with new table plan
                    val oldGuids: MutableSet<Int> = mutableSetOf()
                    // For each item stored under this segment id, the ids returned by
                    // getTablePlanViews are collected as the old set.
                    val oldCombined: List<TablePlanView> = renteVexRepository.getSegmentTables(segmentId.toLong())
                    oldCombined.forEach {
                        oldGuids.addAll(renteVexRepository.getTablePlanViews(it.id.toLong()).map { it.id })
                    }

                    //Finding out added or updated Ids, one per entity of each view
                    val newGuids: MutableSet<Int> = mutableSetOf()
                    // The new set is the id of every entity across all views in the response. An
                    // id removed from a view therefore drops out of the set.
                    result.data.tablePlanViews.forEach { view ->
                        newGuids.addAll(view.entities.map { it.id })
                    }

                    //Find the set of Ids to delete from both sets
                    val guidsToRemove: Set<Int> = oldGuids subtract newGuids

                    //Removed unnecessary table ids from DB and save new/updated table Ids and combined table ids
                    renteVexRepository.deleteSegments(guidsToRemove.toList())
                    // Ids present before but absent now are deleted before the new data is saved.
                    // For example, old {1,2,3} and new {2,3,4} delete only 1.
                    renteVexRepository.saveSegment(result.data, restaurantId)
                    // The message is empty because callers check only the result type.
                    return Resource.ApiResultSuccess("")
                }
                else -> {
                    return errorResult(
                        "Unable to load restaurant segment"
                    )
                }
            }
        }
    }

    /**
     * Fetches the restaurant setup for the given restaurant and applies its time zone.
     *
     * @param restaurantSummary the restaurant to load
     * @return the restaurant setup, or a failure with a message
     */
    private suspend fun getRestaurantSetup(
            restaurantSummary: UserRestaurant
    ): Resource<Restaurant, String, String> {
        restaurantSetupRepository.getRestaurant(
            deploymentId = restaurantSummary.deploymentId,
            restaurantId = restaurantSummary.id,
        ).let { repositoryResponse: Resource<Restaurant, String, String> ->
            return when (repositoryResponse) {
                is Resource.Success -> {
                    // The time zone is applied as a side effect before success is returned. If the
                    // Windows id has no mapping, the setup still succeeds and the time zone stays
                    // unchanged.
                    applyWindowsTimeZone(repositoryResponse.data.timeZone).let {
                        Resource.ApiResultSuccess(repositoryResponse.data)
                    }
                }
                else -> Resource.ApiResultFailure("Unable to load " + restaurantSummary.name)
            }
        }
    }

    /**
     * Progress steps reuse the UiStateErrorCode type, with the message and a fraction between 0
     * and 1.
     */
    private fun progressResult(message: String, progress: Float): Resource.UiStateErrorCode<String, String, String> = Resource.UiStateErrorCode(message, progress)
    private fun errorResult(message: String): Resource.ApiResultFailure<String> = Resource.ApiResultFailure(message)
    //Convert the restaurant's Windows time zone id, store it and set it as the default time zone
    private fun applyWindowsTimeZone(windowsTimeZoneId: String) {
        // ICU maps the Windows id, using the default region because the region argument is null.
        // An unknown id yields null, so nothing is stored and the default stays as it was.
        TimeZone.getIDForWindowsID(windowsTimeZoneId, null)?.let { timeZoneId: String ->
            sharedPreferencesRepo.setTimeZoneId(timeZoneId)
            // This changes the JVM-wide default time zone. Every later Calendar and Date
            // computation in the process that relies on the default is affected.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(timeZoneId))
        }
    }
}
