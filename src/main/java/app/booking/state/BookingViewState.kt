package app.booking.state

import androidx.databinding.e_2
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
import app.model.status.BookingSection
import app.model.status.BookingType
import app.model.status.DefaultOptionsHolder
import app.tables.model.TableBooking
import b0.k0_2
import b0.m0_2
import java.util.Calendar
import java.util.Date
import l0.v_2
import l0.x_2
import li.I_2
import li.u_2
import w.T_2

/**
 * Read-only view of booking screen state. Properties are exposed as values and holders, and
 * changes go through the set and update functions declared below.
 */
interface BookingViewState : e_2 {

    val availableJoinedTables: List<TableSelection>
    val countryCodes: v_2<PhoneCountry>
    val closeOutList: v_2<IdentifiedCloseOut>
    val tablesWithAreas: u_2<Pair<List<String>,
            Map<String, List<TableBooking>>>>

    val customerInterfaceSettings: CustomerInterfaceSettings2

    /**
     * Keyed by Int, while serviceTimes is keyed by Long, so a key from one map must be converted
     * before it can look up the other.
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
     * Nested by BookingType and then by String key. The inner maps and lists are typed mutable, so
     * anyone holding this reference can change them in place.
     */
    val bookings: Map<BookingType, MutableMap<String, MutableList<Booking>>>
    val bookingItems: u_2<List<Booking>>

    val editCustomerCardOpen: I_2<Boolean>

    val bookingsAmount: u_2<String>
    val coversAmount: u_2<String>
    val gridAmountOfBookingsPerTime: u_2<Map<Int, Map<Int, Int>>>
    val gridCreateBookingObject: u_2<BookingTableSlot>

    val bookingSummaryOpenState: m0_2<Boolean>
    val calendarDateSelectedState: m0_2<Calendar>
    val calendarDateState: m0_2<String>
    val dragXAndY: m0_2<Pair<Float, Float>>
    val bookingListTitleDateState: m0_2<String>
    val panWidthAdjustmentState: u_2<Int>
    val panelIsOpenState: u_2<Boolean>
    val showCountryCodeModalState: u_2<Boolean>
    val itemSelected: m0_2<Boolean>
    val delay: m0_2<Long>
    val selectedIndex: m0_2<Int>
    val isUpdatingBooking: m0_2<Boolean>
    val isCreatingBooking: m0_2<Boolean>
    val usernameForPinInput: m0_2<String>
    val selectedBookingItem: m0_2<Booking>
    /**
     * A separate holder from selectedBookingItem. Nothing in this interface keeps the two in step.
     */
    val selectedBookingItemState: m0_2<Booking>
    val newGridBookingPosition: m0_2<Pair<Calendar, Int>>
    val displayName: m0_2<String>
    val isSwitchingRestaurant: m0_2<Boolean>
    val username: m0_2<String>
    val defaultRestaurantName: m0_2<String>
    val shouldUpdateState: m0_2<Boolean>
    val selectedTimeLineHourAndMinute: m0_2<Triple<Int, Int, Pair<Int, Int>>>
    val showOrHideTablePlanButton: m0_2<Boolean>
    val displaySeatNowOnButton: Boolean
    val calendarDate: String
    val timeDate: String
    val dateChanged: Boolean
    val selectedTables: List<Int>
    val bookingSummarySelectedOptionText: m0_2<String>
    val bookingSummarySelectedOptionType: BookingSection
    val arrivalOrMealStatusButtonEnabled: Boolean
    val seatOrCloseButtonEnabled: Boolean
    val seatNowButtonClicked: Boolean
    val showGridMoveBookingDialogState: m0_2<Boolean>
    val gridMoveBookingItem: m0_2<BookingReallocation>
    val showMessagesDialogState: m0_2<Boolean>

    // Mutable backing flow of editCustomerCardOpen
    val _editCustomerCardOpen: u_2<Boolean>
    val showSnackbar: m0_2<Boolean>
    val snackbarMessage: m0_2<String>
    val snackbarBackgroundColor: m0_2<Int>
    val paymentTextDialogTitle: m0_2<String>
    val paymentTextDialogMessage: m0_2<String>
    val slideOutPanelWidth: m0_2<Int>
    val initiated: m0_2<Boolean>
    val showNextThreeBookingsState: m0_2<Boolean>
    val showTopTextState: m0_2<Boolean>
    val showProgressOverlayState: T_2<Boolean>

    val showPaymentSection: T_2<Boolean>
    val showPaymentTextDialog: T_2<Boolean>
    val showCreateFullBooking: T_2<Boolean>
    val showCreateWalkIn: T_2<Boolean>
    /**
     * Unlike the other show flags, this one and showPinInputDialog carry a String rather than a
     * Boolean.
     */
    val showCredentialsDialog: T_2<String>
    val showPinInputDialog: T_2<String>
    val showSettings: T_2<Boolean>
    val showBrokenRuleDialog: T_2<Boolean>
    val showContinueButton: T_2<Boolean>
    val showArrivalStatusDialogModal: T_2<Boolean>
    val showMealStatusDialogModal: T_2<Boolean>
    val showUserProfileDisplayBoxDialog: T_2<Boolean>
    val showCardErrorDialog: T_2<Boolean>
    val showInBetweenServiceDialog: T_2<Boolean>
    val showPartialAvailabilityDialog: T_2<Boolean>
    val showAddDepositDialog: T_2<Boolean>
    val showCancellationDialogModal: T_2<Boolean>
    val showEditBooking: T_2<Boolean>


    val panelIsOpen: Boolean
    val editBookingOpened: Boolean
    val compactBookingOpen: Boolean
    val bookingSummaryOpen: Boolean
    val serviceAreaPosition: k0_2
    val serviceTimesPosition: k0_2
    val currentIndex: k0_2

    val selectedCustomer: Customer2
    val selectedTablePlanItems: x_2<Int, TablePlanTable>
    val serviceTimeList: List<Timeslot>
    val serviceTimesState: v_2<Timeslot>
    val serviceTimesFlow: u_2<List<Timeslot>>
    val calendarDateSelected: Calendar
    val serviceTimeChanged: m0_2<Boolean>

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
    /**
     * The restaurant id is a Long here but a String in setDefaultRestaurantId, so callers convert
     * between the two forms.
     */
    fun updateDateTablePlanForSetup(
        tablePlanRestaurantModel: TablePlanState,
        selectedRestaurantId: Long
    )

    fun setCalendarDate(date: String)

    fun setBookingListTitleDate(date: String)

    fun setBookingSummarySelectedOptionText(selectedOption: BookingSection)
    fun setBookingSummaryOpenState(bookingItem: Booking)
    fun setBookingSummaryOpen(value: Boolean)

    fun setAvailableJoinedTables(availableJoinedTables: List<TableSelection>)
    fun setCountryCodes(countryCodesList: List<PhoneCountry>)
    fun setServiceTimes(serviceTimes: Map<Long, List<Timeslot>>)
    fun setDateChanged(value: Boolean)
    /**
     * Calendar is mutable. A caller that changes the instance after passing it also changes any
     * state still holding that same instance.
     */
    fun setCalendarDateSelected(value: Calendar)
    fun setTimeDate(date: String)
    fun setViewToDisplay(viewToDisplay: DefaultOptionsHolder)
    fun setSelectedTables(list: List<Int>)
    fun setStandardDuration(size: Int)
    /**
     * Omitting the colour passes -1. If colours are packed ARGB ints, -1 is opaque white, so an
     * explicit white cannot be told apart from the default.
     */
    fun setShowSnackbar(message: String, backgroundColor: Int = -1)
    fun resetSnackbar()
    fun setToNewTime(date: Date, closingTime: Long)
    /**
     * Date is mutable like Calendar, so the same sharing rule applies to values passed here and to
     * setDateSelected.
     */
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
    /**
     * Returns nothing, so any index it works out has to be read back from state.
     */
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
     * Read-side counterparts of setShouldAutoUpdate, setShouldReset and setShouldRefresh.
     */
    val shouldAutoUpdate: Boolean
    val shouldReset: Boolean
    val shouldRefresh: Boolean
}
