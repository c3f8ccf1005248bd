package com.renvirel.resdiaryplus.ui.main

import android.app.Application
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import app.model.booking.Booking
import app.booking.model.BookingLimit
import app.model.booking.UpdateBookingRequest2
import androidx.core.os.bundleOf
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvirel.resdiaryplus.BR
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.BaseViewModel
import com.renvirel.resdiaryplus.contracts.controllers.ITablePlanViewController
import com.renvirel.resdiaryplus.contracts.domain.IAvailabilityTimeSlotsUseCases
import com.renvirel.resdiaryplus.contracts.domain.IAvailableTablesUseCase
import com.renvirel.resdiaryplus.contracts.domain.ICancelBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.ICreateBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.ICreateCustomerUseCase
import com.renvirel.resdiaryplus.contracts.domain.IEditPartySizeUseCase
import com.renvirel.resdiaryplus.contracts.domain.IGetCustomerUseCase
import com.renvirel.resdiaryplus.contracts.domain.IMoveBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.IReallocateAllBookingsUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUnallocateBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUniversalSearchUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateArrivalStatusUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateCustomerUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateMealStatusUseCase
import com.renvirel.resdiaryplus.contracts.domain.TablePlanUseCase
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsResponseModel
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.contracts.model.ITimeLineModel
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IAvailableTables
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IAvailableTablesRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest
import app.model.booking.BookingOverrideRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IProvisionalBooking
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates
import com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import app.booking.model.TableSelection
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel
import com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.resources.SideNavigationBarLayout
import com.renvirel.resdiaryplus.resources.SlidingOutPanelLayout
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The older generation's main view model, shared by the older fragments, adapters and bound
 * layouts and built by MainViewModel_Factory from the older domain use cases. It is not
 * app.main.MainViewModel: that one takes other state and use-case types and lacks most members
 * these callers use. Only the members that compiled callers use stand here.
 */
class MainViewModel @Inject constructor(
    val tablePlanStateModel: TablePlanStateModel,
    val tablePlanViewController: ITablePlanViewController,
    val editBookingStateModel: EditBookingStateModel,
    val sideNavigationStateModel: SideNavigationStateModel,
    val universalSearchStateModel: UniversalSearchStateModel,
    val compactBookingProcessStateModel: CompactBookingProcessStateModel,
    val fullBookingProcessStateModel: FullBookingProcessStateModel,
    val numberOfDinersStateModel: NumberOfDinersStateModel,
    val timesPromotionsDurationStateModel: TimesPromotionsDurationStateModel,
    val customerSearchStateModel: CustomerSearchStateModel,
    val customerDetailsStateModel: CustomerDetailsStateModel,
    val topDropDownPanelStateModel: TopDropDownPanelStateModel,
    val walkInBookingProcessStateModel: WalkInBookingProcessStateModel,
    val cancelBookingStateModel: CancelBookingStateModel,
    val tablePlanUseCase: TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>,
    val universalSearchUseCase: IUniversalSearchUseCase<SearchCategories, String, String>,
    private val getCustomerUseCase: IGetCustomerUseCase<ICustomer, String, String, Int>,
    private val availabilityTimeSlotsUseCasesImp: IAvailabilityTimeSlotsUseCases<IAvailabilityTimeSlotsResponseModel, String, String, Date>,
    private val availableTablesUseCaseImp: IAvailableTablesUseCase<IAvailableTables, String, String, IAvailableTablesRequest>,
    private val createBookingUseCaseImpl: ICreateBookingUseCase<IBookingItem, String, String, IProvisionalBooking>,
    private val unallocateBookingUseCaseImpl: IUnallocateBookingUseCase<IBookingItem, String, String, Int>,
    private val reallocateAllBookingsUseCaseImpl: IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>,
    val moveBookingUseCaseImpl: IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>,
    val updateBookingUseCaseImpl: IUpdateBookingUseCase<IBookingItem, String, String, UpdateBookingRequest2>,
    private val editPartySizeUseCaseImpl: IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>,
    val updateArrivalStatusUseCaseImpl: IUpdateArrivalStatusUseCase<Int, String, String, Pair<Int, String>>,
    private val updateCustomerUseCaseImpl: IUpdateCustomerUseCase<ICustomer, String, String, ICustomerRequest>,
    private val createCustomerUseCaseImpl: ICreateCustomerUseCase<ICustomer, String, String, ICustomerRequest>,
    private val updateMealStatusUseCaseImpl: IUpdateMealStatusUseCase<Int, String, String, Pair<Int, String>>,
    private val cancelBookingUseCaseImpl: ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>,
    private val connectivityService: IConnectivityService,
    private val sharedPreferencesRepo: ISharedPreferencesRepo,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val application: Application
) : BaseViewModel() {

    /** The day the table plan shows; the use cases fetch bookings for it. */
    val calendar: Calendar = Calendar.getInstance()

    /** The date a booking process starts from. */
    val dateSelected: Calendar = Calendar.getInstance()

    var user: IUser? = null

    /** True until the first table plan load after login; logout sets it again. */
    var initialLoad = true

    val serviceTimes = mutableListOf<ITimeLineModel>()

    val tablePlanRestaurantModel: ITablePlanRestaurantModel
        get() = tablePlanUseCase.restaurantData

    val lastLoggedInDate: Date?
        get() = tablePlanUseCase.lastLoggedInDate

    /** The side navigation bar shown: the main one or the compact booking process one. */
    @get:Bindable
    var navToDisplay = SideNavigationBarLayout.MAIN
        set(value) {
            field = value
            notifyPropertyChanged(BR.navToDisplay)
        }

    /** One-off events for the older fragments; set back to null once handled. */
    val responseLiveData = MutableLiveData<UILiveDataResponse?>()

    /** True while the timeline follows the clock; MainFragment turns it off over a pause. */
    var shouldAutoUpdate = false

    /** Whether the timeline followed the clock when the screen was paused. */
    var wasAutoSynced = false

    /** The panel the sliding-out side panel shows. */
    var viewToDisplay = SlidingOutPanelLayout.BOOKING_LIST

    fun closeSideNavigationPanel() = tablePlanStateModel.setCloseSidePanelState()

    fun closeCompactBookingProcess() {
        tablePlanStateModel.setCompactBookingOpen(false)
        compactBookingProcessStateModel.resetState()
    }

    fun numberOfDinersSelected(numberOfDiners: Int) {
        numberOfDinersStateModel.selectedNumberOfDiners = numberOfDiners
        timesPromotionsDurationStateModel.setStateForRetrievingTimeSlots()
        populateTimeSlotsAndPromotions(numberOfDiners)
    }

    /** Asks the time-slot use case for the chosen day and party size. */
    fun populateTimeSlotsAndPromotions(partySize: Int) {
        viewModelScope.launch { availabilityTimeSlotsUseCasesImp.execute(numberOfDinersStateModel.bookingDate.value) }
    }

    /** The full-screen and edit processes take the diner count the same way as the compact one. */
    fun fullScreenBookingProcessNumberOfDinersSelected(numberOfDiners: Int) = numberOfDinersSelected(numberOfDiners)

    fun customerSelected(customerId: Int?) {
        customerId ?: return
        viewModelScope.launch { getCustomerUseCase.getCustomerById(customerId) }
    }

    /** Puts every unallocated booking of the shown day back on tables. */
    fun allocateAllButtonPressed() {
        viewModelScope.launch { reallocateAllBookingsUseCaseImpl.execute(calendar.time) }
    }

    fun durationSelected(duration: Int) = timesPromotionsDurationStateModel.setStateForDurationSelected(duration, false)

    fun getCurrentTimeSlotFromDate() = timesPromotionsDurationStateModel.currentTimeSlotForWalkIn

    fun buttonClickAnalytics(event: String, key: String, value: String) = firebaseAnalytics.logEvent(event, bundleOf(key to value))

    /** Clearing the chosen customer takes the process back to an empty customer details page. */
    fun setStateForBookingProcessCustomerDetails() = customerDetailsStateModel.resetState()

    /** Read by TablePlanFragment once its view is up: loads the restaurant's table plan, then the user. */
    val renteVexData: Job
        get() = viewModelScope.launch {
            tablePlanUseCase.setRenteVexData()
            retrieveTablePlanData(this@MainViewModel)
        }

    fun initialiseFullScreenBookingProcess() {
        viewModelScope.launch { InitialiseFullScreenBookingProcess(this@MainViewModel, tablePlanUseCase.getMaxPartySize() ?: 0)() }
    }

    fun resetLiveData() {
        responseLiveData.value = null
    }

    fun logout() = LogoutAction(this)()

    /** The signed-in user's initials for the profile box and the drawer ("Ann Lee" gives "AL"). */
    val userInitials: String
        get() = user?.displayName.orEmpty().split(" ").filter { it.isNotBlank() }.joinToString("") { it.first().uppercase() }

    /** The reduce-duration button closes the alert without closing the compact booking. */
    fun partialAvailabilityAlertDismissed(alsoDismissCompactBooking: Boolean) {
        if (alsoDismissCompactBooking) closeCompactBookingProcess()
    }

    fun alertReduceDurationButtonClicked() =
        timesPromotionsDurationStateModel.setStateForDurationSelected(timesPromotionsDurationStateModel.bestFitDurationForOverlappedBooking, false)

    fun createBookingWithUsernameAndPassword(username: String, password: String) {
        viewModelScope.launch { createBookingUseCaseImpl.executeWithUserNameAndPassword(username, password) }
    }

    fun updateBookingWithUsernameAndPassword(username: String, password: String) {
        viewModelScope.launch { updateBookingUseCaseImpl.executeWithUserNameAndPassword(username, password) }
    }

    fun cancelBookingWithUsernameAndPassword(username: String, password: String) {
        viewModelScope.launch { cancelBookingUseCaseImpl.cancelBookingWithUsernameAndPassword(username, password) }
    }

    fun newArrivalStatusChosen(arrivalStatus: String) {
        val booking = tablePlanStateModel.selectedBookingItem.value
        viewModelScope.launch { updateArrivalStatusUseCaseImpl.execute(Pair(booking.id, arrivalStatus)) }
    }

    fun newMealStatusChosen(mealStatus: String) {
        val booking = tablePlanStateModel.selectedBookingItem.value
        viewModelScope.launch { updateMealStatusUseCaseImpl.execute(Pair(booking.id, mealStatus)) }
    }

    fun unallocateIndividualBookingButtonPressed() {
        val booking = tablePlanStateModel.selectedBookingItem.value
        viewModelScope.launch { unallocateBookingUseCaseImpl.execute(booking.id) }
    }

    /** The overlapped-booking alert's unallocate button: the warning closes and the booking is taken off its tables. */
    fun unallocateFutureBookingButtonPressed() {
        timesPromotionsDurationStateModel.displayConfirmOrCancelUnallocateWarning.value = false
        unallocateIndividualBookingButtonPressed()
    }

    fun confirmUnallocateButtonPressed() = unallocateFutureBookingButtonPressed()

    fun cancelUnallocateButtonPressed() {
        timesPromotionsDurationStateModel.displayConfirmOrCancelUnallocateWarning.value = false
    }

    fun editProfilePictureButtonPressed() {
        responseLiveData.value = UILiveDataResponse.OpenEditProfilePictureBox
    }

    fun promotionSelected(promotion: BookingLimit, position: Int) =
        timesPromotionsDurationStateModel.setStateForPromotionSelected(promotion, position, false)

    fun closeEditBookingProcess() {
        tablePlanStateModel.setEditBookingOpened(false)
        editBookingStateModel.reset()
        responseLiveData.value = UILiveDataResponse.CloseEditBookingProcess
    }

    /** A booking dragged from the list and dropped on a table moves there (dropped off every table: it stays). */
    fun moveBookingInBookingList(table: ITablePlanModel?) {
        table ?: return
        val booking = tablePlanStateModel.selectedBookingItem.value
        viewModelScope.launch { MoveBookingAction(table, calendar.time, booking, this@MainViewModel)() }
    }

    fun updateBookingButtonClicked() {
        editBookingStateModel.updatedBookingItem.value?.let { updateBooking(it) }
    }

    /** The notes dialog's text goes to the booking's notes, the customer's notes or the room number, as the dialog was opened for. */
    fun updateNotesOrRoomNumberButtonClicked() {
        val booking = BookingItem(tablePlanStateModel.selectedBookingItem.value)
        val text = tablePlanStateModel.bookingSummarySelectedOptionText.value
        when (tablePlanStateModel.bookingSummarySelectedOptionType) {
            BookingSummarySelectedOption.BOOKING_NOTES -> booking.comments = text
            BookingSummarySelectedOption.CUSTOMER_NOTES -> booking.customer?.comments = text
            BookingSummarySelectedOption.ROOM_NUMBER -> booking.roomNumber = text
            BookingSummarySelectedOption.NONE -> return
        }
        updateBooking(booking)
    }

    /** The summary's guest-confirmed switch: the booking's confirmation flips and is saved. */
    fun updateGuestConfirmedBooking() {
        val booking = BookingItem(tablePlanStateModel.selectedBookingItem.value)
        booking.isReConfirmed = !booking.isReConfirmed
        updateBooking(booking)
    }

    private fun updateBooking(booking: Booking) {
        viewModelScope.launch { MakeRequestToUpdateBookingItem(booking, this@MainViewModel)() }
    }

    fun fullBookingTableSelectClicked() {
        responseLiveData.value = UILiveDataResponse.ShowTableSelectDialogFrgment
    }

    fun fullBookingJoinTablesSelectClicked() {
        responseLiveData.value = UILiveDataResponse.ShowJoinTablesSelectDialogFragment
    }

    fun clearSelectedJoinTables() = timesPromotionsDurationStateModel.selectedJoinTables.clear()

    /** The tables chosen in the join dialog become one selection: their ids, their covers added up, their numbers joined by "+". */
    fun addCustomJoinTablesObject() {
        val joins = timesPromotionsDurationStateModel.selectedJoinTables.toList()
        if (joins.isEmpty()) return
        val joined = TableSelectionModel(tableIds = joins.flatMap { it.tableIds }, tableCovers = joins.sumOf { it.tableCovers.toIntOrNull() ?: 0 }.toString())
        joined.tableNumber.value = joins.joinToString("+") { it.tableNumber.value.orEmpty() }
        timesPromotionsDurationStateModel.setSelectedTables(listOf(joined))
    }

    /** The join list opens with the tables of the chosen selection ticked. */
    fun selectedTablesArePreselected(selection: TableSelection) =
        timesPromotionsDurationStateModel.timeSlotSelectedJoinTables.forEach { it.tableSelected.value = selection.tableIds.containsAll(it.tableIds) }

    /** Ticked tables first in the join list. */
    fun selectedTablesOnTheTopOfList() {
        timesPromotionsDurationStateModel.timeSlotSelectedJoinTables = timesPromotionsDurationStateModel.timeSlotSelectedJoinTables.sortedByDescending { it.tableSelected.value }
    }

    /** The drawer's default restaurant at start: its segment is fetched by the loading screen. */
    fun setUpRestaurant(restaurant: IRestaurantSummary) {
        responseLiveData.value = UILiveDataResponse.FetchSegment(restaurant)
    }

    /** Another restaurant chosen in the drawer: the loading screen loads it. */
    fun switchRestaurant(restaurant: IRestaurantSummary) {
        responseLiveData.value = UILiveDataResponse.SwitchRestaurant(restaurant)
    }

    /** A new date picked in the edit process fetches that day's time slots. */
    fun checkForEditBookingDate() {
        if (!editBookingStateModel.bookingDateIsDefault()) viewModelScope.launch { availabilityTimeSlotsUseCasesImp.execute(editBookingStateModel.bookingVisitDate.value) }
    }

    /** Whether the customer's required names are filled (the surname, and the first name where the full name shows). */
    fun checkCredentials() = customerDetailsStateModel.run { lastName.value.isNotBlank() && (!displayFullNameField || firstName.value.isNotBlank()) }

    fun enableOrDisableCreateBookingButton() {
        customerDetailsStateModel.createBookingButtonEnabled.value = checkCredentials()
    }

    /** A timeline slot before the opening hour lies after midnight, so on the next day. */
    fun determineDateBySelectedTime(hour: Long) {
        val date = calendar.clone() as Calendar
        if (hour < tablePlanRestaurantModel.timeOpen / 60) date.add(Calendar.DATE, 1)
        tablePlanStateModel.setDateSelected(date.time)
    }

    /** The summary's two tab titles: details, and payments with their count. */
    val bookingSummaryTabCountText: Pair<String, String>
        get() = Pair("DETAILS", "PAYMENTS (${tablePlanStateModel.selectedBookingItem.value.payments?.size ?: 0})")

    /** The last touch of a booking dragged from the list. */
    private var lastEvent: MotionEvent? = null

    fun setEvent(event: MotionEvent) {
        lastEvent = event
    }

    /** A long press on a list booking starts its drag: the fragment draws a copy under the finger. */
    fun onBookingItemLongPress(): (View, PointF, Booking) -> Unit = { view, point, booking ->
        tablePlanStateModel.selectedBookingItem.value = booking
        responseLiveData.value = UILiveDataResponse.OnLongPressBookingItemView(view, point, lastEvent, booking.isLockedToTable)
    }

    fun onTablePlanMoveEventBookingItem(event: MotionEvent) {
        responseLiveData.value = UILiveDataResponse.OnDragMoveBookingItem(event)
    }

    fun onTablePlanDropEventBookingItem(event: MotionEvent) {
        lastEvent = null
        responseLiveData.value = UILiveDataResponse.OnDropMoveBookingItem(event)
    }

    /** The chosen slot fits only in part: the fragment shows the partial-availability alert. */
    fun setUpPartialAvailabilityAlert() {
        responseLiveData.value = UILiveDataResponse.DisplayPartialAvailabilityAlert
    }

    /** The summary card shows the given booking. */
    fun setUpBookingSummaryCard(bookingItem: Booking) = tablePlanStateModel.setBookingSummaryOpenState(bookingItem)

    /** MainFragment's onDestroy: the state of this screen goes back to its start. */
    fun reset() {
        resetLiveData()
        closeCompactBookingProcess()
        closeSideNavigationPanel()
    }
}
