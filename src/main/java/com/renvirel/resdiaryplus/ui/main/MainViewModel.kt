package com.renvirel.resdiaryplus.ui.main

import android.app.Application
import android.app.DatePickerDialog
import android.graphics.Point
import app.booking.model.Timeslot
import app.booking.model.TimeslotAvailability
import com.renvirel.resdiaryplus.resources.Constants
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
import com.renvirel.resdiaryplus.R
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
import app.booking.model.AvailabilityResponse
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.contracts.model.ITimeLineModel
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.model.IUser
import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest
import app.model.booking.BookingOverrideRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult
import app.model.booking.SaveBookingRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates
import com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingItemDto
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
import androidx.appcompat.widget.AppCompatSpinner
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanViewClickModel
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import com.renvirel.resdiaryplus.utilities.date.convertToHHmmDisplay
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date
import app.booking.model.AvailabilityRequest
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
    private val getCustomerUseCase: IGetCustomerUseCase<Customer2, String, String, Int>,
    private val availabilityTimeSlotsUseCasesImp: IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>,
    private val availableTablesUseCaseImp: IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>,
    private val createBookingUseCaseImpl: ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>,
    private val unallocateBookingUseCaseImpl: IUnallocateBookingUseCase<Booking, String, String, Int>,
    private val reallocateAllBookingsUseCaseImpl: IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>,
    val moveBookingUseCaseImpl: IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>,
    val updateBookingUseCaseImpl: IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>,
    private val editPartySizeUseCaseImpl: IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>,
    val updateArrivalStatusUseCaseImpl: IUpdateArrivalStatusUseCase<Int, String, String, Pair<Int, String>>,
    private val updateCustomerUseCaseImpl: IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>,
    private val createCustomerUseCaseImpl: ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>,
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

    /** Asks the time-slot use case for the chosen day, party size, duration and tables. */
    fun populateTimeSlotsAndPromotions(partySize: Int) = populateTimeSlotsAndPromotionsAction(partySize)

    /** The use case reads its request when it runs, so the request is set before the date's slots are asked for. */
    fun executeAvailableTimeSlotsOperation(date: Date, request: AvailabilityRequest) {
        availabilityTimeSlotsUseCasesImp.availabilityTimeSlotsRequest = request
        viewModelScope.launch { availabilityTimeSlotsUseCasesImp.execute(date) }
    }

    /** The full-screen and edit processes take the diner count the same way as the compact one. */
    fun fullScreenBookingProcessNumberOfDinersSelected(numberOfDiners: Int) = numberOfDinersSelected(numberOfDiners)

    /** A found customer is fetched; the search's top cell (no id) starts empty customer details. */
    @JvmOverloads
    fun customerSelected(customerId: Int? = null) {
        customerId ?: return setStateForBookingProcessCustomerDetails()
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

    /** The continue and seat buttons of the booking processes save the chosen booking. */
    fun createBooking() {
        val booking = ProvisionalBookingDto(
            booking = ProvisionalBookingItemDto(
                visitDateTime = tablePlanStateModel.timeSlotSelected,
                bookingDateTime = Date(),
                duration = timesPromotionsDurationStateModel.selectedDuration,
                partySize = numberOfDinersStateModel.selectedNumberOfDiners,
                tableIds = timesPromotionsDurationStateModel.selectedTables.flatMap { it.tableIds },
                comments = customerDetailsStateModel.bookingNotes,
                customerID = customerDetailsStateModel.customerId.value,
                isLockedToTable = compactBookingProcessStateModel.tableLocked,
                isReconfirmed = false,
                promotionID = timesPromotionsDurationStateModel.selectedPromotion.value?.id
            ),
            customer = customerDetailsStateModel.selectedCustomer?.let { Customer(it) }
        )
        viewModelScope.launch { createBookingUseCaseImpl.execute(booking) }
    }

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

    fun editTextClearButtonTapped(clearableEditText: ClearableEditText): () -> Unit = EditTextClearButtonTapped(clearableEditText, this)

    fun compactBookingSideNavButtonClick(page: CompactBookingProcessPage): () -> Unit = {
        responseLiveData.value = UILiveDataResponse.CompactBookingSideNavSelected(page)
    }

    fun fullBookingProcessSideNavButtonClicked(page: FullBookingProcessPage): () -> Unit = {
        responseLiveData.value = UILiveDataResponse.FullBookingSideNavSelected(page)
    }

    fun walkInBookingProcessSideNavButtonClicked(page: WalkInBookingProcessPage): () -> Unit = {
        responseLiveData.value = UILiveDataResponse.WalkInBookingSideNavSelected(page)
    }

    fun customerBookingProcessSideButtonClicked() = compactBookingSideNavButtonClick(CompactBookingProcessPage.CUSTOMER_SEARCH)()

    fun fullBookingProcessCustomerSideButtonClicked() = fullBookingProcessSideNavButtonClicked(FullBookingProcessPage.CUSTOMER_SEARCH)()

    fun timesAndPromotionsContinueButtonTapped() = customerBookingProcessSideButtonClicked()

    fun editBookingTableJoinClick(): () -> Unit = { editBookingStateModel.showTableJoinList.value = true }

    fun editBookingTableJoinBackClick(): () -> Unit = { editBookingStateModel.showTableJoinList.value = false }

    /** A tap on the dimmed overlay closes the side panel it covers. */
    fun onOverlayClicked(): () -> Unit = { closeSideNavigationPanel() }

    fun cancelBookingButtonTapped() {
        cancelBookingStateModel.cancellationBookingId = tablePlanStateModel.selectedBookingItem.value.id
        responseLiveData.value = UILiveDataResponse.OpenCancellationReasonsDialog
    }

    fun closeCancellationReasonsList() {
        cancelBookingStateModel.setCancelBookingClearedState()
        responseLiveData.value = UILiveDataResponse.CloseCancellationReasonsDialog
    }

    fun confirmCancelBookingButtonTapped() {
        val state = cancelBookingStateModel
        viewModelScope.launch { cancelBookingUseCaseImpl.cancelBooking(state.cancellationBookingId, state.cancellationReasonId, state.shouldNotifyUser.value) }
        closeCancellationReasonsList()
    }

    fun closeBookingSummaryPanel() = tablePlanStateModel.setStateForCloseBookingSummaryAndEditCustomer()

    fun openEditCustomerCard() = tablePlanStateModel.setEditCustomerCardOpenState()

    fun closeEditCustomerPanel() {
        tablePlanStateModel._editCustomerCardOpen.value = false
    }

    /**
     * The edit-customer card's update button sends the card's customer to the server. The older
     * screens load no restaurant country code (their contract's generateCustomer took the IP address
     * alone), so a phone code left empty on the card goes as 0, no code.
     */
    fun updateCustomerButtonPressed() {
        val customer = customerDetailsStateModel.generateCustomer(connectivityService.getIPAddress().orEmpty(), 0)
        viewModelScope.launch { updateCustomerUseCaseImpl.execute(CustomerRequest(Customer(customer))) }
    }

    fun durationButtonTapped() {
        responseLiveData.value = UILiveDataResponse.OpenDurationDialog
    }

    fun incAndDecDurationButtonTapped(minutes: Int) = durationSelected(timesPromotionsDurationStateModel.selectedDuration + minutes)

    fun userProfilePicturePressed() {
        responseLiveData.value = UILiveDataResponse.OpenUserProfileDisplayBox
    }

    fun updateArrivalStatusButtonClicked() {
        responseLiveData.value = UILiveDataResponse.OpenUpdateArrivalStatusDialog
    }

    fun createReservationButtonTapped() {
        initialiseFullScreenBookingProcess()
        responseLiveData.value = UILiveDataResponse.OpenFullBookingProcess
    }

    fun fullBookingProcessCloseButtonPressed() {
        responseLiveData.value = UILiveDataResponse.CloseFullBookingProcess
    }

    fun createWalkInButtonTapped() {
        responseLiveData.value = UILiveDataResponse.OpenWalkInBookingProcess
    }

    fun closeWalkInBookingProcessButtonTapped() {
        walkInBookingProcessStateModel.resetState()
        responseLiveData.value = UILiveDataResponse.CloseWalkInBookingProcess
    }

    fun bookingListItemClick(bookingItem: BookingItem) = tablePlanStateModel.setBookingSummaryOpenState(bookingItem)

    fun notesOrRoomNumberTextFieldClicked(option: BookingSummarySelectedOption) {
        tablePlanStateModel.setBookingSummarySelectedOptionText(option)
        responseLiveData.value = UILiveDataResponse.OpenBookingSummaryNotesDialog(option)
    }

    fun openEditBookingProcess(step: EditBookingSteps) {
        editBookingStateModel.selectedBookingItem = tablePlanStateModel.selectedBookingItem.value
        editBookingStateModel.updatedBookingItem.value = tablePlanStateModel.selectedBookingItem.value
        editBookingStateModel.step.value = step
        tablePlanStateModel.setEditBookingOpened(true)
        viewModelScope.launch { OpenEditBookingProcess(this@MainViewModel, tablePlanUseCase.getMaxPartySize() ?: 0)() }
        responseLiveData.value = UILiveDataResponse.OpenEditBookingProcess
    }

    /** The edit process's reset button: the booking's values as they were before editing. */
    fun resetEditBookingValues() {
        editBookingStateModel.updatedBookingItem.value = editBookingStateModel.selectedBookingItem
    }

    fun lockTable() = editBookingStateModel.toggleTableLock()

    /** The summary's lock switch: the booking's lock to its tables flips and is saved. */
    fun updateBookingLockedToTable() {
        val booking = BookingItem(tablePlanStateModel.selectedBookingItem.value)
        booking.isLockedToTable = !booking.isLockedToTable
        updateBooking(booking)
    }

    /** The universal search asks for bookings, customers and arrivals; the booking processes' search for customers. */
    fun searchTextDidChange(text: CharSequence) {
        viewModelScope.launch { searchTextDidChangeAction(navToDisplay == SideNavigationBarLayout.MAIN, text) }
    }

    /** The time of the last refresh of the day's bookings, shown by the sync button. */
    var lastSyncTime = ""
        private set

    val serviceTimeList: List<Timeslot>
        get() = tablePlanStateModel.serviceTimeList

    fun refreshBookingsData() {
        lastSyncTime = Date().convertToHHmmDisplay()
        viewModelScope.launch { tablePlanUseCase.getSelectedDateBookingDataRemotely(calendar) }
    }

    /** The sync button: the bookings reload and the timeline follows the clock again. */
    fun sync(autoUpdate: Boolean) {
        shouldAutoUpdate = autoUpdate
        refreshBookingsData()
    }

    /** Flipped on each change of day: the timeline's selection starts again. */
    var resetTimeLine = false
        private set

    fun setStateForNextDate() {
        resetTimeLine = !resetTimeLine
        calendar.add(Calendar.DATE, 1)
        refreshBookingsData()
    }

    fun setStateForPreviousDate() {
        resetTimeLine = !resetTimeLine
        calendar.add(Calendar.DATE, -1)
        refreshBookingsData()
    }

    fun incrementServiceAreaSpinnerPosition(spinner: AppCompatSpinner) {
        if (spinner.selectedItemPosition < spinner.count - 1) spinner.setSelection(spinner.selectedItemPosition + 1)
    }

    fun decrementServiceAreaSpinnerPosition(spinner: AppCompatSpinner) {
        if (spinner.selectedItemPosition > 0) spinner.setSelection(spinner.selectedItemPosition - 1)
    }

    /** A tap on the plan: the tapped tables start a compact booking sized to their covers. */
    fun tableClicked(): (TablePlanViewClickModel) -> Unit = { click ->
        val tables = click.tablePlanModels.orEmpty().filterNotNull()
        tablePlanStateModel.setSelectedTables(tables.map { it.id })
        val capacity = Ref.IntRef().apply { element = tables.sumOf { it.tableCapacity } }
        viewModelScope.launch { tableClicked(this@MainViewModel, capacity) }
    }

    fun onTablePlanLongPress(): (DragAndDropView, ITablePlanModel, MotionEvent) -> Unit = { view, table, event ->
        responseLiveData.value = UILiveDataResponse.OnLongPressTablePlanView(view, table, event)
    }

    fun onTablePlanMoveEvent(): (MotionEvent) -> Unit = { responseLiveData.value = UILiveDataResponse.OnDragAndDropMove(it) }

    /** A booking dragged from one table to another moves there. */
    fun onTablePlanDrop(): (ITablePlanModel, ITablePlanModel) -> Unit = { from, to ->
        (from.bookingItemRef as? Booking)?.let { tablePlanStateModel.selectedBookingItem.value = it }
        moveBookingInBookingList(to)
    }

    /** The toolbar's date: a calendar picks the day the plan shows. */
    fun onDateClicked(view: View) {
        DatePickerDialog(view.context, { _, year, month, day ->
            resetTimeLine = !resetTimeLine
            calendar.set(year, month, day)
            refreshBookingsData()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun currentTimeSlotClick() = timesPromotionsDurationStateModel.setStateForCurrentTimeSlotSelected()

    fun timeSlotSelected(timeSlot: TimeslotAvailability, position: Int) =
        timesPromotionsDurationStateModel.setStateForTimeSlotSelected(position, tablePlanStateModel.compactBookingOpen, false, false, tablePlanStateModel.editBookingOpened)

    /** How many diners the chosen party has over the slot's covers, if any. */
    fun getCoversOverMaxCoversForTimeSlot(timeSlot: TimeslotAvailability?): String? =
        timeSlot?.let { (numberOfDinersStateModel.selectedNumberOfDiners - it.covers).takeIf { over -> over > 0 }?.toString() }

    fun bookingProcessTableSelected(selection: TableSelectionModel, position: Int) {
        timesPromotionsDurationStateModel.setSelectedTables(listOf(selection))
        timesPromotionsDurationStateModel.selectedTableItemPosition = position
    }

    /** The summary's seat-now or close button sets the booking's arrival status. */
    fun seatNowOrCloseBookingButtonClicked() {
        tablePlanStateModel.setSeatNowButtonClicked(tablePlanStateModel.displaySeatNowOnButton)
        newArrivalStatusChosen(if (tablePlanStateModel.displaySeatNowOnButton) Constants.FULLY_SEATED else Constants.CLOSED)
    }

    /** A tap on a table's cover circle opens the bubble that edits its booking's covers. */
    fun tableCoverCirclePress(): (ITablePlanModel, Point) -> Unit = { table, point ->
        tablePlanViewController.selectedTable = table
        tablePlanStateModel.bubblePosition = PointF(point)
        tablePlanStateModel.tableBubblePartySize = (table.bookingItemRef as? Booking)?.partySize ?: 0
        tablePlanStateModel.tableBubbleOpen = true
    }

    /** The bubble's save: its covers become the booking's party size. */
    fun tableCoverUpdate() {
        val booking = tablePlanViewController.selectedTable?.bookingItemRef as? Booking ?: return
        val request = object : IEditPartySizeRequest {
            override var bookingId = booking.id
            override var partySize = tablePlanStateModel.tableBubblePartySize
        }
        tablePlanStateModel.tableBubbleOpen = false
        viewModelScope.launch { editPartySizeUseCaseImpl.execute(request) }
    }

    /** The side bar's booking list and search buttons open the side panel on their page. */
    fun sideNavButtonTapped(view: View) {
        val search = view.id == R.id.search_button
        viewToDisplay = if (search) SlidingOutPanelLayout.UNIVERSAL_SEARCH else SlidingOutPanelLayout.BOOKING_LIST
        tablePlanStateModel.setViewToDisplay(viewToDisplay)
        if (search) sideNavigationStateModel.setSearchVisibleState() else sideNavigationStateModel.setBookingVisibleState()
        tablePlanStateModel.openSidePanel()
    }

    /** MainFragment's onDestroy: the state of this screen goes back to its start. */
    fun reset() {
        resetLiveData()
        closeCompactBookingProcess()
        closeSideNavigationPanel()
    }
}
