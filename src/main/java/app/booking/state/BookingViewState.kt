/*
 * Defines the state contract for a booking screen: booking lists, service times, table and
 * customer selections, and the many flags and dialog states that drive the UI. Values come in
 * several kinds of holder: plain read-only values, Compose MutableState and MutableIntState,
 * snapshot lists and maps, StateFlows, and MutableTransitionStates used for animated visibility.
 * Callers can write many of these holders directly, and the set and update methods give a second
 * way in. Because the interface extends the data-binding Observable, every implementation must
 * also support property-change callbacks.
 */
package app.booking.state

import androidx.databinding.Observable
import app.booking.model.BookingTableSlot
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.IdentifiedCloseOut
import app.booking.model.PhoneCountry
import app.booking.model.TablePlanTable
import app.booking.model.TableSelection
import app.booking.model.Timeslot
import app.bookings.viewstate.TablePlanState
import app.model.booking.Booking
import app.model.booking.BookingReallocation
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.renvirel.resdiaryplus.resources.BookingListType
import com.renvirel.resdiaryplus.resources.SlidingOutPanelLayout
import tables.TableBooking
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Calendar
import java.util.Date
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.animation.core.MutableTransitionState

interface BookingViewState : Observable {

    val availableJoinedTables: List<TableSelection>
    val countryCodes: SnapshotStateList<PhoneCountry>
    val closeOutList: SnapshotStateList<IdentifiedCloseOut>
    /**
     * The first element of the pair is a list of string keys, and the second maps string keys to
     * table bookings. A StateFlow emits only when it is given a value that is not equal to the
     * current one, so changing the inner map in place does not notify collectors.
     */
    val tablesWithAreas: MutableStateFlow<Pair<List<String>,
            Map<String, List<TableBooking>>>>

    val customerInterfaceSettings: CustomerInterfaceSettings2

    /**
     * Keyed by Int, with one Timeslot per key. The serviceTimes value below is keyed by Long and
     * holds a list of Timeslots per key.
     */
    val sortedServiceTimes: Map<Int, Timeslot>
    val serviceTimes: Map<Long, List<Timeslot>>
    val timeSlotSelected: Date
    val dateSelected: Date
    val currentTimeInMinutes: Long

    val bookingSummaryCardDate: String
    val tablePlanCalendar: Calendar
    val calendar: Calendar

    /**
     * Nested by BookingListType and then by String key. The inner maps and lists are typed mutable, so
     * anyone holding this reference can change them in place.
     */
    val bookings: Map<BookingListType, MutableMap<String, MutableList<Booking>>>
    /**
     * Like every MutableStateFlow here, collectors see a change only when a new, unequal list is
     * assigned; mutating the current list does not notify them.
     */
    val bookingItems: MutableStateFlow<List<Booking>>

    /**
     * This is a read-only view, so collectors cannot write through it. The mutable
     * _editCustomerCardOpen declared further down is also public on the interface, so any holder
     * of the interface can still change the value.
     */
    val editCustomerCardOpen: StateFlow<Boolean>

    val bookingsAmount: MutableStateFlow<String>
    val coversAmount: MutableStateFlow<String>
    /**
     * A nested map from Int to a map from Int to Int. It must be replaced with a new map to
     * trigger an emission.
     */
    val gridAmountOfBookingsPerTime: MutableStateFlow<Map<Int, Map<Int, Int>>>
    val gridCreateBookingObject: MutableStateFlow<BookingTableSlot>

    /**
     * Compose recomposes any reader of a MutableState when its value is written. The MutableState
     * fields below therefore update the UI directly, without going through the setter methods.
     */
    val bookingSummaryOpenState: MutableState<Boolean>
    val calendarDateSelectedState: MutableState<Calendar>
    val calendarDateState: MutableState<String>
    val dragXAndY: MutableState<Pair<Float, Float>>
    val bookingListTitleDateState: MutableState<String>
    val panWidthAdjustmentState: MutableStateFlow<Int>
    val panelIsOpenState: MutableStateFlow<Boolean>
    val showCountryCodeModalState: MutableStateFlow<Boolean>
    val itemSelected: MutableState<Boolean>
    val delay: MutableState<Long>
    val selectedIndex: MutableState<Int>
    val isUpdatingBooking: MutableState<Boolean>
    val isCreatingBooking: MutableState<Boolean>
    val usernameForPinInput: MutableState<String>
    val selectedBookingItem: MutableState<Booking>
    /**
     * This holds the same type as selectedBookingItem but is a separate holder. Nothing in the
     * interface keeps the two in step.
     */
    val selectedBookingItemState: MutableState<Booking>
    val newGridBookingPosition: MutableState<Pair<Calendar, Int>>
    val displayName: MutableState<String>
    val isSwitchingRestaurant: MutableState<Boolean>
    val username: MutableState<String>
    val defaultRestaurantName: MutableState<String>
    val shouldUpdateState: MutableState<Boolean>
    /**
     * The shape is two Ints followed by a pair of Ints.
     */
    val selectedTimeLineHourAndMinute: MutableState<Triple<Int, Int, Pair<Int, Int>>>
    val showOrHideTablePlanButton: MutableState<Boolean>
    /**
     * These are plain values, not state holders. On its own the interface gives readers no change
     * notification for them beyond the Observable callbacks.
     */
    val displaySeatNowOnButton: Boolean
    val calendarDate: String
    val timeDate: String
    val dateChanged: Boolean
    val selectedTables: List<Int>
    val bookingSummarySelectedOptionText: MutableState<String>
    val bookingSummarySelectedOptionType: BookingSummarySelectedOption
    val arrivalOrMealStatusButtonEnabled: Boolean
    val seatOrCloseButtonEnabled: Boolean
    val seatNowButtonClicked: Boolean
    val showGridMoveBookingDialogState: MutableState<Boolean>
    val gridMoveBookingItem: MutableState<BookingReallocation>
    val showMessagesDialogState: MutableState<Boolean>

    // Mutable backing flow of editCustomerCardOpen
    val _editCustomerCardOpen: MutableStateFlow<Boolean>
    val showSnackbar: MutableState<Boolean>
    val snackbarMessage: MutableState<String>
    val snackbarBackgroundColor: MutableState<Int>
    val paymentTextDialogTitle: MutableState<String>
    val paymentTextDialogMessage: MutableState<String>
    val slideOutPanelWidth: MutableState<Int>
    val initiated: MutableState<Boolean>
    val showNextThreeBookingsState: MutableState<Boolean>
    val showTopTextState: MutableState<Boolean>
    /**
     * A MutableTransitionState animates from currentState toward targetState once the target is
     * set. Code that needs the final value must wait until currentState equals targetState.
     */
    val showProgressOverlayState: MutableTransitionState<Boolean>

    val showPaymentSection: MutableTransitionState<Boolean>
    val showPaymentTextDialog: MutableTransitionState<Boolean>
    val showCreateFullBooking: MutableTransitionState<Boolean>
    val showCreateWalkIn: MutableTransitionState<Boolean>
    /**
     * Unlike the Boolean transition states around it, this one and showPinInputDialog carry a
     * String. Whoever reads them decides visibility from the string value.
     */
    val showCredentialsDialog: MutableTransitionState<String>
    val showPinInputDialog: MutableTransitionState<String>
    val showSettings: MutableTransitionState<Boolean>
    val showBrokenRuleDialog: MutableTransitionState<Boolean>
    val showContinueButton: MutableTransitionState<Boolean>
    val showArrivalStatusDialogModal: MutableTransitionState<Boolean>
    val showMealStatusDialogModal: MutableTransitionState<Boolean>
    val showUserProfileDisplayBoxDialog: MutableTransitionState<Boolean>
    val showCardErrorDialog: MutableTransitionState<Boolean>
    val showInBetweenServiceDialog: MutableTransitionState<Boolean>
    val showPartialAvailabilityDialog: MutableTransitionState<Boolean>
    val showAddDepositDialog: MutableTransitionState<Boolean>
    val showCancellationDialogModal: MutableTransitionState<Boolean>
    val showEditBooking: MutableTransitionState<Boolean>


    val panelIsOpen: Boolean
    val editBookingOpened: Boolean
    val compactBookingOpen: Boolean
    val bookingSummaryOpen: Boolean
    /**
     * MutableIntState holds a primitive Int, which avoids boxing on each read and write.
     */
    val serviceAreaPosition: MutableIntState
    val serviceTimesPosition: MutableIntState
    val currentIndex: MutableIntState

    val selectedCustomer: Customer2
    /**
     * A snapshot map notifies its readers when individual entries change, not only when the whole
     * map is replaced.
     */
    val selectedTablePlanItems: SnapshotStateMap<Int, TablePlanTable>
    /**
     * The same element type is exposed three ways: as a plain list, a snapshot list and a flow.
     * The interface itself does nothing to keep them consistent.
     */
    val serviceTimeList: List<Timeslot>
    val serviceTimesState: SnapshotStateList<Timeslot>
    val serviceTimesFlow: MutableStateFlow<List<Timeslot>>
    val calendarDateSelected: Calendar
    val serviceTimeChanged: MutableState<Boolean>

    fun resetBookingSummaryCard()

    fun setInitialLoad(initialLoad: Boolean)

    fun setDefaultRestaurantId(defaultRestaurantId: String)

    fun setStateForGetMaxPartySize()

    //Different States for Setting Value to Ui State
    fun setStateForCustomerSearch(
        isEditCustomerCardOpen: Boolean,
        customer: Customer2
    )

    fun updateSortedServiceTimes(sortedServiceTimes: Map<Int, Timeslot>)

    fun setStateForCloseBookingSummaryAndEditCustomer()
    fun setStateForLogout()
    fun setStateForOpenCompactBookingProcess(showRoomNumber: Boolean)
    fun setCloseSidePanelState()
    fun setStateForTableCoverBubbleClose()
    fun setStateAfterChangingDateWhenUnallocatedBookingsPresent()
    fun updateDateTablePlanForSetup(
        tablePlanRestaurantModel: TablePlanState,
        selectedRestaurantId: Long
    )

    fun setCalendarDate(date: String)

    fun setBookingListTitleDate(date: String)

    fun setBookingSummarySelectedOptionText(selectedOption: BookingSummarySelectedOption)
    fun setBookingSummaryOpenState(bookingItem: Booking)
    fun setBookingSummaryOpen(value: Boolean)

    fun setAvailableJoinedTables(availableJoinedTables: List<TableSelection>)
    fun setCountryCodes(countryCodesList: List<PhoneCountry>)
    fun setServiceTimes(serviceTimes: Map<Long, List<Timeslot>>)
    fun setDateChanged(value: Boolean)
    fun setCalendarDateSelected(value: Calendar)
    fun setTimeDate(date: String)
    fun setViewToDisplay(viewToDisplay: SlidingOutPanelLayout)
    fun setSelectedTables(list: List<Int>)
    fun setStandardDuration(size: Int)
    /**
     * Any caller that leaves out the colour passes -1. Kotlin overrides cannot declare their own
     * defaults, so this default applies to every implementation.
     */
    fun setShowSnackbar(message: String, backgroundColor: Int = -1)
    fun resetSnackbar()
    fun setToNewTime(date: Date, closingTime: Long)
    fun setTimeSlotSelected(value: Date)
    fun setDateSelected(value: Date)
    fun setServicePanelOpen(value: Boolean)
    fun setToolbarOverLayShow(value: Boolean)
    fun setEditCustomerCardOpenState()
    fun invertPanelOpenCloseState()
    fun setShowCountryCodeModal(value: Boolean)
    fun showOrHideCountryCodeModal()
    fun setShowMessagesDialog(value: Boolean)
    fun setShowGridMoveBookingDialog(value: Boolean)
    fun setTablePlanModelPosition(value: Int)
    fun setTimeSlotPromotionsMode(value: Boolean)
    fun setInBetweenServices(input: Boolean)
    fun setTablePlanCalendar(calendar: Calendar)
    fun setServiceIntervalPeriod(intervalPeriod: Long)
    fun setServiceTimesId(serviceId: Int)
    fun setCompactBookingOpen(value: Boolean)
    fun setTimeSlotSelectableTableIds(tableIds: List<Int>)
    fun setReallocateAllButtonEnabled(value: Boolean)
    fun setSeatNowButtonClicked(value: Boolean)
    fun setShouldReset(value: Boolean)
    fun setShouldAutoUpdate(value: Boolean)
    fun setShouldRefresh(refresh: Boolean)
    fun setTimelineInitialising(value: Boolean)
    fun setEditBookingOpened(value: Boolean)
    fun getCurrentDateTineLineIndex()
    fun setCurrentTimeInMinutes(time: Long)
    fun timeLineAutoSync(closingTime: Long)
    fun toggleNameButtonClicked()
    fun toggleNextThreeBookingsButtonClicked()
    fun performTimeLineUpdateTask(nextTime: Date)

    fun showPaymentTextDialog(title: String, message: String)
    fun openSidePanel()
    fun searchResultSelected(booking: Booking)

    /**
     * These are read-only Booleans. The setShouldAutoUpdate, setShouldReset and setShouldRefresh
     * methods above take values of the same type.
     */
    val shouldAutoUpdate: Boolean
    val shouldReset: Boolean
    val shouldRefresh: Boolean
}
