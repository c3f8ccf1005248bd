/*
 * Loads and holds the table-plan state for the selected restaurant, and posts updates about it
 * through responseLiveData. execute drives the full load: it reads segments and settings from the
 * setup repository, builds areas, tables, table-plan views and service timeslots from the segment
 * data, then files the day's bookings into per-list, per-service buckets and onto table models.
 * All methods read and change the one shared restaurantData object, so the order of steps matters:
 * tables must exist before views reference them, and buckets and timeslots must exist before
 * bookings are placed. The booking reload methods share the restaurantDataProcessing flag, so only
 * one reload runs at a time.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import androidx.lifecycle.MutableLiveData
import app.booking.model.Restaurant
import app.booking.model.Timeslot
import app.bookings.viewstate.TablePlanState
import app.model.booking.Booking
import app.model.booking.RestaurantBookings
import app.model.service.BookingSession
import app.model.service.TablePlanObject
import app.segment.RenteVex2
import app.segment.TablePlanView

import com.renvirel.resdiaryplus.contracts.domain.TablePlanUseCase
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository
import com.renvirel.resdiaryplus.contracts.repository.IGetSingleBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSetupRepository
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSummaryRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.repository.IUserRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanRestaurantModel
import com.renvirel.resdiaryplus.models.timeline.TimeLineDataModel
import com.renvirel.resdiaryplus.resources.BookingListType
import com.renvirel.resdiaryplus.utilities.calendar.getCurrentDateForBookingRequest
import com.renvirel.resdiaryplus.utilities.date.getCurrentDateWithCustomTime
import com.renvirel.resdiaryplus.utilities.date.getTimeMillisecondsFromDate
import com.renvirel.resdiaryplus.utilities.date.isBetweenTimesNotIncludeStartAndEndTime
import com.renvirel.resdiaryplus.utilities.date.setTimeWithCustomDate
import com.renvirel.resdiaryplus.utilities.numeric.getServiceTimeFromPeriod

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TablePlanUseCaseImpl @Inject constructor(
    private val userRepository: IUserRepository<RepositoryResult<IUser,
            String,
            String>,
            RepositoryResult<Boolean, String, String>>,
    internal val sharedPreferencesRepo: ISharedPreferencesRepo,
    private val getBookingsRepository: IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>,
    private val renteVexRepository: IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>,
    private val restaurantSetupRepository: IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>,
    private val restaurantSummaryRepository: IRestaurantSummaryRepository,
    private val getSingleBookingRepository: IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>
) : TablePlanUseCase<TablePlanState,
        String, TablePlanUseCaseUpdates> {

    /**
     * Busy flag for the booking reloads. While it is true, any further reload call returns at once
     * without doing anything. Each reload resets it on every branch of its result.
     */
    override var restaurantDataProcessing = false
    /**
     * Every method reads and changes this one state object. setSelectedRestaurant replaces it with
     * a fresh, empty instance.
     */
    override var restaurantData: TablePlanState = TablePlanRestaurantModel()
    /**
     * processTableModel and processStructuralObjectModel post each parsed entity here. The post
     * helpers called from execute and from the reloads also report through this object.
     */
    override var responseLiveData =
        MutableLiveData<Response<TablePlanState, String, TablePlanUseCaseUpdates>>()

    override suspend fun getUser(): IUser? {
        return userRepository.getUserAsync(sharedPreferencesRepo.username)
    }

    /**
     * The order below is required. Setup data is read first, then the segment structure is built,
     * then bookings are placed, and the posting step comes last. If the current segment is not
     * stored locally, only segments and custom fields get set.
     */
    override suspend fun execute(
        args: Any?,
        invocation: ((Response<TablePlanState, String, TablePlanUseCaseUpdates>) -> Unit)?
    ) {
        //setting properties from db
        restaurantData.segments =
            restaurantSetupRepository.getSegmentsByRestaurantId(sharedPreferencesRepo.selectedRestaurantId)
        restaurantData.customFields = restaurantSetupRepository.getCustomFields(
            sharedPreferencesRepo.selectedRestaurantId
        )

        if (!renteVexRepository.checkSegmentLocallyStored(
                sharedPreferencesRepo.selectedRestaurantId,
                sharedPreferencesRepo.currentSegmentId.toLong()
            )
        )
            postNoSegmentExists()
        else {
            // If there are no customer interface settings, the method returns with nothing posted.
            val customerInterfaceSettings =
                restaurantSetupRepository.getCustomerInterfaceSettings(
                    sharedPreferencesRepo.selectedRestaurantId
                ) ?: return
            // This must be set before setRenteVexData, because processRestaurantAreas copies it
            // into each table model's tableDisplayType.
            restaurantData.tablePlanDisplaySetting =
                customerInterfaceSettings.tablePlanDisplaySetting


            restaurantData.customerInterfaceSettings = customerInterfaceSettings
            sharedPreferencesRepo.deploymentId =
                restaurantSummaryRepository.getDeploymentId(sharedPreferencesRepo.selectedRestaurantId.toInt())
            //init bookings dictionary with unallocated dict
            restaurantData.bookings.keys.forEach {
                // Adds an empty "Unallocated" list under every list type already in the map.
                // setBookings files unallocated bookings under this same key.
                restaurantData.bookings[it]!!["Unallocated"] =
                    mutableListOf()
            }
            // Must run before any booking load. setBookings needs the serviceTimes, services,
            // per-service buckets and tableLists that this call fills.
            setRenteVexData()
            // A non-zero value is a date saved by checkAndReturnValidSegment during a segment
            // switch; bookings for that date are fetched remotely. Zero means today's bookings are
            // read locally.
            if (sharedPreferencesRepo.selectedDateForSegment != 0L) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = sharedPreferencesRepo.selectedDateForSegment
                getSelectedDateBookingDataRemotely(calendar)
            } else getCurrentDateBookingData()

            getCancellationReasons()

            restaurantData.restaurantType =
                restaurantSetupRepository.getRestaurantTypeByRestaurantId(sharedPreferencesRepo.selectedRestaurantId.toInt())

            restaurantData.segments

            postSelectedRestaurantData()
        }
    }

    /**
     * Bookings are processed in sortBookingList order. Each one adds its party size to the total
     * covers and to the timeslot with exactly the same time. It then gets its table numbers, is
     * filed into list buckets, and is attached to every table model whose id it holds. Attachments
     * are keyed by booking id, so placing the same booking twice replaces it rather than adding a
     * duplicate. Callers must clear earlier results first, or the cover totals add up twice.
     */
    override suspend fun setBookings(bookings: List<Booking>) {
        if (bookings.isEmpty()) return

        sortBookingList(bookings).forEach { bookingItem ->
            val bookingItem = BookingItemDto(bookingItem)
            restaurantData.totalBookingCovers = restaurantData.totalBookingCovers + bookingItem.partySize
            // Matching needs exact time equality. With 15-minute slots, a booking at 18:10 matches
            // no slot and counts only toward totalBookingCovers.
            val timeLineModel = restaurantData.serviceTimes.filter {
                it.time.equals(bookingItem.visitDateTime)
            }
            if (timeLineModel.isNotEmpty())
                timeLineModel[0].covers = timeLineModel[0].covers + bookingItem.partySize
            //get booked table numbers
            val bookingTableNumbers = getBookedTableNumbers(bookingItem.id)
            bookingItem.bookedTableNumbers = bookingTableNumbers
            val serviceName = restaurantData.services[bookingItem.serviceId]
            // An unallocated booking is added to the "Unallocated" list of every list type. An
            // allocated one goes only into its arrival-status list, under its service's name. If
            // the service name or its bucket is not found, the booking is not listed but is still
            // counted and still placed on tables.
            if (bookingItem.unallocatedBooking)
                restaurantData.bookings.keys.forEach { bookingListType ->
                    restaurantData.bookings[bookingListType]?.get("Unallocated")
                        ?.add(bookingItem)
                }
            else
                restaurantData.bookings[bookingItem.bookingTypeByArrivalStatus]?.let {
                    it[serviceName]?.let { list -> list.add(bookingItem) }
                }

            //setting bookings on tables
            bookingItem.tableIds.forEach {
                //for table plan view models
                restaurantData.tablePlanModelForArea.values.forEach { modelTableLists ->
                    modelTableLists[it]?.bookingList?.let { bookingList ->
                        bookingList[bookingItem.id] = bookingItem
                    }
                }
                //for tables
                restaurantData.tableLists[it]?.bookingList?.let { bookingList ->
                    bookingList[bookingItem.id] = bookingItem
                }

            }
        }
    }

    /**
     * Bookings at or after the first timeslot keep their input order, and bookings before it are
     * moved to the end. Example: with the first slot at 18:00, the list [17:30, 19:00] becomes
     * [19:00, 17:30]. When serviceTimes is empty, no booking is added, so the result is empty.
     */
    private fun sortBookingList(bookings: List<Booking>): List<Booking> {
        val earlyBookings = mutableListOf<Booking>()
        val returnList = mutableListOf<Booking>()
        bookings.forEach { booking ->
            if (restaurantData.serviceTimes.isNotEmpty()) {
                if (booking.visitDateTime
                        .before(restaurantData.serviceTimes.first().time)
                ) {
                    earlyBookings.add(booking)
                } else {
                    returnList.add(booking)
                }
            }
        }
        returnList.addAll(earlyBookings)
        return returnList
    }

    /**
     * Areas are processed before views, because processTablePlanViewsEntities skips any table not
     * already in tableLists. For each service, the slots are numbered after those already in
     * serviceTimes. Example: if the first service produced 8 slots, the second service's first
     * slot gets position 8.
     */
    override suspend fun setRenteVexData() {
        val renteVex = renteVexRepository.getAndSetupRestaurantSegmentsByRestaurantId(
            sharedPreferencesRepo.selectedRestaurantId,
            sharedPreferencesRepo.currentSegmentId.toLong()
        )
        processRestaurantAreas(renteVex)
        processTablePlanViewsEntities(renteVex)
        restaurantData.updateRestaurantOpenCloseTimes(renteVex)
        renteVex.services.forEach { service ->
            val serviceTimes = mutableListOf<Timeslot>()
            processServiceTimes(service).forEachIndexed { index, timeLineModel ->
                timeLineModel.position = restaurantData.serviceTimes.size + index
                //checking if it's between two services
                if (timeLineModel.time.isBetweenTimesNotIncludeStartAndEndTime(
                        service.lastBookingTime,
                        service.timeUntil
                    )
                )
                    timeLineModel.isBetweenServices = true
                //checking if it's the next day in calendar
                if (index != 0) {
                    if (serviceTimes[index - 1].time.after(timeLineModel.time) ||
                        serviceTimes[index - 1].actualCalendarNextDay
                    )
                        timeLineModel.actualCalendarNextDay = true
                }
                // A converted model is stored. Position and flags are set on the slot before
                // conversion so that the stored copy carries them.
                serviceTimes.add(
                    TimeLineDataModel().getTimeLineModelFromInterface(
                        timeLineModel
                    )
                )
            }
            restaurantData.serviceTimes.addAll(serviceTimes)
            // Keyed by the service start time, with the value (minimum booking duration, standard
            // eat duration).
            restaurantData.serviceDuration[service.timeFrom] =
                Pair(service.minimumBookingDuration, service.standardEatDuration)
            restaurantData.services[service.id] = service.name
            // Creates an empty bucket per service name in UPCOMING, SEATED and CLOSED. A later
            // service with the same name replaces the earlier bucket. If any of these three keys
            // is missing from the map, !! throws.
            restaurantData.bookings[BookingListType.UPCOMING]!!.set(
                service.name,
                mutableListOf()
            )
            restaurantData.bookings[BookingListType.SEATED]!!.set(
                service.name,
                mutableListOf()
            )
            restaurantData.bookings[BookingListType.CLOSED]!!.set(
                service.name,
                mutableListOf()
            )
        }
    }

    /**
     * Produces one slot per interval from the start up to, but not including, the end. Example:
     * 18:00 to 21:00 at 30 minutes gives six slots, 18:00 through 20:30. Equal start and end give
     * no slots. A timeSlotInterval of 0 or less makes step throw IllegalArgumentException.
     */
    override suspend fun processServiceTimes(service: BookingSession): List<Timeslot> {
        val timeLineModelList = mutableListOf<Timeslot>()
        val fromPeriodLong =
            service.timeFrom.getCurrentDateWithCustomTime().getTimeMillisecondsFromDate()
        val toPeriodLong =
            service.timeUntil.getCurrentDateWithCustomTime().getTimeMillisecondsFromDate()
        // slot interval in milliseconds
        val interval =
            service.timeSlotInterval * 60000L
        // The end is treated as falling before the start within the day, with times as millisecond
        // offsets from midnight (86400000 is 24 h). Example: 22:00 to 01:00 at 30 minutes gives
        // 22:00 through 23:30, then 00:00 and 00:30.
        if (toPeriodLong < fromPeriodLong) {
            // service runs past midnight: until end of day, then from start of day
            for (time in fromPeriodLong until 86400000L step interval) {
                timeLineModelList.add(
                    TimeLineDataModel(
                        time = time.getServiceTimeFromPeriod(),
                        standardEatDuration = service.standardEatDuration,
                        maxCovers = service.maxCovers
                    )
                )
            }
            for (time in 0L until service.timeUntil.getCurrentDateWithCustomTime()
                .getTimeMillisecondsFromDate() step interval) {
                timeLineModelList.add(
                    TimeLineDataModel(
                        time = time.getServiceTimeFromPeriod(),
                        standardEatDuration = service.standardEatDuration,
                        maxCovers = service.maxCovers
                    )
                )
            }
        } else {
            for (time in fromPeriodLong until toPeriodLong step interval) {
                timeLineModelList.add(
                    TimeLineDataModel(
                        time = time.getServiceTimeFromPeriod(),
                        standardEatDuration = service.standardEatDuration,
                        maxCovers = service.maxCovers
                    )
                )
            }
        }
        return timeLineModelList
    }

    //processing tablePlan views entities
    override suspend fun processTablePlanViewsEntities(
        renteVex: RenteVex2
    ) {
        // Each view gets a new, empty map under its name. A later view with the same name replaces
        // the earlier view's map.
        renteVex.tablePlanViews.forEach { tablePlanView ->
            //init tablePlanModelForArea
            restaurantData.tablePlanModelForArea[tablePlanView.name] = mutableMapOf()

            tablePlanView.entities.forEach { entity ->
                // processing type tables
                if (entity.tableId != null) {
                    // making sure that we have a table with reference
                    if (restaurantData.tableLists[entity.tableId] != null)
                        processTableModel(
                            entity, tablePlanView
                        )
                } else {
                    // for structural objects
                    processStructuralObjectModel(
                        entity, tablePlanView
                    )
                }
            }
        }
    }

    // init tableModel for table type
    override suspend fun processTableModel(
        entityItem: TablePlanObject,
        tablePlanViewItem: TablePlanView
    ) {
        // Base table data is copied first, then the entity's values are applied, then the shape is
        // parsed. The result is posted on the main dispatcher and then stored in the view's map
        // under the model id.
        val tableModel = TablePlanModel()
        restaurantData.tableLists[entityItem.tableId]?.copyToTablePlanObject(
            tableModel
        )
        entityItem.populateTablePlanObjectEntityValues(tableModel)
        // parsing type from shape id
        tableModel.parseTableType(entityItem.tablePlanShape, tableModel)

        withContext(Dispatchers.Main) {
            responseLiveData.postValue(
                Response.Update(
                    TablePlanUseCaseUpdates.UpdateWithParsedEntity(
                        entityItem, tableModel
                    ), 0
                )
            )
        }
        restaurantData.tablePlanModelForArea[tablePlanViewItem.name]?.put(
            tableModel.id, tableModel
        )
    }

    // init tableModel for structural objects type
    override suspend fun processStructuralObjectModel(
        entityItem: TablePlanObject, tablePlanViewItem: TablePlanView
    ) {
        // Same steps as processTableModel but with no table data to copy, since structural objects
        // have no table.
        val tableModel = TablePlanModel()
        entityItem.populateTablePlanObjectEntityValues(tableModel)
        // parsing type from shape id
        tableModel.parseTableType(entityItem.tablePlanShape, tableModel)
        withContext(Dispatchers.Main) {
            responseLiveData.postValue(
                Response.Update(
                    TablePlanUseCaseUpdates.UpdateWithParsedEntity(
                        entityItem, tableModel
                    ), 0
                )
            )
        }
        restaurantData.tablePlanModelForArea[tablePlanViewItem.name]?.put(
            tableModel.id, tableModel
        )
    }

    /**
     * For each area, records its name by id and creates one table model per table, keyed by table
     * id. A table id that appears in two areas keeps the later area's model. This reads
     * tablePlanDisplaySetting, so it must run after execute sets that value.
     */
    override fun processRestaurantAreas(
        renteVex: RenteVex2
    ) {

        renteVex.areas.forEach { segmentArea ->
            //update restaurant time
            restaurantData.shouldUpdateTime = true

            restaurantData.areas[segmentArea.id] = segmentArea.name
            segmentArea.tables.forEach {
                val tablePlanModel = TablePlanModel()
                tablePlanModel.tableDisplayType = restaurantData.tablePlanDisplaySetting
                tablePlanModel.id = it.id
                tablePlanModel.tableId = it.id
                tablePlanModel.tableNumber = it.number
                tablePlanModel.tableCapacity = it.capacity
                restaurantData.tableLists[tablePlanModel.id] =
                    tablePlanModel
            }
        }
    }

    /**
     * Nothing is cleared here, so this is meant only for the first load, when the buckets have
     * just been created.
     */
    override suspend fun getCurrentDateBookingData() {
        val bookings =
            getBookingsRepository.getRestaurantBookingsForRestaurantForCurrentDate(
                sharedPreferencesRepo.selectedRestaurantId
            )
        setBookings(bookings.bookings)
        setBookings(bookings.unallocatedBookings)
    }

    /**
     * On success, the whole selected date is reloaded from the local repository. Tables are
     * cleared, then lists and covers are cleared, and then bookings are set again. Without both
     * clears, old bookings would stay on tables and cover totals would double.
     */
    override suspend fun getSingleBookingItemByIdRemotely(
        bookingItemId: Long,
        calendar: Calendar
    ) {
        if (restaurantDataProcessing) return
        restaurantDataProcessing = true
        val responseGetSingleBooking =
            getSingleBookingRepository.getSingleBookingByReferenceRemotely(bookingItemId)
        when (responseGetSingleBooking) {
            is RepositoryResult.Success -> {
                restaurantData.clearBookingsOnTables()

                val bookings =
                    getBookingsRepository.getRestaurantBookingsForRestaurantOfSelectedDate(
                        sharedPreferencesRepo.selectedRestaurantId,
                        calendar
                    )

                clearBookings()
                setBookings(bookings.bookings)
                setBookings(bookings.unallocatedBookings)

                postSingleBookingItemRemotely()
                restaurantDataProcessing = false
            }
            is RepositoryResult.Fail -> {
                withContext(Dispatchers.Main) {
                    postSingleBookingItemRemoteFailure(responseGetSingleBooking)
                    //error got while getting booking
                }
                restaurantDataProcessing = false
            }
            else -> restaurantDataProcessing = false
        }
    }

    /**
     * The same clear-and-reload sequence as the remote methods, but with no remote call.
     */
    override suspend fun getSelectedDateBookingLocally(
        calendar: Calendar
    ) {
        if (restaurantDataProcessing) return
        restaurantDataProcessing = true

        restaurantData.clearBookingsOnTables()

        val bookings =
            getBookingsRepository.getRestaurantBookingsForRestaurantOfSelectedDate(
                sharedPreferencesRepo.selectedRestaurantId,
                calendar
            )

        clearBookings()
        setBookings(bookings.bookings)
        setBookings(bookings.unallocatedBookings)

        postSelectedDateBookingLocally()
        restaurantDataProcessing = false
    }

    /**
     * Service timeslots are moved to the selected date before the busy check sets the flag. The
     * remote response's content is not read here: on success, bookings are read back from the
     * local repository for the same calendar date.
     */
    override suspend fun getSelectedDateBookingDataRemotely(
        calendar: Calendar
    ) {
        if (restaurantDataProcessing) return

        // moving service times to the selected date
        restaurantData.serviceTimes.forEach {
            it.time.setTimeWithCustomDate(calendar)
        }

        restaurantDataProcessing = true
        restaurantData.shouldUpdateTime = false
        //get bookings
        val selectedRestaurantId = sharedPreferencesRepo.selectedRestaurantId

        var deploymentId =
            restaurantSummaryRepository.getDeploymentId(selectedRestaurantId.toInt())

        val bookingRequestDate = calendar.getCurrentDateForBookingRequest()

        val responseGetBooking: RepositoryResult<RestaurantBookings, String, String> =
            getBookingsRepository.getBookingsRemotely(
                deploymentId = deploymentId,
                restaurantId = selectedRestaurantId,
                date = bookingRequestDate
            )

        when (responseGetBooking) {
            is RepositoryResult.Success -> {
                restaurantData.clearBookingsOnTables()

                val bookings =
                    getBookingsRepository.getRestaurantBookingsForRestaurantOfSelectedDate(
                        sharedPreferencesRepo.selectedRestaurantId,
                        calendar
                    )

                clearBookings()
                setBookings(bookings.bookings)
                setBookings(bookings.unallocatedBookings)

                withContext(Dispatchers.Main) { postSelectedDateBookingDataRemotely() }
                restaurantDataProcessing = false
            }
            is RepositoryResult.Fail -> {
                withContext(Dispatchers.Main) {
                    postSelectedDateBookingDataRemoteFailure(responseGetBooking)
                    //error got while getting bookings
                }
                restaurantDataProcessing = false
            }
            else -> restaurantDataProcessing = false
        }
    }

    /**
     * Empties every bucket in the three list types, including "Unallocated", and resets total and
     * per-slot covers to 0. Bookings attached to tables are cleared separately by
     * clearBookingsOnTables.
     */
    private fun clearBookings() {
        restaurantData.totalBookingCovers = 0

        (restaurantData.bookings[BookingListType.SEATED])?.forEach {
            it.value.clear()
        }
        (restaurantData.bookings[BookingListType.UPCOMING])?.forEach {
            it.value.clear()
        }
        (restaurantData.bookings[BookingListType.CLOSED])?.forEach {
            it.value.clear()
        }
        restaurantData.serviceTimes.forEach {
            it.covers = 0
        }
    }

    private suspend fun getBookedTableNumbers(
        bookingId: Int
    ): List<String> =
        getBookingsRepository.getTableNumbersByBookingId(bookingId)


    override suspend fun getTableNumbersByIds(bookingId: Int) =
        getBookingsRepository.getTableNumbersByBookingId(bookingId)


    /**
     * Discards all loaded state. execute has to run again before the state holds anything.
     */
    override fun setSelectedRestaurant(id: Long) {
        restaurantData = TablePlanRestaurantModel()
        sharedPreferencesRepo.selectedRestaurantId = id
    }

    override val lastLoggedInDate: Date?
        get() = sharedPreferencesRepo.lastLoggedInDate

    override suspend fun getBookingItemByBookingId(bookingId: Int): Booking? {
        val bookingItem = getBookingsRepository.getBookingItemByBookingId(bookingId)
        bookingItem?.bookedTableNumbers = getBookedTableNumbers(bookingId)
        return bookingItem
    }

    /**
     * Uses 100 when the repository returns no maximum.
     */
    override suspend fun getMaxPartySize() =
        restaurantSetupRepository.getMaxPartySize(sharedPreferencesRepo.selectedRestaurantId)
            ?: 100

    /**
     * Reloads the segment data on every call and returns the first service where timeFrom ≤
     * dateTime < timeUntil. It returns null if no service matches.
     */
    override fun getServiceForDate(dateTime: Date): BookingSession? {
        return renteVexRepository.getAndSetupRestaurantSegmentsByRestaurantId(
            sharedPreferencesRepo.selectedRestaurantId,
            sharedPreferencesRepo.currentSegmentId.toLong()
        ).services.firstOrNull { it.timeFrom <= dateTime && it.timeUntil > dateTime }
    }

    override suspend fun bookingsArePresentForSelectedTablesWithinTimePeriod(
        tableIds: List<Int>,
        restaurantId: Long,
        startDateTime: Date,
        endDateTime: Date
    ): Boolean {
        return getBookingsForSelectedTablesWithinTimePeriod(
            tableIds, restaurantId, startDateTime, endDateTime
        ).size > 0
    }

    /**
     * Keeps bookings that share at least one table id with tableIds. An empty tableIds gives an
     * empty result.
     */
    override suspend fun getBookingsForSelectedTablesWithinTimePeriod(
        tableIds: List<Int>,
        restaurantId: Long,
        startDateTime: Date,
        endDateTime: Date
    ): List<Booking> {
        val allBookingsForTimePeriod = getBookingsRepository.bookingsWithinTimePeriod(
            restaurantId, startDateTime, endDateTime
        )
        return allBookingsForTimePeriod.filter { booking ->
            booking.tableIds.any { tableId ->
                tableIds.contains(tableId)
            }
        }
    }

    override suspend fun getCancellationReasons() {
        val cancellationReasons = restaurantSetupRepository.getCancellationReasons()
        // The existing list is refilled in place, so other holders of the same list see the new
        // reasons.
        restaurantData.cancellationReasons.apply { clear(); addAll(cancellationReasons) }
    }

    /**
     * Only the first segment whose validity period contains date (both ends inclusive) decides the
     * result. If it differs from the current segment, the segment id and the date are saved so
     * execute can load that date, and false is returned. The same segment, or no match at all,
     * returns true.
     */
    override fun checkAndReturnValidSegment(date: Date): Boolean {
        restaurantData.segments.forEach { segment ->
            segment.validityPeriods.firstOrNull {
                date <= it.endDate && date >= it.startDate
            }?.let {
                return if (segment.id != sharedPreferencesRepo.currentSegmentId.toLong()) {
                    sharedPreferencesRepo.currentSegmentId = segment.id.toInt()
                    sharedPreferencesRepo.selectedDateForSegment = date.time
                    false
                } else true
            }
        }
        return true
    }

    override suspend fun logout() {
        getBookingsRepository.clearAllBookingsByRestaurantId(sharedPreferencesRepo.selectedRestaurantId)
    }

    /**
     * Clears views, services and timeslots so setRenteVexData can rebuild them. Slot positions
     * start again at 0 because serviceTimes is then empty.
     */
    override fun clearDataForSegmentChange() {
        restaurantData.tablePlanModelForArea.clear()
        restaurantData.services.clear()
        restaurantData.serviceTimes.clear()
    }
}
