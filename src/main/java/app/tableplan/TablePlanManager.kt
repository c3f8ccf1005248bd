/*
 * Loads a restaurant's table plan (areas, tables, plan-view entities, service timeslots and the
 * day's bookings) into one mutable TablePlanState and publishes it through a LiveData of Resource
 * values. dispatchRestaurantLoad is the full entry point: it fills the restaurant settings, runs
 * loadRestaurantSetupData (areas and tables, then entities, then timeslots and booking buckets)
 * and then loads bookings. refreshTablePlan and refreshBookingItem later rebuild only the
 * bookings. Each step reads the selected restaurant, segment and user from SessionStore when it
 * runs. assignBookingsToTables spreads bookings into status/service buckets, slot covers and table
 * booking lists, after emptyAllBookingsList has reset them.
 */
package app.tableplan

import androidx.lifecycle.MutableLiveData
import app.availability.AvailabilityRepository
import app.booking.model.Restaurant
import app.booking.model.Timeslot
import app.booking.model.UserProfile
import app.bookings.viewstate.TablePlanState
import app.date.applyDateFrom
import app.date.isBetweenHours
import app.date.millisOfDay
import app.date.truncateToMinute
import com.renvirel.resdiaryplus.utilities.numeric.getServiceTimeFromPeriod
import app.model.booking.Booking
import app.model.booking.RestaurantBookings
import app.model.service.BookingSession
import app.model.service.TablePlanObject
import app.model.service.TableArea
import com.renvirel.resdiaryplus.resources.BookingListType
import app.repository.BookingItemService
import app.repository.BookingService
import app.repository.IdConverter
import app.repository.RestaurantService
import app.repository.SegmentService
import app.repository.SessionStore
import app.repository.UserService
import app.resource.Resource
import app.segment.RenteVex2
import app.segment.TablePlanView
import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanRestaurantModel
import com.renvirel.resdiaryplus.models.timeline.TimeLineDataModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.booking.model.BookingSegment
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import app.booking.model.TablePlanTable
import tables.TableBooking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Every loader here mutates the single restaurantModel instance in place, and success posts hand
 * that same instance to observers. Callers should finish one load before starting another.
 */
class TablePlanManager(
    private val userRepository: UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>,
    private val sharedPreferencesRepo: SessionStore,
    private val getBookingsRepository: BookingService<Resource<RestaurantBookings, String, String>>,
    private val renteVexRepository: SegmentService<Resource<RenteVex2, String, String>>,
    private val restaurantSetupRepository: RestaurantService<Resource<Restaurant, String, String>>,
    private val restaurantSummaryRepository: IdConverter,
    private val getSingleBookingRepository: BookingItemService<Resource<Booking, String, String>>,
    private val dispatcher: CoroutineDispatcher
) : AvailabilityRepository<TablePlanState, String, TablePlanUpdate> {
    /**
     * Set and read without synchronisation; refreshTablePlan and refreshBookingItem return at once
     * while it is true.
     */
    private var loading = false

    /**
     * Replaced by a fresh model on selectRestaurant, so references taken earlier keep pointing at
     * the old data.
     */
    var restaurantModel: TablePlanState = TablePlanRestaurantModel()

    /**
     * Progress carries per-entity updates, Success the whole model and Error a message.
     */
    private val stateLiveData = MutableLiveData<Resource<TablePlanState, String, TablePlanUpdate>>()

    fun isLoading(): Boolean = loading

    override fun getStateLiveData(): MutableLiveData<Resource<TablePlanState, String, TablePlanUpdate>> = stateLiveData

    override suspend fun getBookingsForTables(
        tableIds: List<Int>,
        restaurantId: Long,
        startDateTime: Date,
        endDateTime: Date
    ): List<Booking> {
        // Keeps a booking if it shares at least one table id with tableIds, so an empty tableIds
        // list gives an empty result.
        return getBookingsRepository.getBookingsBetween(
            restaurantId,
            startDateTime,
            endDateTime
        ).filter {
            it.tableIds.any { tableId ->
                tableIds.contains(tableId)
            }
        }
    }

    override fun validateDateForSegment(date: Date): Boolean {
        for (segment in restaurantModel.segments) {
            // Both period ends are inclusive: a date equal to startDate or endDate matches.
            segment.validityPeriods.firstOrNull { period -> !(date > period.endDate || date < period.startDate) }
                ?.let {
                    // A date in another segment switches the selected segment
                    if (segment.id.toInt() != sharedPreferencesRepo.getSelectedSegmentId()) {
                        sharedPreferencesRepo.setSelectedSegmentId(segment.id.toInt())
                        sharedPreferencesRepo.setLastUpdateTime(date.time)
                        return false
                    }
                    return true
                }
        }
        return true
    }

    override fun getStateFlow(): Flow<UserProfile> = flow {
        // The stored user's profile is read again each time the flow is collected.
        UserFlowBuilder().invoke(this)
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun selectRestaurant(id: Long) {
        // A new empty model drops every area, table, slot and booking of the previous restaurant.
        restaurantModel = TablePlanRestaurantModel()
        sharedPreferencesRepo.setSelectedRestaurantId(id)
    }

    override suspend fun syncRestaurant() {
        getBookingsRepository.refreshBookings(sharedPreferencesRepo.getSelectedRestaurantId())
    }

    override suspend fun getBookingById(bookingId: Int): Booking {
        // Locally stored details are preferred and get their table numbers filled in. Only when
        // they are absent is the single booking fetched remotely.
        return getBookingsRepository.getBookingDetails(bookingId)?.apply {
            this.bookedTableNumbers = getTableNumbersForBooking(bookingId)
        } ?: run {
            val response = getSingleBookingRepository.getBookingItem(bookingId.toLong())
            if (response is Resource.Success) {
                response.data
            } else {
                // A failed remote lookup yields a blank BookingItem rather than null or an
                // exception.
                BookingItem()
            }

        }
    }

    private suspend fun getTableNumbersForBooking(bookingId: Int): List<String> =
        getBookingsRepository.getBookingReferences(bookingId).orEmpty()

    // Bookings before the first service time are moved to the end of the list
    private fun orderBookingsInsideTableByServiceTimes(data: List<Booking>): List<Booking> {
        val beforeFirstService = ArrayList<Booking>()
        val afterFirstService = ArrayList<Booking>()
        data.forEach {
            // With no service times every booking is kept in input order. A booking
            // exactly at the first service time counts as after it, and each group keeps its input
            // order: with a first service at 18:00, input 19:00, 17:30, 18:00 gives 19:00, 18:00,
            // 17:30.
            if (restaurantModel.serviceTimes.isNotEmpty()) {
                if (it.visitDateTime.before(restaurantModel.serviceTimes.first().time))
                    beforeFirstService.add(it)
                else afterFirstService.add(it)
            } else afterFirstService.add(it)
        }
        afterFirstService.addAll(beforeFirstService)
        return afterFirstService
    }

    /**
     * Empties the lists inside each status bucket but keeps their service-name keys, so the
     * buckets created by loadRestaurantSetupData stay usable. Table booking lists are not touched
     * here.
     */
    private fun emptyAllBookingsList() {
        restaurantModel.bookingTimeMap.clear()
        restaurantModel.totalBookingCovers = 0
        restaurantModel.bookings.get(BookingListType.SEATED)?.forEach { (_, u) ->
            u.clear()
        }
        restaurantModel.bookings.get(BookingListType.UPCOMING)?.forEach { (_, u) ->
            u.clear()
        }
        restaurantModel.bookings.get(BookingListType.CLOSED)?.forEach { (_, u) ->
            u.clear()
        }
        restaurantModel.serviceTimes.forEach {
            it.covers = 0
        }
    }

    suspend fun loadCancellationReasons() {
        // The cancellationReasons contents are replaced by what getRestaurantGroups returns, not
        // merged with it.
        restaurantSetupRepository.getRestaurantGroups().let {
            restaurantModel.cancellationReasons.clear()
            restaurantModel.cancellationReasons.addAll(it)
        }
    }

    suspend fun loadBookingsForRestaurant() {
        getBookingsRepository.getBookingsDto(sharedPreferencesRepo.getSelectedRestaurantId())
            .let { data ->
                emptyAllBookingsList()
                assignBookingsToTables(data.bookings)
                assignBookingsToTables(data.unallocatedBookings)
            }
    }

    override suspend fun getMaxCovers(): Int {
        return restaurantSetupRepository.getRestaurantBookingCount(
            sharedPreferencesRepo.getSelectedRestaurantId()
        ) ?: 100
    }

    override suspend fun refreshTablePlan(calendar: Calendar, refreshState: MutableState<Boolean>?) {
        // Guards against overlapping refreshes; the call is dropped, not queued.
        if (isLoading()) return
        restaurantModel.serviceTimes.forEach {
            // Re-dates each slot through applyDateFrom, so the exact time matching in
            // assignBookingsToTables compares against the chosen day.
            it.time.applyDateFrom(calendar)
        }
        setLoading(true)
        restaurantModel.shouldUpdateTime = false
        restaurantModel.updateMessagesList(
            restaurantSetupRepository.getRestaurantUsers(
                sharedPreferencesRepo.getSelectedRestaurantId(),
                sharedPreferencesRepo.getUserId()
            )
        )
        val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
        val deploymentId = restaurantSummaryRepository.convertId(restaurantId.toInt())
        // Midnight of the chosen day in the default time zone: a calendar at 14:35 gives
        // 00:00:00.000 of that same date.
        val wantedDate = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
            set(Calendar.MONTH, calendar.get(Calendar.MONTH))
            set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val response = getBookingsRepository.getBookingsByDate(
            deploymentId,
            restaurantId,
            wantedDate.time
        )
        // Only after the remote fetch by date succeeds are local bookings for the day rebuilt. A
        // result that is neither Success nor Error posts nothing.
        if (response is Resource.Success) {
            // Table booking lists are cleared here because emptyAllBookingsList leaves them as
            // they are.
            restaurantModel.clearBookingsOnTables()
            getBookingsRepository.getBookingsForCalendar(
                sharedPreferencesRepo.getSelectedRestaurantId(),
                wantedDate
            ).let { data ->
                emptyAllBookingsList()
                assignBookingsToTables(data.bookings)
                assignBookingsToTables(data.unallocatedBookings)
            }
            withContext(dispatcher) {
                RemoteBookingItemEmitter().invoke(this)
            }
        } else if (response is Resource.Error) {
            withContext(dispatcher) {
                RemoteBookingResultEmitter(response).invoke(this)
            }
        }
        // The pull-to-refresh flag and loading are cleared on both the success and the error path.
        refreshState?.value = false
        setLoading(false)
    }

    fun populateAreasAndTables(renteVex: RenteVex2) {
        restaurantModel.tablesWithAreas.value.first.clear()
        // The name list follows orderIndex, while the area maps below are filled in the segment's
        // own order. sortedWith is stable, so equal indexes keep their input order.
        val sortedAreas = renteVex.areas.sortedWith(OrderIndexComparator())
        restaurantModel.tablesWithAreas.value.first.addAll(sortedAreas.map { it.name })
        renteVex.areas.forEach {
            // Set once per area, so a segment with no areas leaves it unchanged.
            restaurantModel.shouldUpdateTime = true
            restaurantModel.areas[it.id] = it.name
            restaurantModel.areasStateMap[it.id] = it.name
            val tables = it.tables.toMutableList()
            if (tables.size > 1) {
                tables.sortWith(OrderNumberComparator())
            }
            // The per-area display list is sorted by orderNumber and leaves out tables whose type
            // is PHANTOM in any case. tableLists below still receives every table, phantom ones
            // included.
            restaurantModel.tablesWithAreas.value.second[it.name] =
                tables.filterNot { table -> table.tableType.equals("PHANTOM", ignoreCase = true) }
                    .toMutableList()
            it.tables.forEach { table ->
                val tableObject = TablePlanModel().apply {
                    this.tableDisplayType = restaurantModel.tablePlanDisplaySetting
                    this.id = table.id
                    this.tableId = table.id
                    this.tableNumber = table.number
                    this.tableCapacity = table.capacity
                }
                // Keyed by table id; a table id seen twice keeps the last model built.
                restaurantModel.tableLists[tableObject.id] = tableObject
            }
        }
    }

    override fun clearTablePlanData() {
        // Only per-view models, service names and slots are cleared; areas, tableLists and
        // bookings stay.
        restaurantModel.tablePlanModelForArea.clear()
        restaurantModel.services.clear()
        restaurantModel.serviceTimes.clear()
    }

    suspend fun buildServiceTimeline(
        service: BookingSession,
        firstItemInServiceTimes: Timeslot?
    ): List<Timeslot> {
        val timeSlots = ArrayList<Timeslot>()
        val startTime = service.timeFrom.truncateToMinute().millisOfDay()
        var endTime = service.timeUntil.truncateToMinute().millisOfDay()
        // The interval is in minutes. Kotlin's step throws IllegalArgumentException for a
        // non-positive value, so a zero interval fails here.
        val step = service.timeSlotInterval * 60_000L
        // A service ending before it starts runs past midnight
        if (endTime < startTime) {
            // Example: 18:00 to 01:00 every 30 minutes gives start 64,800,000 and end 3,600,000,
            // which becomes 90,000,000. That is 15 slots, both ends included.
            endTime += (24 * 60 * 60_000L)
        }
        // A slot lands on endTime only when the span divides evenly by the step.
        for (time in startTime..endTime step step) {
            timeSlots.add(
                TimeLineDataModel(
                    time = time.getServiceTimeFromPeriod(),
                    standardEatDuration = service.standardEatDuration,
                    maxCovers = service.maxCovers
                )
            )
        }
        return timeSlots
    }


    suspend fun addUnassignedEntity(
        entityItem: TablePlanObject,
        tablePlanViewItem: TablePlanView
    ) {
        val item = TablePlanModel().also { table ->
            entityItem.populateTablePlanObjectEntityValues(table)
            table.parseTableType(entityItem.tablePlanShape, table)
            // The progress update is posted before the model is stored in tablePlanModelForArea.
            withContext(dispatcher) {
                StructuralObjectModelEmitter(entityItem, table).invoke(this)
            }
        }
        // Nothing is stored when no map exists for the view name; loadTablePlanEntities creates
        // that map first.
        restaurantModel.tablePlanModelForArea[tablePlanViewItem.name]?.put(item.id, item)
    }

    suspend fun updateAssignedEntity(
        entityItem: TablePlanObject,
        tablePlanViewItem: TablePlanView
    ) {
        // Starts from a copy of the table built in populateAreasAndTables, then overlays the
        // entity's own values.
        val item = TablePlanModel().also { table ->
            restaurantModel.tableLists[entityItem.tableId]?.copyToTablePlanObject(table)
            entityItem.populateTablePlanObjectEntityValues(table)
            table.parseTableType(entityItem.tablePlanShape, table)
            withContext(dispatcher) {
                TableModelEmitter(entityItem, table).invoke(this)
            }
        }
        restaurantModel.tablePlanModelForArea[tablePlanViewItem.name]?.put(item.id, item)
    }

    suspend fun loadTablePlanEntities(renteVex: RenteVex2) {
        renteVex.tablePlanViews.forEach {
            // Each view gets a fresh insertion-ordered map, replacing any earlier one with the
            // same name.
            restaurantModel.tablePlanModelForArea[it.name] =
                LinkedHashMap()
            it.entities.forEach { entity ->
                if (entity.tableId == null) addUnassignedEntity(entity, it)
                else {
                    // Entities pointing at a table absent from tableLists are dropped, so
                    // populateAreasAndTables must run before this.
                    if (restaurantModel.tableLists[entity.tableId] != null) updateAssignedEntity(
                        entity,
                        it
                    )
                }
            }
        }
    }

    suspend fun assignBookingsToTables(bookings: List<Booking>) {
        // An empty list returns early and leaves every count and bucket untouched.
        if (bookings.isEmpty()) return
        orderBookingsInsideTableByServiceTimes(bookings).forEach { bookingItem ->
            restaurantModel.bookingTimeMap.add(Pair(bookingItem.visitDateTime.time, bookingItem))
            val item = BookingItemDto(bookingItem)
            restaurantModel.totalBookingCovers = restaurantModel.totalBookingCovers + item.partySize
            // Only a slot whose time equals the visit time to the millisecond gets the covers.
            // With 30-minute slots, a booking at 19:15 counts toward the total but toward no slot.
            restaurantModel.serviceTimes.filter { it.time == item.visitDateTime }
                .also {
                    if (it.isNotEmpty()) it[0].covers += item.partySize
                }
            // One repository call per booking.
            item.bookedTableNumbers = getTableNumbersForBooking(item.id)
            // When the service id has no name, or no bucket exists for it, the booking ends up in
            // no list.
            val serviceName = restaurantModel.services[item.serviceId]
            // Unallocated bookings are added to the Unallocated bucket of every status, so they
            // appear under each status.
            if (item.unallocatedBooking) {
                for (status in restaurantModel.bookings.keys) {
                    restaurantModel.bookings[status]?.get("Unallocated")?.add(item)
                }
            } else {
                restaurantModel.bookings[item.bookingTypeByArrivalStatus]
                    ?.get(serviceName)
                    ?.add(item)
            }
            // A booking is added to every plan model with that table id across all views, and to
            // tableLists. It is keyed by booking id, so a repeat replaces the earlier entry.
            item.tableIds.forEach { tableId ->
                restaurantModel.tablePlanModelForArea.forEach {
                    it.value[tableId]?.bookingList?.let { bookingList ->
                        bookingList[item.id] = item
                    }

                }
                restaurantModel.tableLists[tableId]?.bookingList?.let { bookingList ->
                    bookingList[item.id] = item
                }

            }

        }
    }

    suspend fun loadRestaurantSetupData() {
        restaurantModel.timesOfServices.value.clear()
        restaurantModel.serviceTimes.clear()
        val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
        val segmentId = sharedPreferencesRepo.getSelectedSegmentId().toLong()
        val segmentData = renteVexRepository.getSegment(restaurantId, segmentId)
        // Order matters: entities need tableLists filled by populateAreasAndTables.
        populateAreasAndTables(segmentData)
        loadTablePlanEntities(segmentData)
        restaurantModel.updateRestaurantOpenCloseTimes(segmentData)
        val timeIntervals = ArrayList<Timeslot>()
        segmentData.services.forEach { serviceData ->
            val output = buildServiceTimeline(
                serviceData,
                restaurantModel.serviceTimes.firstOrNull()
            )
            val data = ArrayList<Timeslot>()
            output.forEachIndexed { index, timeSlot ->
                timeSlot.position = restaurantModel.serviceTimes.size + index
                timeSlot.intervals = serviceData.timeSlotInterval.toLong()
                // Flags slots that isBetweenHours places between the last booking time and the
                // service end.
                if (timeSlot.time.isBetweenHours(
                        serviceData.lastBookingTime,
                        serviceData.timeUntil
                    )
                ) {
                    timeSlot.isBetweenServices = true
                }
                // Slots earlier in the day than the first slot belong to the next day
                (restaurantModel.serviceTimes.firstOrNull() ?: output.firstOrNull())?.let {
                    // The reference is the first stored slot, or this service's own first slot for
                    // the first service. With 18:00 as reference, a 00:30 slot is marked for the
                    // next day.
                    if (timeSlot.time.millisOfDay() < it.time.millisOfDay()) {
                        timeSlot.actualCalendarNextDay = true
                    }
                }
                data.add(TimeLineDataModel().getTimeLineModelFromInterface(timeSlot))
            }
            // Slots already listed by the previous service are left out
            val newItems = ArrayList<Timeslot>()
            val nextItems = ArrayList<Timeslot>()
            newItems.addAll(data)
            // Equality is the slots' own equals, and only the immediately previous service's slots
            // are compared; sorting timeIntervals does not change the result.
            newItems.removeAll(
                timeIntervals
            )
            timeIntervals.sortBy { it.time }
            nextItems.addAll(data)
            nextItems.removeAll(
                timeIntervals
            )
            // From here on, timeIntervals holds this service's slots for the next comparison.
            timeIntervals.clear()
            timeIntervals.addAll(data)
            restaurantModel.timesOfServices.value.add(
                Triple(
                    serviceData.id,
                    serviceData.name,
                    nextItems
                )
            )
            // serviceTimes stays unsorted until the final sort, so firstOrNull above keeps
            // returning the first service's first slot.
            restaurantModel.serviceTimes.addAll(newItems)
            restaurantModel.serviceDuration[serviceData.timeFrom] =
                Pair(serviceData.minimumBookingDuration, serviceData.standardEatDuration)
            restaurantModel.services[serviceData.id] = serviceData.name
            // Each status map must already exist or these calls throw; an existing bucket for the
            // same service name is replaced by an empty list.
            restaurantModel.bookings[BookingListType.UPCOMING]!!.put(serviceData.name, ArrayList())
            restaurantModel.bookings[BookingListType.SEATED]!!.put(serviceData.name, ArrayList())
            restaurantModel.bookings[BookingListType.CLOSED]!!.put(serviceData.name, ArrayList())
        }
        // Sorts the slots of all services together by time.
        restaurantModel.serviceTimes.sortBy { it.time }
    }

    override suspend fun dispatchRestaurantLoad(
        args: Any?,
        invocation: (Resource<TablePlanState, String, TablePlanUpdate>) -> Unit
    ) {
        restaurantModel.segments =
            restaurantSetupRepository.getRestaurantStaff(sharedPreferencesRepo.getSelectedRestaurantId())
        restaurantModel.customFields =
            restaurantSetupRepository.getRestaurantMealPeriods(sharedPreferencesRepo.getSelectedRestaurantId())
        restaurantModel.bookingExtras =
            restaurantSetupRepository.getRestaurantLayouts(sharedPreferencesRepo.getSelectedRestaurantId())
        restaurantModel.paymentSettings =
            restaurantSetupRepository.getRestaurantConfig(sharedPreferencesRepo.getSelectedRestaurantId())
        restaurantModel.countryCode =
            restaurantSetupRepository.getRestaurantCapacity(sharedPreferencesRepo.getSelectedRestaurantId())
        restaurantModel.updateMessagesList(
            restaurantSetupRepository.getRestaurantUsers(
                sharedPreferencesRepo.getSelectedRestaurantId(),
                sharedPreferencesRepo.getUserId()
            )
        )

        // Without a stored segment only the no-segment error is posted.
        if (renteVexRepository.hasSegment(
                sharedPreferencesRepo.getSelectedRestaurantId(),
                sharedPreferencesRepo.getSelectedSegmentId().toLong()
            )
        ) {
            restaurantSetupRepository.getRestaurantInfo(
                sharedPreferencesRepo.getSelectedRestaurantId()
            )?.let {
                // Set before loadRestaurantSetupData so the table models built there take this
                // display setting.
                restaurantModel.tablePlanDisplaySetting = it.tablePlanDisplaySetting
                restaurantModel.customerInterfaceSettings = it
                sharedPreferencesRepo.setDeploymentId(
                    restaurantSummaryRepository.convertId(sharedPreferencesRepo.getSelectedRestaurantId().toInt())
                )
                // Unallocated buckets exist before any booking is assigned.
                for (status in restaurantModel.bookings.keys) {
                    restaurantModel.bookings[status]!!.put("Unallocated", ArrayList())
                }
                loadRestaurantSetupData()
                // Each segment becomes a one-item flow, so bookings are loaded and the model
                // posted once per segment, and not at all with no segments. catch only handles
                // failures upstream of collect, so exceptions raised in the collect block still
                // propagate.
                restaurantModel.segments
                    .asFlow()
                    .flatMapMerge { segment ->
                        ExecuteTablePlanLambda(this@TablePlanManager).invoke(segment)
                    }
                    .catch {
                        ExecuteErrorHandler(this@TablePlanManager).invoke()
                    }.collect {
                        ExecuteAreaTablesLambda(this@TablePlanManager).invoke()
                    }

            }
        } else {
            withContext(dispatcher) {
                ExecuteNoSegmentLambda(this@TablePlanManager).invoke()
            }
        }
    }

    override suspend fun refreshBookingItem(bookingItemId: Long, calendar: Calendar) {
        if (isLoading()) return
        setLoading(true)
        val response = getSingleBookingRepository.getBookingItem(bookingItemId)
        // Success of the single booking lookup gates a reload of the whole day for the given
        // calendar.
        if (response is Resource.Success) {
            restaurantModel.clearBookingsOnTables()
            val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
            getBookingsRepository.getBookingsForCalendar(restaurantId, calendar).let { data ->
                emptyAllBookingsList()
                assignBookingsToTables(data.bookings)
                assignBookingsToTables(data.unallocatedBookings)
                withContext(dispatcher) {
                    RemoteBookingItemEmitter().invoke(this)
                }
                setLoading(false)
            }
        } else {
            if (response is Resource.Error) {
                withContext(dispatcher) {
                    RemoteBookingResultEmitter(response).invoke(this)
                }
            }
            setLoading(false)
        }
    }

    /**
     * Reports a failed remote booking lookup to the table plan state.
     */
    inner class RemoteBookingResultEmitter(private val result: Resource<*, String, *>) {

        /**
         * LiveData's setValue must run on the main thread, so the dispatcher passed in has to be a
         * main one. The cast assumes callers pass only an Error, as both callers check first.
         */
        suspend operator fun invoke(scope: CoroutineScope) {
            stateLiveData.value = Resource.Error((result as Resource.Error).error)
        }
    }

    /**
     * Forwards the profile of the user stored in the preferences to the collector.
     */
    inner class UserFlowBuilder {

        suspend operator fun invoke(collector: FlowCollector<UserProfile>) {
            // A missing username is passed on as an empty string, and each profile the repository
            // emits goes straight to the collector.
            userRepository.observeUser(sharedPreferencesRepo.getUsername().orEmpty())
                .collect(UserEmitter(collector)::emit)
        }
    }

    /**
     * Passes each profile on to the wrapped collector unchanged.
     */
    class UserEmitter internal constructor(private val collector: FlowCollector<UserProfile>) {

        suspend fun emit(user: UserProfile) {
            collector.emit(user)
        }
    }

    /**
     * Posts the live model itself, not a copy; postValue delivers only the latest of several quick
     * posts.
     */
    inner class RemoteBookingItemEmitter {
        suspend operator fun invoke(scope: CoroutineScope) {
            restaurantModel.shouldUpdateTime = false
            stateLiveData.postValue(Resource.Success(restaurantModel))
        }

    }

    /**
     * The posted update carries the table model passed in.
     */
    inner class TableModelEmitter(private val entityItems: TablePlanObject, private val tablePlanModel: TablePlanModel) {

        suspend operator fun invoke(scope: CoroutineScope) {
            stateLiveData.postValue(
                Resource.Progress(TablePlanUpdate.UpdateWithParsedEntity(entityItems, tablePlanModel), 0.0f)
            )
        }
    }

    /**
     * Same update as TableModelEmitter, used for entities without a table.
     */
    inner class StructuralObjectModelEmitter(private val entityItems: TablePlanObject, private val tablePlanModel: TablePlanModel) {

        suspend operator fun invoke(scope: CoroutineScope) {
            stateLiveData.postValue(
                Resource.Progress(TablePlanUpdate.UpdateWithParsedEntity(entityItems, tablePlanModel), 0.0f)
            )
        }
    }

    /**
     * One step per segment of dispatchRestaurantLoad's segment flow; the segment passes on as it is.
     */
    class ExecuteTablePlanLambda(private val manager: TablePlanManager) {
        operator fun invoke(segment: BookingSegment): Flow<BookingSegment> = flowOf(segment)
    }

    /**
     * Loads the day's stored bookings and the cancellation reasons into the model, then posts it.
     */
    class ExecuteAreaTablesLambda(private val manager: TablePlanManager) {
        suspend operator fun invoke() {
            manager.loadBookingsForRestaurant()
            manager.loadCancellationReasons()
            manager.stateLiveData.postValue(Resource.Success(manager.restaurantModel))
        }
    }

    /**
     * The failure cause is discarded; observers get only the fixed message.
     */
    class ExecuteErrorHandler(private val manager: TablePlanManager) {
        operator fun invoke() {
            manager.stateLiveData.postValue(Resource.Error("Unable to load the table plan"))
        }
    }

    /**
     * The selected segment is not stored yet.
     */
    class ExecuteNoSegmentLambda(private val manager: TablePlanManager) {
        operator fun invoke() {
            manager.stateLiveData.postValue(Resource.Error("No segment stored"))
        }
    }

    /**
     * compareValues orders ascending with any null first.
     */
    class OrderIndexComparator : Comparator<TableArea> {

        override fun compare(o1: TableArea, o2: TableArea): Int = compareValues(o1.orderIndex, o2.orderIndex)
    }

    /**
     * Ascending by orderNumber; the sort is stable, so equal numbers keep their input order.
     */
    class OrderNumberComparator : Comparator<TableBooking> {

        override fun compare(o1: TableBooking, o2: TableBooking): Int = compareValues(o1.orderNumber, o2.orderNumber)
    }
}
