/*
 * Collects the table plan screen's state in one injectable object implementing BookingViewState.
 * Plain properties with private setters change only through this class's set… and setStateFor…
 * methods, and setting them sends no change notification. UI that must react reads the Compose
 * MutableState, snapshot collections, MutableTransitionState or StateFlow holders instead.
 * Composite methods such as setStateForLogout and setBookingSummaryOpenState chain the single
 * setters, so a value that has a mirror must be written through its setter to keep both equal.
 * Dialog and overlay visibility lives in MutableTransitionState holders, where callers set
 * targetState so enter and exit animations can run.
 */
package com.renvirel.resdiaryplus.models.stateModels

import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import android.graphics.PointF
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.databinding.BaseObservable
import app.booking.model.BookingTableSlot
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.IdentifiedCloseOut
import app.booking.model.PhoneCountry
import app.booking.model.TablePlanTable
import app.booking.model.TableSelection
import app.booking.model.Timeslot
import app.booking.state.BookingViewState
import app.bookings.viewstate.TablePlanState
import app.model.booking.Booking
import app.model.booking.BookingReallocation
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.resources.BookingListType
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.renvirel.resdiaryplus.resources.SlidingOutPanelLayout
import event.BookingEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tables.TableBooking
import java.util.Calendar
import java.util.Date

/**
 * State of the table plan screen. Each setter writes the field it names and the Compose holder that
 * mirrors it. Holders of a move or a grid slot start empty, until one is chosen.
 */
@Suppress("UNCHECKED_CAST")
class TablePlanStateModel @Inject constructor(
    val responseLiveData: MutableSharedFlow<BookingEvent>,
    val uiCoroutineScope: CoroutineScope
) : BaseObservable(), BookingViewState {

    /**
     * Replaced whole by setAvailableJoinedTables, which stores the caller's list by reference.
     */
    override var availableJoinedTables: List<TableSelection> = listOf()
        private set
    override val countryCodes: SnapshotStateList<PhoneCountry> = mutableStateListOf()
    override val closeOutList: SnapshotStateList<IdentifiedCloseOut> = mutableStateListOf()
    /**
     * Starts as an empty list paired with an empty map. Nothing in this class writes it, so its
     * producers assign value directly.
     */
    override val tablesWithAreas: MutableStateFlow<Pair<List<String>, Map<String, List<TableBooking>>>> =
        MutableStateFlow(Pair(listOf(), mapOf()))
    /**
     * Holds default settings until updateDateTablePlanForSetup takes the setup model's settings
     * in.
     */
    override var customerInterfaceSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings()
        private set
    /**
     * Written only by updateSortedServiceTimes. getCurrentDateTineLineIndex compares its keys with
     * currentTimeInMinutes, so the keys must share that unit and iterate in ascending order for
     * the lookup to land on the next slot.
     */
    override var sortedServiceTimes: Map<Int, Timeslot> = mapOf()
        private set
    override var serviceTimes: Map<Long, List<Timeslot>> = mapOf()
        private set
    /**
     * Starts at the moment the model is built. setTimeSlotSelected writes it, and setToNewTime and
     * performTimeLineUpdateTask both route through that setter.
     */
    override var timeSlotSelected: Date = Date()
        private set
    override var dateSelected: Date = Date()
        private set
    override var currentTimeInMinutes: Long = 0L
        private set
    override var bookingSummaryCardDate: String = ""
        private set
    /**
     * Both calendars start at construction time. Their setters store the caller's Calendar object
     * itself, so later changes the caller makes to that object show here too.
     */
    override var tablePlanCalendar: Calendar = Calendar.getInstance()
        private set
    override var calendar: Calendar = Calendar.getInstance()
        private set
    /**
     * Holds one empty mutable map per BookingListType entry, built once. The outer map is fixed,
     * so any change happens inside the inner maps.
     */
    override val bookings: Map<BookingListType, MutableMap<String, MutableList<Booking>>> =
        BookingListType.entries.associateWith { mutableMapOf() }
    override val bookingItems: MutableStateFlow<List<Booking>> = MutableStateFlow(listOf())
    /**
     * Write side of the edit-customer flag. editCustomerCardOpen below is the same flow typed
     * read-only, so both always show the same value.
     */
    override val _editCustomerCardOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val editCustomerCardOpen: StateFlow<Boolean> = _editCustomerCardOpen
    override val bookingsAmount: MutableStateFlow<String> = MutableStateFlow("")
    override val coversAmount: MutableStateFlow<String> = MutableStateFlow("")
    override val gridAmountOfBookingsPerTime: MutableStateFlow<Map<Int, Map<Int, Int>>> = MutableStateFlow(mapOf())
    /**
     * The unchecked cast, allowed by the class-wide suppression, lets this flow start with null
     * under a non-null type. Reading value before a slot is set yields null.
     */
    override val gridCreateBookingObject: MutableStateFlow<BookingTableSlot> =
        MutableStateFlow<BookingTableSlot?>(null) as MutableStateFlow<BookingTableSlot>

    /**
     * Mirror of bookingSummaryOpen; setBookingSummaryOpen writes both.
     */
    override val bookingSummaryOpenState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Mirror of calendarDateSelected, kept equal by setCalendarDateSelected.
     */
    override val calendarDateSelectedState: MutableState<Calendar> = mutableStateOf(Calendar.getInstance())
    override val calendarDateState: MutableState<String> = mutableStateOf("")
    override val dragXAndY: MutableState<Pair<Float, Float>> = mutableStateOf(Pair(0f, 0f))
    override val bookingListTitleDateState: MutableState<String> = mutableStateOf("")
    override val panWidthAdjustmentState: MutableStateFlow<Int> = MutableStateFlow(0)
    override val panelIsOpenState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val showCountryCodeModalState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val itemSelected: MutableState<Boolean> = mutableStateOf(false)
    override val delay: MutableState<Long> = mutableStateOf(0L)
    override val selectedIndex: MutableState<Int> = mutableStateOf(0)
    override val isUpdatingBooking: MutableState<Boolean> = mutableStateOf(false)
    override val isCreatingBooking: MutableState<Boolean> = mutableStateOf(false)
    override val usernameForPinInput: MutableState<String> = mutableStateOf("")
    /**
     * The two selected-booking holders start as empty BookingItems and are set together by
     * setBookingSummaryOpenState. The notes methods and the unallocated warning read
     * selectedBookingItem.
     */
    override val selectedBookingItem: MutableState<Booking> = mutableStateOf(BookingItem())
    override val selectedBookingItemState: MutableState<Booking> = mutableStateOf(BookingItem())
    override val newGridBookingPosition: MutableState<Pair<Calendar, Int>> = mutableStateOf(Pair(Calendar.getInstance(), 0))
    override val displayName: MutableState<String> = mutableStateOf("")
    override val isSwitchingRestaurant: MutableState<Boolean> = mutableStateOf(false)
    override val username: MutableState<String> = mutableStateOf("")
    override val defaultRestaurantName: MutableState<String> = mutableStateOf("")
    override val shouldUpdateState: MutableState<Boolean> = mutableStateOf(false)
    override val selectedTimeLineHourAndMinute: MutableState<Triple<Int, Int, Pair<Int, Int>>> =
        mutableStateOf(Triple(0, 0, Pair(0, 0)))
    override val showOrHideTablePlanButton: MutableState<Boolean> = mutableStateOf(false)
    override var displaySeatNowOnButton: Boolean = false
        private set
    override var calendarDate: String = ""
        private set
    override var timeDate: String = ""
        private set
    override var dateChanged: Boolean = false
        private set
    override var selectedTables: List<Int> = listOf()
        private set
    override val bookingSummarySelectedOptionText: MutableState<String> = mutableStateOf("")
    /**
     * The first enum entry is the resting option, and resetBookingSummaryCard returns to it.
     */
    override var bookingSummarySelectedOptionType: BookingSummarySelectedOption = BookingSummarySelectedOption.entries.first()
        private set
    override var arrivalOrMealStatusButtonEnabled: Boolean = false
        private set
    override var seatOrCloseButtonEnabled: Boolean = false
        private set
    override var seatNowButtonClicked: Boolean = false
        private set
    override val showGridMoveBookingDialogState: MutableState<Boolean> = mutableStateOf(false)
    override val gridMoveBookingItem: MutableState<BookingReallocation> =
        mutableStateOf<BookingReallocation?>(null) as MutableState<BookingReallocation>
    override val showMessagesDialogState: MutableState<Boolean> = mutableStateOf(false)
    override val showSnackbar: MutableState<Boolean> = mutableStateOf(false)
    override val snackbarMessage: MutableState<String> = mutableStateOf("")
    /**
     * resetSnackbar restores -1 together with an empty message. setShowSnackbar sets both before
     * raising showSnackbar.
     */
    override val snackbarBackgroundColor: MutableState<Int> = mutableStateOf(-1)
    override val paymentTextDialogTitle: MutableState<String> = mutableStateOf("")
    override val paymentTextDialogMessage: MutableState<String> = mutableStateOf("")
    override val slideOutPanelWidth: MutableState<Int> = mutableStateOf(0)
    override val initiated: MutableState<Boolean> = mutableStateOf(false)
    override val showNextThreeBookingsState: MutableState<Boolean> = mutableStateOf(false)
    override val showTopTextState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * For this and the holders below, callers change targetState, and currentState follows once
     * the transition finishes.
     */
    override val showProgressOverlayState = MutableTransitionState(false)
    override val showPaymentSection = MutableTransitionState(false)
    override val showPaymentTextDialog = MutableTransitionState(false)
    override val showCreateFullBooking = MutableTransitionState(false)
    override val showCreateWalkIn = MutableTransitionState(false)
    override val showCredentialsDialog = MutableTransitionState("")
    override val showPinInputDialog = MutableTransitionState("")
    override val showSettings = MutableTransitionState(false)
    override val showBrokenRuleDialog = MutableTransitionState(false)
    override val showContinueButton = MutableTransitionState(true) // the credentials dialog asks the name first; its check shows the password or the PIN step
    override val showArrivalStatusDialogModal = MutableTransitionState(false)
    override val showMealStatusDialogModal = MutableTransitionState(false)
    override val showUserProfileDisplayBoxDialog = MutableTransitionState(false)
    override val showCardErrorDialog = MutableTransitionState(false)
    override val showInBetweenServiceDialog = MutableTransitionState(false)
    override val showPartialAvailabilityDialog = MutableTransitionState(false)
    override val showAddDepositDialog = MutableTransitionState(false)
    override val showCancellationDialogModal = MutableTransitionState(false)
    override val showEditBooking = MutableTransitionState(false)

    /**
     * Mirrored by panelIsOpenState through setServicePanelOpen. invertPanelOpenCloseState flips
     * the panel starting from this field's value.
     */
    override var panelIsOpen: Boolean = false
        private set
    override var editBookingOpened: Boolean = false
        private set
    /**
     * Set true by setStateForOpenCompactBookingProcess and cleared by setStateForLogout, besides
     * its own setter.
     */
    override var compactBookingOpen: Boolean = false
        private set
    override var bookingSummaryOpen: Boolean = false
        private set
    override val serviceAreaPosition: MutableIntState = mutableIntStateOf(0)
    override val serviceTimesPosition: MutableIntState = mutableIntStateOf(0)
    /**
     * Holds the slot index that getCurrentDateTineLineIndex computes; it stays 0 until that first
     * runs.
     */
    override val currentIndex: MutableIntState = mutableIntStateOf(0)
    override var selectedCustomer: Customer2 = Customer()
        private set
    override val selectedTablePlanItems: SnapshotStateMap<Int, TablePlanTable> = mutableStateMapOf()
    /**
     * serviceTimeList, serviceTimesState and serviceTimesFlow hold the same timeslots, all rebuilt
     * together by updateSortedServiceTimes.
     */
    override var serviceTimeList: List<Timeslot> = listOf()
        private set
    override val serviceTimesState: SnapshotStateList<Timeslot> = mutableStateListOf()
    override val serviceTimesFlow: MutableStateFlow<List<Timeslot>> = MutableStateFlow(listOf())
    /**
     * The setter stores the caller's Calendar, not a copy, and writes calendarDateSelectedState
     * alongside it.
     */
    override var calendarDateSelected: Calendar = Calendar.getInstance()
        private set
    override val serviceTimeChanged: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Gates timeLineAutoSync. While it is false, currentIndex stays wherever it was last put.
     */
    override var shouldAutoUpdate: Boolean = false
        private set
    override var shouldReset: Boolean = false
        private set
    override var shouldRefresh: Boolean = false
        private set

    /**
     * From here on, properties belong to this class alone rather than the interface. Those with
     * private setters change only through the methods below.
     */
    var initialLoad = false
        private set
    var defaultRestaurantId = ""
        private set
    var showRoomNumber = false
        private set
    var viewToDisplay = SlidingOutPanelLayout.BOOKING_LIST
        private set
    var standardDuration = 0
        private set
    var toolbarOverlayShow = false
        private set
    var tablePlanModelPosition = 0
        private set
    var timeSlotPromotionsMode = false
        private set
    var inBetweenServices = false
        private set
    var serviceIntervalPeriod = 0L
        private set
    var serviceTimesId = 0
        private set
    var timeSlotSelectableTableIds: List<Int> = listOf()
        private set
    var reallocateAllButtonEnabled = false
        private set
    var timelineInitialising = false
        private set
    /** The top of the soft keyboard on screen (0 while closed); the older screens scroll focused fields above it. */
    var keyboardYPos = 0
    var nameButtonClicked = false
        private set
    /** The older screens' timeline: idle after a scroll, the slot it settled on, the slot to scroll to (-1: none), the overlay. */
    var timeLineScrollIdle = false
    var timeLineSettledPosition = 0
    var selectedItemPositionForTimeLine = -1
    var showTimeLineOverlay = false
    /** Where the cover bubble of a tapped table opens. */
    var bubblePosition = PointF()
    /** The booking list's tab titles with their counts (upcoming, seated, closed). */
    var tabCountText = Triple("", "", "")
        /**
         * Only updateDateTablePlanForSetup writes it, taking the setup model's counts.
         */
        private set
    var updateBookingSummaryNotesButtonEnabled = false
        private set
    /** The older plan's tables of the shown area, its multi-select mode, the cover bubble and the summary's warnings. */
    var listOfTables: Map<Int, ITablePlanModel> = mapOf()
    var tablePlanViewMultiSelectTables = false
    var resetLists = false
    var movePanelDownOpen = false
    var timelineCount = 0
    var tableBubbleOpen = false
    var tableBubblePartySize = 0
    var showOverrunWarningInBookingSummary = false
    /**
     * Computed on each read from the selected booking, so it follows selectedBookingItem without
     * being stored.
     */
    val showUnallocatedWarningInBookingSummary: Boolean
        get() = selectedBookingItem.value.unallocatedBooking

    /**
     * There is no upper bound here; each call adds one.
     */
    fun increaseBubblePartysize() {
        tableBubblePartySize++
    }

    /**
     * Floors at 1. For example, 3 becomes 2, 1 stays 1, and the starting value of 0 also stays 0.
     */
    fun decreaseBubblePartysize() {
        if (tableBubblePartySize > 1) tableBubblePartySize--
    }

    /** The notes dialog's save button is on once its text differs from what the booking holds. */
    fun enableOrDisableUpdateBookingSummaryNotesButton() {
        val booking = selectedBookingItem.value
        // Compares the dialog's text with the chosen option's source field, with null fields
        // counting as empty. For example, with comments "abc", typing "abcd" enables the button
        // and retyping "abc" disables it again.
        updateBookingSummaryNotesButtonEnabled = bookingSummarySelectedOptionText.value != when (bookingSummarySelectedOptionType) {
            BookingSummarySelectedOption.BOOKING_NOTES -> booking.comments
            BookingSummarySelectedOption.CUSTOMER_NOTES -> booking.customer?.comments
            BookingSummarySelectedOption.ROOM_NUMBER -> booking.roomNumber
            BookingSummarySelectedOption.NONE -> null
        }.orEmpty()
    }

    /**
     * Clears only the card's date and notes option. The selected booking and the open flags stay
     * as they are.
     */
    override fun resetBookingSummaryCard() {
        bookingSummaryCardDate = ""
        bookingSummarySelectedOptionType = BookingSummarySelectedOption.entries.first()
        bookingSummarySelectedOptionText.value = ""
    }

    override fun setInitialLoad(initialLoad: Boolean) { this.initialLoad = initialLoad }

    override fun setDefaultRestaurantId(defaultRestaurantId: String) { this.defaultRestaurantId = defaultRestaurantId }

    /**
     * Only raises the progress overlay; lowering it is left to whoever sets targetState back to
     * false.
     */
    override fun setStateForGetMaxPartySize() { showProgressOverlayState.targetState = true }

    /**
     * Sets the edit-customer card flag and the customer it shows in one step.
     */
    override fun setStateForCustomerSearch(isEditCustomerCardOpen: Boolean, customer: Customer2) {
        _editCustomerCardOpen.value = isEditCustomerCardOpen
        selectedCustomer = customer
    }

    /**
     * Rebuilds all three copies from the map's values in iteration order. The snapshot list is
     * cleared and refilled in place, so composables holding it keep the same object. serviceTimes
     * is a separate map and stays unchanged.
     */
    override fun updateSortedServiceTimes(sortedServiceTimes: Map<Int, Timeslot>) {
        this.sortedServiceTimes = sortedServiceTimes
        serviceTimeList = sortedServiceTimes.values.toList()
        serviceTimesState.clear()
        serviceTimesState.addAll(serviceTimeList)
        serviceTimesFlow.value = serviceTimeList
    }

    /**
     * Closes the summary through its setter, so both summary mirrors drop, then closes the
     * edit-customer card.
     */
    override fun setStateForCloseBookingSummaryAndEditCustomer() {
        setBookingSummaryOpen(false)
        _editCustomerCardOpen.value = false
    }

    /**
     * Closes the summary, the edit-customer card, the service panel, the compact booking and the
     * edit booking. Selections, dates and transition dialogs keep their values.
     */
    override fun setStateForLogout() {
        setStateForCloseBookingSummaryAndEditCustomer()
        setServicePanelOpen(false)
        compactBookingOpen = false
        editBookingOpened = false
    }

    /**
     * Records showRoomNumber for the compact flow, then marks the flow open.
     */
    override fun setStateForOpenCompactBookingProcess(showRoomNumber: Boolean) {
        this.showRoomNumber = showRoomNumber
        compactBookingOpen = true
    }

    override fun setCloseSidePanelState() = setServicePanelOpen(false)

    override fun setStateForTableCoverBubbleClose() { itemSelected.value = false }

    override fun setStateAfterChangingDateWhenUnallocatedBookingsPresent() = openSidePanel()

    /**
     * Stores the restaurant id in its string form, so 42 becomes "42". It then takes the tab
     * counts and customer interface settings from the setup model.
     */
    override fun updateDateTablePlanForSetup(tablePlanRestaurantModel: TablePlanState, selectedRestaurantId: Long) {
        setDefaultRestaurantId(selectedRestaurantId.toString())
        tabCountText = tablePlanRestaurantModel.tabCountText
        customerInterfaceSettings = tablePlanRestaurantModel.customerInterfaceSettings
    }

    override fun setCalendarDate(date: String) {
        calendarDate = date
        calendarDateState.value = date
    }

    override fun setBookingListTitleDate(date: String) { bookingListTitleDateState.value = date }

    /**
     * After this call the text equals its source field, so
     * enableOrDisableUpdateBookingSummaryNotesButton turns the save button off until the text is
     * edited.
     */
    override fun setBookingSummarySelectedOptionText(selectedOption: BookingSummarySelectedOption) {
        bookingSummarySelectedOptionType = selectedOption
        // The notes dialog opens on the chosen field's current text.
        bookingSummarySelectedOptionText.value = when (selectedOption) {
            BookingSummarySelectedOption.BOOKING_NOTES -> selectedBookingItem.value.comments
            BookingSummarySelectedOption.CUSTOMER_NOTES -> selectedBookingItem.value.customer?.comments
            BookingSummarySelectedOption.ROOM_NUMBER -> selectedBookingItem.value.roomNumber
            BookingSummarySelectedOption.NONE -> null
        }.orEmpty()
    }

    /**
     * Sets both selected-booking holders before opening, so anything reacting to the open state
     * already sees the new booking.
     */
    override fun setBookingSummaryOpenState(bookingItem: Booking) {
        selectedBookingItem.value = bookingItem
        selectedBookingItemState.value = bookingItem
        setBookingSummaryOpen(true)
    }

    override fun setBookingSummaryOpen(value: Boolean) {
        bookingSummaryOpen = value
        bookingSummaryOpenState.value = value
    }

    override fun setAvailableJoinedTables(availableJoinedTables: List<TableSelection>) {
        this.availableJoinedTables = availableJoinedTables
    }

    /**
     * Replaces the contents of the same snapshot list instead of assigning a new one, because
     * countryCodes is a val.
     */
    override fun setCountryCodes(countryCodesList: List<PhoneCountry>) {
        countryCodes.clear()
        countryCodes.addAll(countryCodesList)
    }

    override fun setServiceTimes(serviceTimes: Map<Long, List<Timeslot>>) { this.serviceTimes = serviceTimes }
    override fun setDateChanged(value: Boolean) { dateChanged = value }

    override fun setCalendarDateSelected(value: Calendar) {
        calendarDateSelected = value
        calendarDateSelectedState.value = value
    }

    override fun setTimeDate(date: String) { timeDate = date }
    override fun setViewToDisplay(viewToDisplay: SlidingOutPanelLayout) { this.viewToDisplay = viewToDisplay }
    override fun setSelectedTables(list: List<Int>) { selectedTables = list }
    override fun setStandardDuration(size: Int) { standardDuration = size }

    /**
     * Message and color are set before showSnackbar turns true, so a composable shown by that flag
     * reads the new values.
     */
    override fun setShowSnackbar(message: String, backgroundColor: Int) {
        snackbarMessage.value = message
        snackbarBackgroundColor.value = backgroundColor
        showSnackbar.value = true
    }

    /**
     * Hides the snackbar first, then puts the text and color back to their starting values.
     */
    override fun resetSnackbar() {
        showSnackbar.value = false
        snackbarMessage.value = ""
        snackbarBackgroundColor.value = -1
    }

    override fun setToNewTime(date: Date, closingTime: Long) {
        setTimeSlotSelected(date)
    }

    override fun setTimeSlotSelected(value: Date) { timeSlotSelected = value }
    override fun setDateSelected(value: Date) { dateSelected = value }

    /**
     * Every write in this class to panelIsOpen goes through here, keeping it equal to
     * panelIsOpenState.
     */
    override fun setServicePanelOpen(value: Boolean) {
        panelIsOpen = value
        panelIsOpenState.value = value
    }

    override fun setToolbarOverLayShow(value: Boolean) { toolbarOverlayShow = value }
    override fun setEditCustomerCardOpenState() { _editCustomerCardOpen.value = true }
    override fun invertPanelOpenCloseState() = setServicePanelOpen(!panelIsOpen)
    override fun setShowCountryCodeModal(value: Boolean) { showCountryCodeModalState.value = value }
    override fun showOrHideCountryCodeModal() = setShowCountryCodeModal(!showCountryCodeModalState.value)
    override fun setShowMessagesDialog(value: Boolean) { showMessagesDialogState.value = value }
    override fun setShowGridMoveBookingDialog(value: Boolean) { showGridMoveBookingDialogState.value = value }
    override fun setTablePlanModelPosition(value: Int) { tablePlanModelPosition = value }
    override fun setTimeSlotPromotionsMode(value: Boolean) { timeSlotPromotionsMode = value }
    override fun setInBetweenServices(input: Boolean) { inBetweenServices = input }
    override fun setTablePlanCalendar(calendar: Calendar) { tablePlanCalendar = calendar }
    override fun setServiceIntervalPeriod(intervalPeriod: Long) { serviceIntervalPeriod = intervalPeriod }
    override fun setServiceTimesId(serviceId: Int) { serviceTimesId = serviceId }
    override fun setCompactBookingOpen(value: Boolean) { compactBookingOpen = value }
    override fun setTimeSlotSelectableTableIds(tableIds: List<Int>) { timeSlotSelectableTableIds = tableIds }
    override fun setReallocateAllButtonEnabled(value: Boolean) { reallocateAllButtonEnabled = value }
    override fun setSeatNowButtonClicked(value: Boolean) { seatNowButtonClicked = value }
    override fun setShouldReset(value: Boolean) { shouldReset = value }
    override fun setShouldAutoUpdate(value: Boolean) { shouldAutoUpdate = value }
    override fun setShouldRefresh(refresh: Boolean) { shouldRefresh = refresh }
    override fun setTimelineInitialising(value: Boolean) { timelineInitialising = value }
    override fun setEditBookingOpened(value: Boolean) { editBookingOpened = value }

    /**
     * Picks the first key at or after the current minute. Past the last key it falls back to the
     * last index, and with no keys the fallback is floored at 0. With keys 600, 630 and 660, a
     * current time of 640 gives 2, 700 also gives 2, and an empty map gives 0.
     */
    override fun getCurrentDateTineLineIndex() {
        val index = sortedServiceTimes.keys.indexOfFirst { it >= currentTimeInMinutes }
        currentIndex.intValue = if (index == -1) (sortedServiceTimes.size - 1).coerceAtLeast(0) else index
    }

    /**
     * Read by the time-line index lookup and by the closing check in timeLineAutoSync.
     */
    override fun setCurrentTimeInMinutes(time: Long) { currentTimeInMinutes = time }

    /**
     * Moves the index only when auto update is on and the current time has not passed closing. For
     * example, closing at 1320 with the time at 1330 leaves currentIndex unchanged.
     */
    override fun timeLineAutoSync(closingTime: Long) {
        if (shouldAutoUpdate && currentTimeInMinutes <= closingTime) getCurrentDateTineLineIndex()
    }

    override fun toggleNameButtonClicked() { nameButtonClicked = !nameButtonClicked }

    /**
     * Flips the Compose state, so the next-three list shows or hides on recomposition.
     */
    override fun toggleNextThreeBookingsButtonClicked() {
        showNextThreeBookingsState.value = !showNextThreeBookingsState.value
    }

    /**
     * Moves the selected slot to the next time; currentIndex is not changed here.
     */
    override fun performTimeLineUpdateTask(nextTime: Date) = setTimeSlotSelected(nextTime)

    /**
     * Title and message are written before the dialog's targetState turns true, so the dialog
     * opens with its text in place.
     */
    override fun showPaymentTextDialog(title: String, message: String) {
        paymentTextDialogTitle.value = title
        paymentTextDialogMessage.value = message
        showPaymentTextDialog.targetState = true
    }

    override fun openSidePanel() = setServicePanelOpen(true)

    /**
     * Choosing a search result opens the booking summary on that booking, setting both
     * selected-booking holders.
     */
    override fun searchResultSelected(booking: Booking) = setBookingSummaryOpenState(booking)
}
