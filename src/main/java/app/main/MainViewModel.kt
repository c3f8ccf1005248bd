/*
 * Drives the main screen of the restaurant diary. It holds the screen's many state models, turns
 * taps from the table plan, grid, booking lists, search and booking processes into use-case calls,
 * and writes the results back into those models. Results arrive by three routes: flows collected
 * inside the coroutine that started the request, listeners registered once in init (update,
 * cancel, move, time-slot and loaded-plan results, plus the event flow), and callbacks handed to
 * the use cases. After a write, many paths ask the table-plan manager to reload the day held in
 * uiState.tablePlanCalendar, and the loaded plan comes back through tablePlanLoaded. Coroutines
 * carry the named handler that getRoutine builds, and handlers that touch view state switch to
 * Dispatchers.Main first.
 */
package app.main

import app.model.status.ResIdsPrimary
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import booking.enums.VenueType
import app.availability.AvailabilityRepository
import app.booking.model.AddBookingExtrasModel
import app.booking.model.AvailabilityResponse
import app.booking.model.BookingCancellationRequest
import app.booking.model.BookingExtrasPaymentModel
import app.booking.model.BookingLimit
import app.booking.model.BookingPaymentModel
import app.booking.model.CardPaymentModel
import app.booking.model.CloseOutInfo
import app.booking.model.CloseOutSummary
import app.booking.model.IdentifiedCloseOut
import app.booking.model.OutstandingPayments2
import app.booking.model.PaymentListModel
import app.booking.model.PhoneCountry
import app.booking.model.RestaurantMessage
import app.booking.model.TableMoveState
import app.booking.model.TablePlanItem
import app.booking.model.TablePlanTable
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import app.booking.model.UserProfile
import app.booking.model.UserRestaurant
import app.booking.state.BookingViewState
import app.bookings.viewstate.AppStateHolder
import app.bookings.viewstate.BookingState
import app.bookings.viewstate.BookingVisibilityState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.MainScreenState
import app.bookings.viewstate.TablePlanState
import app.date.copyDateTo
import app.date.monthName
import app.date.toIsoDate
import app.date.toShortDate
import app.model.booking.AllocationPlan
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.BookingOverrideRequest
import app.model.booking.Customer2
import app.model.booking.CustomerBooking
import app.model.booking.PartyBooking
import app.model.booking.ReallocationCounts
import app.model.booking.SaveBookingRequest
import app.model.booking.TimeSlotRequest
import app.model.booking.UpdateBookingRequest2
import com.renvirel.resdiaryplus.resources.BookingListType
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import app.model.status.MealStatus
import event.BookingEvent
import app.repository.SessionStore
import app.resource.Resource
import app.tableplan.TablePlanUpdate
import app.usecase.ApiCall
import app.usecase.BookingCall
import app.usecase.BookingService
import app.usecase.BookingUseCase
import app.usecase.BooleanCall
import app.usecase.CountCall
import app.usecase.CounterCall
import app.usecase.CreateCustomerUseCase
import app.usecase.CredentialCall
import app.usecase.DateCall
import app.usecase.DateListCall
import app.usecase.EditPartySizeUseCase
import app.usecase.IntCall
import app.usecase.LabelCall
import app.usecase.LabelResultCall
import app.usecase.ListCall
import app.usecase.PairCall
import app.usecase.PairResultCall
import app.usecase.SearchCategoriesCall
import app.usecase.SettingCall
import app.usecase.StringCall
import app.usecase.SummaryListCall
import app.usecase.SyncDateCall
import app.usecase.TokenListCall
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.MyApplication
import com.renvirel.resdiaryplus.models.MainStateModel
import auth.AuthenticationToken2
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsRequestModel
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest
import com.renvirel.resdiaryplus.models.paymentsAndExtras.AddBookingExtras
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentPaymentsModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsBookingExtrasModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.UpdatePaymentRequestWithoutCharge
import com.renvirel.resdiaryplus.models.paymentsAndExtras.UpdatePaymentWithoutChargeRequest
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel
import com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel
import com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import com.renvirel.resdiaryplus.resources.SideNavigationBarLayout
import com.renvirel.resdiaryplus.services.ConnectivityService
import com.stripe.android.Stripe
import com.stripe.android.exception.CardException
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.Token
import com.stripe.android.view.CardInputWidget
import services.BookingFlowState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.renvirel.resdiaryplus.models.user.User
import com.renvirel.resdiaryplus.models.stateModels.LoadingStateModel

/**
 * The view model of the current app's main screen (table plan, grid, booking list, search, booking
 * processes, payments, close-outs). app.main.AppComponentFactory builds it: the constructor takes
 * the 57 dependencies in that factory's order.
 */
class MainViewModel(
    val session: SessionStore,
    val uiState: BookingViewState,
    val bookingState: BookingState,
    val panelVisibility: BookingVisibilityState,
    val universalSearchState: UniversalSearchStateModel,
    val compactBookingState: CompactBookingProcessStateModel,
    val fullBookingProcess: FullBookingProcessStateModel,
    val dinerState: DinerSelectionState,
    val restaurantConfig: TablePlanState,
    val timesPromotionsState: TimesPromotionsDurationStateModel,
    val searchState: CustomerSearchStateModel,
    val editCustomerDetails: EditCustomerDetailsStateModel,
    val customerDetailsState: CustomerDetailsStateModel,
    val topDropDownPanelState: TopDropDownPanelStateModel,
    val walkInBookingState: WalkInBookingProcessStateModel,
    val cancelBookingState: CancelBookingStateModel,
    val bookingExtrasState: AddBookingExtrasModel,
    val bookingExtrasPaymentState: BookingExtrasPaymentModel,
    val storeCardState: BookingPaymentModel,
    val storeCardDisplayState: CardPaymentModel,
    val paymentsState: PaymentListModel,
    val outstandingPaymentsState: OutstandingPayments2,
    val tablePlanManager: AvailabilityRepository<TablePlanState, String, TablePlanUpdate>,
    private val searchUseCase: SearchCategoriesCall<SearchCategories, String, String>,
    val createCloseOutUseCase: TokenListCall<List<IdentifiedCloseOut>, String, String, String>,
    val deleteCloseOutUseCase: StringCall<String, String, String, String>,
    private val getCustomerUseCase: CounterCall<Customer2, String, String, Int>,
    private val reallocateAllBookingsUseCase: SyncDateCall<ReallocationCounts, String, String, Date>,
    private val availableTablesUseCase: ApiCall<AllocationPlan, String, String, TimeSlotRequest>,
    val updateBookingUseCase: SettingCall<Booking, String, String, UpdateBookingRequest2>,
    private val unallocateBookingUseCase: IntCall<Booking, String, String, Int>,
    private val timeSlotsUseCase: DateCall<AvailabilityResponse, String, String, Date>,
    val moveBookingUseCase: BookingService<Any, String, String, BookingOverrideRequest>,
    private val createBookingUseCase: BookingUseCase<Booking, String, String, SaveBookingRequest>,
    private val cancelBookingUseCase: BooleanCall<Boolean, String, String, BookingCancellationRequest>,
    private val updateArrivalStatusUseCase: PairCall<Int, String, String, Pair<Int, String>>,
    private val updateCustomerUseCase: BookingCall<Customer2, String, String, CustomerBooking>,
    private val createCustomerUseCase: CreateCustomerUseCase<Customer2, String, String, CustomerBooking>,
    private val updateMealStatusUseCase: PairResultCall<Int, String, String, Pair<Int, String>>,
    private val editPartySizeUseCase: EditPartySizeUseCase<Boolean, String, String, PartyBooking>,
    private val paymentsUseCase: LabelCall<BookingBilling, String, String, String>,
    private val updatePaymentsUseCase: LabelResultCall<BookingBilling, String, String, String>,
    private val messagesUseCase: SummaryListCall<List<RestaurantMessage>, String, String, String>,
    private val countryCodesUseCase: ListCall<List<PhoneCountry>, String, String, String>,
    private val getCloseOutsUseCase: DateListCall<List<IdentifiedCloseOut>, String, String, Date>,
    val reallocateBookingUseCase: CountCall<Booking, String, String, Int>,
    val errorEvents: MutableSharedFlow<Exception?>,
    private val analyticsTracker: BookingFlowState,
    private val connectivityService: ConnectivityService,
    private val networkService: IConnectivityService,
    private val analytics: FirebaseAnalytics,
    private val application: MyApplication,
    val uiScope: CoroutineScope,
    val liveDataResponseFlow: MutableSharedFlow<BookingEvent>,
    val appStateHolder: AppStateHolder,
    val authenticationUseCase: CredentialCall<UserRestaurant, String, String, Credential>,
    val authenticationToken: AuthenticationToken2,
) : ViewModel() {

    /** The main screen's visibility flags (login, loading, main layout) and the device kind. */
    val mainScreenState: StateFlow<MainScreenState> get() = appStateHolder.mainState

    /** The logged-in user's profile and restaurants. */
    val userState = MutableStateFlow(User())

    /** Handler of the timeline's auto-update messages (code 100000); see syncDashboard. */
    val callbacks = TabletTimelineHandler(this, Looper.getMainLooper())

    /** The view shown (table plan or grid), as the session last stored it. */
    private val viewTypeState = mutableStateOf(session.getSessionId())
    // Which side-navigation layout is showing. openCompactBooking sets it to
    // COMPACT_BOOKING_PROCESS and closeCompactBookingProcess sets it back to MAIN.
    private val screenState = mutableStateOf(SideNavigationBarLayout.MAIN)
    // Starts as null. This class never writes it after creation; the screens get and set it
    // through tablePlanFilter().
    private val tablePlanFilterState = mutableStateOf<TablePlanItem?>(null)
    // Starts as null. As with the table-plan filter, only the screens change it, through
    // bookingFilter().
    private val bookingFilterState = mutableStateOf<TableMoveState?>(null)
    // Off until a screen sets it through closeOutMode(); the close-out toolbar and editing read
    // the same state object.
    private val closeOutModeState = mutableStateOf(false)
    // Starts at NONE, meaning no close-out step is pending. The reminder and the grid share this
    // one state through closeOutPhase().
    private val closeOutPhaseState = mutableStateOf(MealStatus.Phase.NONE)

    // The two collector setups come first, so their flows already have collectors when the first
    // requests go out. The profile flow, the update-result flow and the event flow are each
    // collected in their own viewModelScope coroutine. Cancel, move, time-slot and loaded-plan
    // results come through LiveData observers, which deliver on the main thread.
    init {
        setupAvailableTablesAndTimeSlotsObserver()
        setupCreateBookingObserver()
        // Needs its own launch: the collection suspends for as long as the manager's state flow
        // runs, so nothing placed after it in the same coroutine would run.
        viewModelScope.launch { startRetrievingTablePlanData() }
        viewModelScope.launch {
            // Each emitted update result gets a fresh BookingUpdateObserver. The scope passed in
            // is the collecting coroutine itself.
            updateBookingUseCase.state.collect { BookingUpdateObserver(this).invoke(it) }
        }
        viewModelScope.launch {
            // Events such as the DisplayDiaryGroups that the create-booking paths emit are handed,
            // one by one, to UiEventObserverContinuation.
            liveDataResponseFlow.collect { UiEventObserverContinuation(this@MainViewModel).execute(it) }
        }
        // Null values are ignored. A cancel result closes the summary and reloads on success,
        // opens the credentials dialog on a credentials error, or shows the failure text (see
        // handleCancelBookingResult).
        cancelBookingUseCase.cancelResult.observeForever { it?.let { result -> handleCancelBookingResult(result) } }
        // a moved booking (drop on the plan or grid, or the move dialog) reloads the day
        moveBookingUseCase.moveResult.observeForever { if (it is Resource.ApiResultSuccess) refreshBookingsData() else if (it is Resource.ApiResultFailure) uiState.setShowSnackbar(it.data, ResIdsPrimary.errorText) }
        // Null values are ignored. Any other result, success or failure, goes to
        // handleTimeSlotsResult, which fills or clears the time-slot lists.
        timeSlotsUseCase.result.observeForever { it?.let { result -> handleTimeSlotsResult(result) } }
        // Only a Success state carries a plan. Loading and error states from the manager leave the
        // screen as it was.
        tablePlanManager.getStateLiveData().observeForever { (it as? Resource.Success)?.let { r -> tablePlanLoaded(r.data) } }
    }

    /** The manager's loaded plan: the shared plan model takes it, and the screens' lists with it. */
    private fun tablePlanLoaded(plan: TablePlanState) {
        // The shared TablePlanState takes the plan before uiState copies its pieces, so the
        // tables, service times and booking items below all come from the same plan.
        restaurantConfig.setModel(plan)
        uiState.updateDateTablePlanForSetup(plan, session.getSelectedRestaurantId())
        uiState.tablesWithAreas.value = plan.tablesWithAreas.value
        // Service times are keyed by their position in the plan's list, and setStateForService
        // later selects by that same position. For example, a plan with lunch then dinner gives {0
        // to lunch, 1 to dinner}.
        uiState.updateSortedServiceTimes(plan.serviceTimes.withIndex().associate { it.index to it.value })
        // bookingTimeMap is a list of pairs, and the booking list keeps only the second value of
        // each pair. bookingScrollPosition later looks up indexes in this list.
        uiState.bookingItems.value = plan.bookingTimeMap.map { it.second }
    }

    // Re-applies the current diner count, so the walk-in table request or the time-slot request
    // runs again with the present duration and promotion.
    inner class SelectedDinersUpdater {
        suspend operator fun invoke() =
            numberOfDinersSelected(dinerState.selectedNumberOfDiners)
    }

    /** Orders pairs by the time of the timeline item they hold as second value. */
    class TimeLineComparator<T> : Comparator<Any?> {
        /**
         * Both arguments must be Pairs whose second value is a TimeLineUIModel; anything else
         * throws ClassCastException. compareValues orders the items by ascending time.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            val a = (o1 as Pair<*, *>).second as TimeLineUIModel
            val b = (o2 as Pair<*, *>).second as TimeLineUIModel
            return compareValues(a.time, b.time)
        }
    }

    // Handles each result that the arrival-status update emits. On success, a press of Seat Now
    // also closes the summary and the customer card and confirms. Any success reloads the day's
    // plan. A failure shows its text in the error colour.
    inner class ArrivalStatusObserver {
        suspend operator fun invoke(response: Resource<Int, String, String>) {
            if (response is Resource.ApiResultSuccess) {
                uiState.seatNowButtonClicked.let { seatNowButtonClicked ->
                    if (seatNowButtonClicked == true) {
                        uiState.setStateForCloseBookingSummaryAndEditCustomer()
                        uiState.setShowSnackbar("Booking seated successfully.")
                    }
                }
                // A separate CoroutineScope on IO, not viewModelScope, so clearing the view model
                // does not cancel this reload. The routine name labels the connection-error
                // handler.
                CoroutineScope(
                    Dispatchers.IO + getRoutine(
                        routineName = "setupUpdateArrivalStatusObserver"
                    )
                ).launch {
                    tablePlanManager.refreshTablePlan(uiState.tablePlanCalendar, null)
                }

            } else if (response is Resource.ApiResultFailure) {
                uiState.setShowSnackbar(response.data, ResIdsPrimary.errorText)
            }
            // Runs for every result of any kind, so the seat-now flag only affects the emission
            // that clears it.
            uiState.setSeatNowButtonClicked(false)
        }
    }

    // The response must be an ApiResultFailure, or the cast throws. finalisePaymentsResult checks
    // this before building the handler.
    inner class PaymentFailureHandler(private val response: Resource<BookingBilling, String, String>) {
        suspend operator fun invoke() {
            val failureResp =
                (response as Resource.ApiResultFailure).data
            uiState.setShowSnackbar(failureResp, ResIdsPrimary.errorText)
        }
    }

    // Runs after a successful payment save. The order matters: the confirmation reads
    // storeCardState.bookingItem before forwardResetBooking resets storeCardState, and the Stripe
    // token is cleared only after the payment state has been reset.
    inner class PaymentCompletionHandler(private val response: Resource<BookingBilling, String, String>) {
        suspend operator fun invoke() {
            forwardRequestResponse(response)
            resetBookingEdit()
            uiState.setShowSnackbar(getBookingTitle(storeCardState.bookingItem.value))
            forwardResetBooking()
            forwardClearStripeToken(true)
            logEvent("completeBooking")
        }
    }

    // Runs after every payments result, success or failure: the summary, compact process and
    // customer state are cleared, and the progress overlay and the full booking dialog close.
    inner class PaymentFinishHandler {
        suspend operator fun invoke() {
            closeBookingsAndClear()
            uiState.showProgressOverlayState.targetState = false
            uiState.showCreateFullBooking.targetState = false
        }
    }

    inner class BookingUpdateObserver(private val scope: CoroutineScope) {
        /**
         * Whatever the response, invoke ends by setting the update result back to SearchLoading.
         */
        suspend operator fun invoke(response: Resource<Booking, String, String>) {
            // On success, an edit in progress sends the returned booking into the store-card state
            // and loads its payments through handleBooking. With no edit, the message depends on
            // whether a customer was being added to a walk-in.
            if (response is Resource.ApiResultSuccess) {
                getBookingBeingEdited()?.let {
                    storeCardState.setBookingDetails(
                        response.data,
                    )
                    handleBooking(response.data)
                }
                    ?: if (walkInBookingState.addingCustomerToWalkInBooking) {
                        uiState.setShowSnackbar(
                            message = "Successfully added customer to walk-in booking."
                        )
                        // The walk-in flag is cleared here, so only the first successful update
                        // after adding a customer shows the walk-in message.
                        walkInBookingState.addingCustomerToWalkInBooking = false
                    } else {
                        uiState.setShowSnackbar("Booking updated successfully.")
                    }
                // The edited copy becomes the selected booking in both state holders, and its
                // table numbers are joined for the dialog. For example, tables "4" and "5" give
                // "4,5". These reads come before resetBookingEdit resets bookingState.
                bookingState.updatedBookingItem.value?.let { bookingItemCopy ->
                    bookingState.selectedBookingItem = bookingItemCopy
                    uiState.selectedBookingItem.value = bookingItemCopy
                    bookingState.bookingTable.value =
                        bookingItemCopy.bookedTableNumbers.joinToString(",") {
                            it
                        }
                }
                (bookingState.updatedBookingItem.value?.visitDateTime)?.let {
                    // The booking's visit date becomes the screen's date: the booking state, the
                    // calendar selection and the table-plan calendar all take it, and both date
                    // labels are reformatted as weekday, day and short month in the device locale.
                    bookingState.bookingVisitDate.value = it
                    uiState.calendarDateSelected.time = it
                    it.copyDateTo(uiState.tablePlanCalendar)
                    uiState.tablePlanCalendar.time = it
                    uiState.setBookingListTitleDate(
                        uiState.tablePlanCalendar.time.toShortDate())
                    uiState.setCalendarDate(
                        SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(
                            uiState.tablePlanCalendar.time
                        ))
                    uiState.calendarDateState.value =
                        SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(
                            uiState.tablePlanCalendar.time
                        )
                }
                uiState.setShowSnackbar(message = "Booking has been updated")
                resetBookingEdit()
                // Reloads only this booking, by id, for the plan's date rather than the whole day.
                // It runs in its own IO scope, outside viewModelScope.
                CoroutineScope(
                    Dispatchers.IO + getRoutine(
                        routineName = "setupCreateBookingObserver"
                    )
                ).launch {
                    tablePlanManager.refreshBookingItem(
                        response.data.id.toLong(), uiState.tablePlanCalendar
                    )
                }
            } else if (response is Resource.UiStateErrorCode) {
                // A credentials error on a tablet puts the error text into the credentials
                // dialog's target state. A migrated phone user is instead retried at once with the
                // username and the stored password from the session, with an empty string for
                // either one that is missing.
                if (mainScreenState.value.isTablet) {
                    uiState.showCredentialsDialog.targetState = response.message
                } else if (mainScreenState.value.isMigratedUser) {
                    updateBookingWithUsernameAndPassword(
                        username = session.getUsername() ?: "",
                        password = session.getStoredPassword(session.getUsername()) ?: ""
                    )
                }
                updateBookingUseCase.state.value = Resource.SearchLoading("")
            } else if (response is Resource.ApiResultFailure) {
                // A failure shows the server's text in the error colour. The update state then
                // goes back to SearchLoading, as it does on every path through invoke.
                uiState.setShowSnackbar(response.data, ResIdsPrimary.errorText)
                updateBookingUseCase.state.value = Resource.SearchLoading("")
            }
            updateBookingUseCase.state.value = Resource.SearchLoading("")
        }
    }

    /**
     * Fields not listed below do nothing.
     */
    inner class ClearButtonHandler(private val field: ClearableEditText) : () -> Unit {
        /**
         * Each clearable field resets its own state. The customer-details fields also move their
         * process back to the customer search page.
         */
        override fun invoke() {
            when (field) {
                ClearableEditText.UNIVERSAL_SEARCH -> {
                    logClick("Universal Search Clear Text Button Clicked")
                    universalSearchState.setUniversalSearchClearedState()
                }

                ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_SEARCH -> {
                    logClick("Compact Booking Customer Search Clear Text Button Clicked")
                    searchState.setCustomerSearchClearedState()
                }

                // The details are cleared, then the search, then the compact process returns to
                // its search page, so the form reopens empty.
                ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS -> {
                    logClick("Compact Booking Customer Details Clear customer details Button Clicked")
                    customerDetailsState.resetState()
                    searchState.setCustomerSearchClearedState()
                    compactBookingState.page = CompactBookingProcessPage.CUSTOMER_SEARCH
                }

                // Only the query and the results are cleared here. The walk-in flag decides which
                // process's pager returns to the customer search, because both processes share
                // this field.
                ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_DETAILS -> {
                    logClick("Full Booking Process Customer Details Clear customer details Button Clicked")
                    resetCustomerSearch()
                    if (walkInBookingState.walkInBookingProcessOpen) {
                        walkInBookingState.page.value = WalkInBookingProcessPage.CUSTOMER_SEARCH
                    } else {
                        fullBookingProcess.page.value = FullBookingProcessPage.CUSTOMER_SEARCH
                    }
                }

                else -> {}
            }
        }
    }

    // State the table-plan screens read.

    fun compactBookingProcessState() = compactBookingState

    // The diner-count state: the chosen covers, the booking date and the diner options.
    fun bookingProcessState() = dinerState

    fun bookingDetailsState() = bookingState

    fun timesPromotionsDurationState() = timesPromotionsState

    fun customerSearchState() = searchState

    fun customerDetailsState() = customerDetailsState

    fun editCustomerDetailsState() = editCustomerDetails

    /** The plan's date as (day, 0-based month, year), as the grid and the close-out list compare it. */
    fun selectedDate() = uiState.calendarDateSelectedState.value.let {
        // Builds a new state object on each call, holding the values at call time, so later date
        // changes don't reach it. Calendar.MONTH counts from 0: the fifth of the first month gives
        // Triple(5, 0, year).
        mutableStateOf(Triple(it[Calendar.DAY_OF_MONTH], it[Calendar.MONTH], it[Calendar.YEAR]))
    }

    // The service time ranges held in uiState, as the grid and the toolbar read them.
    fun serviceTimeRanges() = uiState.serviceTimesState

    /** The day's bookings by list and group, as the tablet booking list reads them. */
    fun groupedBookings() = mutableStateMapOf<BookingListType, Map<String, List<Booking>>>().apply { putAll(restaurantConfig.bookings) }

    fun messages() = restaurantConfig.messagesState

    /** The side menu's messages button: opens the messages dialog. */
    fun showMessageDialog(): () -> Unit = { uiState.setShowMessagesDialog(true) }

    // The universal search's results list. The search screen reads it, and the clear button's
    // handler empties it through setUniversalSearchClearedState.
    fun searchResults() = universalSearchState.searchResults

    // Hands the search use case to the search screen, which makes its own calls.
    fun bookingSearch() = searchUseCase

    /** The pending step of the close-out edit (update, discard, close), shared by the close-out reminder and the grid. */
    fun closeOutPhase(): MutableState<MealStatus.Phase> = closeOutPhaseState

    /** Close-out mode: while true the plan shows the close-out toolbar, tabs and editing. */
    fun closeOutMode(): MutableState<Boolean> = closeOutModeState

    /** The toolbars' lists, read from the loaded table plan: area names, service names, services by id. */
    val areaNames get() = restaurantConfig.areasStateMap.values.toMutableStateList()
    // Each read builds a new list from the current services map, so a caller holding an older list
    // doesn't see later changes.
    val serviceNames get() = restaurantConfig.services.values.toMutableStateList()
    // A LinkedHashMap copy keeps the iteration order of restaurantConfig.services and wraps it in
    // a new state on each read.
    val serviceNamesById get() = mutableStateOf(LinkedHashMap(restaurantConfig.services))

    /** The text of the area or service the toolbar shows as chosen. */
    val restaurantNameFlow = mutableStateOf("")

    // The same state object selectView writes, so screens that read it recompose when the view
    // changes.
    fun currentViewType(): MutableState<String> = viewTypeState

    fun currentScreen(): MutableState<SideNavigationBarLayout> = screenState

    fun tablePlanFilter() = tablePlanFilterState

    fun bookingFilter() = bookingFilterState

    /** Moves the compact booking process to the page (its side bar's steps). */
    fun openCompactBookingPage(page: CompactBookingProcessPage): () -> Unit = { compactBookingState.page = page }

    /** The close-out panel's two ways to a table: the table plan (a tapped table) or the grid (a tapped slot). */
    fun isTablePlanView() = viewTypeState.value == MealStatus.tablePlanView

    // Both checks compare the stored view string with the constants in MealStatus. A value that
    // matches neither makes both false.
    fun isGridView() = viewTypeState.value == MealStatus.gridView

    // The close-out tools depend only on the user's admin flag, as copied in from the profile
    // flow.
    fun hasCloseoutPrivilege() = userState.value.admin

    // The grid slot chosen for a new booking: its time, capacity and table.
    // openCompactBookingForSlot and gridCreateBookingClick read it.
    fun gridCreateBookingObject() = uiState.gridCreateBookingObject

    // The grid's pending move: the booking and its new table. moveBookingFromGridView reads it.
    fun gridMoveBookingItem() = uiState.gridMoveBookingItem

    // Restaurant, date and view.

    /**
     * The loading dialog fetches the chosen restaurant's setup, segment and day's bookings, as after the log-in;
     * its end (logUserDetails) loads the restaurant's table plan.
     */
    fun switchRestaurant(restaurant: UserRestaurant) {
        // The order matters: the manager switches restaurant first, the loading state then takes
        // the restaurant as its summary, and only after that does the loading dialog show. The
        // loading state must be a LoadingStateModel, or the cast throws.
        onRestaurantSelected(restaurant)
        appStateHolder.loadingState.update { (it as LoadingStateModel).copy(restaurantSummary = restaurant) }
        setMainStateShowingDialog()
    }

    fun onRestaurantSelected(restaurant: UserRestaurant) {
        // The drawer reports the restaurant shown on its first draw: a loaded plan stays unless another one is chosen.
        if (restaurant.id != session.getSelectedRestaurantId()) tablePlanManager.selectRestaurant(restaurant.id)
        // The session takes the id even when it is unchanged, and the name shown in the restaurant
        // picker follows the choice.
        session.setSelectedRestaurantId(restaurant.id)
        userState.value.selectedOptionText.value = restaurant.name
    }

    fun resetRestaurantSelection() {
        // If the session's restaurant isn't among the user's restaurants, the shown name stays as
        // it was.
        userState.value.restaurants.firstOrNull { it.id == session.getSelectedRestaurantId() }
            ?.let { userState.value.selectedOptionText.value = it.name }
    }

    fun onCalendarDateSet(year: Int, month: Int, dayOfMonth: Int) {
        // Expects a 0-based month, as DatePickerDialog reports it, and keeps the calendar's time
        // of day.
        uiState.tablePlanCalendar.set(year, month, dayOfMonth)
        loadBookingsForCalendarDate()
    }

    fun setStateForNextDate() {
        // Calendar.add rolls over months and years, so the last day of a month moves to the first
        // of the next.
        uiState.tablePlanCalendar.add(Calendar.DATE, 1)
        loadBookingsForCalendarDate()
    }

    fun setStateForPreviousDate() {
        uiState.tablePlanCalendar.add(Calendar.DATE, -1)
        loadBookingsForCalendarDate()
    }

    // The picker opens on the plan's current date. A chosen date goes through onCalendarDateSet,
    // which reloads the bookings.
    fun showCalendarDialog(context: Context) {
        val calendar = uiState.tablePlanCalendar
        DatePickerDialog(
            context, { _, year, month, dayOfMonth -> onCalendarDateSet(year, month, dayOfMonth) },
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /** Reloads the day's bookings, clearing the refresh flag the caller passes when done. */
    fun getBookingDataForSelectedDate(state: MutableState<Boolean>) {
        // The flag is handed to the manager, which clears it when the reload ends. Pull-to-refresh
        // uses this to stop its spinner.
        viewModelScope.launch(Dispatchers.IO + getRoutine("getBookingDataForSelectedDate")) {
            tablePlanManager.refreshTablePlan(uiState.tablePlanCalendar, state)
        }
    }

    // A reload of the whole day for the plan's date, run on IO. It is the common step after most
    // successful writes in this class.
    fun refreshBookingsData() {
        viewModelScope.launch(Dispatchers.IO + getRoutine("refreshBookingsData")) {
            tablePlanManager.refreshTablePlan(uiState.tablePlanCalendar, null)
        }
    }

    /**
     * Refreshes the bookings; with autoSync the timeline handler is asked to refresh again in a
     * minute, and keeps doing so while the auto-update flag stays set.
     */
    fun syncDashboard(autoSync: Boolean) {
        // The flag is set before anything else, because resetToTodayFromOutside checks it to
        // decide whether to reschedule.
        uiState.setShouldAutoUpdate(autoSync)
        refreshBookingsData()
        if (autoSync) callbacks.sendEmptyMessageDelayed(100000, 60_000L)
    }

    /** Called by the timeline handler: moves the plan back to today and schedules the next update. */
    fun resetToTodayFromOutside() {
        // Moves the plan back to today, which reloads the day's bookings through
        // loadBookingsForCalendarDate. The next update is queued only while the auto-update flag
        // is set.
        val today = Calendar.getInstance()
        onCalendarDateSet(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
        if (uiState.shouldAutoUpdate) callbacks.sendEmptyMessageDelayed(100000, 60_000L)
    }

    fun selectView(view: String) {
        // The screens read the in-memory state, and the session keeps a copy of the choice.
        viewTypeState.value = view
        session.setSelectedView(view)
    }

    fun setStateForService(position: Int) {
        // The position indexes the sorted service times, whose keys tablePlanLoaded set as list
        // positions starting at 0.
        uiState.serviceTimesPosition.intValue = position
    }

    fun setTimeOfServiceByServiceId(serviceId: Int) = uiState.setServiceTimesId(serviceId)

    fun closeSideNavigationPanel() = uiState.setCloseSidePanelState()

    /** The side bar's booking list and search buttons open the side panel on their page, or close it when it shows that page. */
    fun sideBookingListButtonTapped() {
        // A visibility state of 1 means the booking list is the open page. Example: with the panel
        // open on the booking list, a tap closes the panel; on the search page, the same tap
        // switches to the booking list and keeps the panel open.
        val close = uiState.panelIsOpen && panelVisibility.visibilityStateForBookings == 1
        panelVisibility.setSearchGoneState()
        if (close) panelVisibility.setBookingButtonGoneState() else panelVisibility.setBookingVisibleState()
        uiState.setServicePanelOpen(!close)
    }

    fun sideSearchButtonTapped() {
        // Like the booking-list button: a tap closes the panel if search is already showing, and
        // otherwise hides the booking list, shows search and opens the panel.
        val close = uiState.panelIsOpen && panelVisibility.visibilityStateForSearch == 1
        if (close) panelVisibility.setSearchGoneState() else panelVisibility.setBookingGoneState().also { panelVisibility.setSearchVisibleState() }
        uiState.setServicePanelOpen(!close)
    }

    // Closing the compact process leaves the booking list visible in the side panel, which is what
    // this button shows.
    fun showBookingPanel() = closeCompactBookingProcess()

    fun closeBookingPanel() = uiState.setBookingSummaryOpen(false)

    fun userProfilePicturePressed() {
        uiState.showUserProfileDisplayBoxDialog.targetState = true
    }

    fun showInBetweenServiceDialog() {
        uiState.showInBetweenServiceDialog.targetState = true
    }

    fun setNewMessagePreference(enabled: Boolean) = session.setNewMessageNotification(enabled)

    fun setNewMessageVibratePreference(enabled: Boolean) = session.setNewMessageNotificationVibrate(enabled)

    fun logClick(name: String) = logEvent(name)

    /** Loading has finished: names the logged-in user to the Segment tracker, and the main layout shows. */
    fun logUserDetails() {
        // The tracker gets the session's user id, an empty second value and the username, with an
        // empty string when there is no username.
        analyticsTracker.identify(session.getUserId().toString(), "", session.getUsername() ?: "")
        viewModelScope.launch {
            // The user this log-in stored and the loaded restaurant's table plan, before the main layout takes them.
            startRetrievingTablePlanData()
            resetRestaurantSelection() // the selected restaurant's name, which the stored user doesn't hold
            withContext(Dispatchers.IO) { tablePlanManager.dispatchRestaurantLoad(null) {} }
            clearMainStateFlags()
        }
    }

    /** The login screen gives way to the loading dialog, or to the intermittent login, which shows its own progress. */
    fun setMainStateShowingDialog() = appStateHolder.mainState.update {
        (it as MainStateModel).copy(showLoginScreen = false, showLoginProcessScreen = !it.showIntermittentLoginStateScreen)
    }

    /** Loading or the intermittent login is done: only the main layout stays. */
    fun clearMainStateFlags() = appStateHolder.mainState.update {
        (it as MainStateModel).copy(showIntermittentLoginStateScreen = false, showLoginProcessScreen = false, showMainLayoutScreen = true)
    }

    /** Back to the login screen: the login process was cancelled, or the user logged out. */
    fun returnToLoginScreen() = appStateHolder.mainState.update {
        (it as MainStateModel).copy(showLoginProcessScreen = false, showLoginScreen = true)
    }

    fun logout(onLoggedOut: () -> Unit) {
        // LogoutContinuation gets the launched coroutine's scope, and the caller's callback runs
        // once logout is done.
        viewModelScope.launch { LogoutContinuation(this@MainViewModel, onLoggedOut).invoke(this) }
    }

    fun checkIfUserHasMigratedToAccessId(username: String) {
        // Each result from the migration check goes to checkAccessIdMigrationCoroutine, along with
        // the username that was checked.
        viewModelScope.launch(getRoutine("checkIfUserHasMigratedToAccessId")) {
            authenticationUseCase.checkIfUserMigratedToAccessId(username).collect {
                checkAccessIdMigrationCoroutine(it, username)
            }
        }
    }

    // Selecting bookings.

    fun bookingListItemClick(item: BookingItem) {
        // The summary opens on the main thread through refreshBookingSummaryCoroutine.
        viewModelScope.launch { refreshBookingSummarySelectedBooking(item) }
    }

    // Tapping a booking on the plan or the grid opens its summary and loads its payments, the same
    // as a booking-list tap.
    fun tableClickedComposable(booking: Booking) = showBookingItem(booking)

    fun gridViewBookingItemClicked(booking: Booking) = showBookingItem(booking)

    /** A chosen search result (its type and entity id): a customer opens the customer card, a booking or expected arrival its summary. */
    fun searchResultSelected(type: String, entityId: Int) {
        // The type must be exactly "Customer" to open the customer card. Any other type is looked
        // up as a booking on IO, then shown on the main thread.
        if (type == "Customer") return getCustomerForEditing(entityId)
        viewModelScope.launch(Dispatchers.IO + getRoutine("searchResultSelected")) {
            val booking = tablePlanManager.getBookingById(entityId)
            withContext(Dispatchers.Main) {
                uiState.searchResultSelected(booking)
                showBookingItem(booking)
            }
        }
    }

    // Booking processes.

    fun createReservationButtonTapped() {
        // The full process opens with the hotel flag, the chosen restaurant's name, the group
        // marketing name (empty when there are no interface settings) and whether the marketing
        // toggles show. Then the dialog shows, and the country codes load for the phone fields.
        fullBookingProcess.setStateForOpeningFullBookingProcess(
            isHotel(), userState.value.selectedOptionText.value,
            restaurantConfig.customerInterfaceSettings?.groupMarketingDisplayName ?: "", marketingTogglesVisible()
        )
        uiState.showCreateFullBooking.targetState = true
        viewModelScope.launch {
            countryCodesUseCase.getCountryCodes().collect { ReservationCountryCodesCollector(this@MainViewModel).invoke(it) }
        }
    }

    fun createWalkInButtonTapped() {
        // Same setup as the full process, without the restaurant name or marketing name. The
        // walk-in's own country-code collector fills its phone fields.
        walkInBookingState.setWalkInBookingInitialState(isHotel(), marketingTogglesVisible())
        uiState.showCreateWalkIn.targetState = true
        viewModelScope.launch {
            countryCodesUseCase.getCountryCodes().collect { CountryCodesLoadContinuation(this@MainViewModel).invoke(it) }
        }
    }

    fun initialiseFullScreenBookingProcess() {
        // The overlay shows before the coroutine starts. FullScreenSetupContinuation receives the
        // manager's maximum covers, which it asks for inside the coroutine.
        uiState.showProgressOverlayState.targetState = true
        viewModelScope.launch { FullScreenSetupContinuation(this@MainViewModel, tablePlanManager.getMaxCovers()).invoke(this) }
    }

    fun openCompactBookingForSlot() {
        // Nothing happens without a chosen slot or a slot time. A slot with no table id opens for
        // table 0.
        val slot = uiState.gridCreateBookingObject.value ?: return
        openCompactBooking(slot.timeSlot?.time ?: return, slot.capacity, slot.tableId ?: 0)
    }

    /** A free table tapped on the plan or a free slot on the grid: the compact booking process opens in the side panel for that table. */
    fun openCompactBooking(time: Date, seats: Int, tableId: Int) {
        // The table is marked selected before the panel opens, so the available-tables collector
        // can keep only the selections that use it.
        uiState.setSelectedTables(listOf(tableId))
        screenState.value = SideNavigationBarLayout.COMPACT_BOOKING_PROCESS
        uiState.setStateForOpenCompactBookingProcess(false)
        panelVisibility.setBookingGoneState()
        panelVisibility.setSearchGoneState()
        panelVisibility.compactBookingsVisibleState.value = true
        uiState.setServicePanelOpen(true)
        viewModelScope.launch {
            // The slot's seat count is passed for both count arguments. The country codes load
            // after the preset details.
            PresetCustomerDetailsSetter(this@MainViewModel, time, seats, seats).invoke()
            countryCodesUseCase.getCountryCodes().collect { PresetCountryCodesCollector(this@MainViewModel).invoke(it) }
        }
    }

    fun gridCreateBookingClick() {
        // If the compact process is closed, it opens for the slot; otherwise the open process is
        // updated with the slot's capacity and table (0 when absent).
        if (!uiState.compactBookingOpen) return openCompactBookingForSlot()
        uiState.gridCreateBookingObject.value?.let { gridCreateBooking(it.capacity, it.tableId ?: 0) }
    }

    fun tableClickedForCreateBooking() {
        // Passes the grid slot's capacity and table id, with 0 for a missing id, to
        // handleTableClickedForCreateBooking.
        uiState.gridCreateBookingObject.value?.let { handleTableClickedForCreateBooking(it.capacity, it.tableId ?: 0) }
    }

    fun closeCompactBookingProcess() {
        // Resets everything openCompactBooking set: the layout, the open flag, the process state
        // and the selected tables. The side panel ends up showing the booking list.
        screenState.value = SideNavigationBarLayout.MAIN
        uiState.setCompactBookingOpen(false)
        compactBookingState.resetState()
        uiState.setSelectedTables(listOf())
        panelVisibility.compactBookingsVisibleState.value = false
        panelVisibility.bookingsVisibleState.value = true
    }

    fun closeCompactBookingPanel() = closeCompactBookingProcess()

    fun gridCloseCompactBookingClick() = closeCompactBookingProcess()

    fun customerBookingProcessSideButtonClicked() = customerDetailsState.let {
        // the full booking process moves its own pager; the compact one its side bar's page
        if (uiState.showCreateFullBooking.targetState) fullBookingProcess.setStateForCustomerSectionSelected(it.selectedCustomer, it.checkIfCustomerDetailsPartiallyComplete())
        else compactBookingState.setStateForCustomerSectionSelected(it.selectedCustomer, it.checkIfCustomerDetailsPartiallyComplete())
    }

    fun numberOfDinersSelected(numberOfDiners: Int) {
        // While editing a booking, the edited copy takes the new party size too.
        dinerState.selectedNumberOfDiners = numberOfDiners
        if (uiState.editBookingOpened) bookingState.updatedBookingItem.value?.partySize = numberOfDiners // the edited booking takes the new covers
        // A walk-in sits down now: the tables free from now on for the party are asked for at once.
        if (walkInBookingState.walkInBookingProcessOpen) {
            // A walk-in asks for tables free from now, using the current time as the slot, and
            // returns before any time-slot search.
            walkInBookingState.setStateForNumberOfDinersSelected()
            uiState.setTimeSlotSelected(Date())
            // The collected values are dropped here; the tables reach the screens through the
            // getState() collector started in init.
            viewModelScope.launch(getRoutine("numberOfDinersSelected")) { availableTablesUseCase.execute(timeSlotRequest(Date())).collect {} }
            return
        }
        // Other processes mark the time slots as loading, then fetch them for the new count.
        timesPromotionsState.setStateForRetrievingTimeSlots()
        viewModelScope.launch(getRoutine("numberOfDinersSelected")) { timeSlotsUpdater() }
    }

    fun timeSlotSelected(timeSlot: TimeslotAvailability, position: Int) {
        // The slot goes into the times state, uiState and, while editing, the edited booking. Then
        // the tables free at that time are requested for the current count.
        timesPromotionsState.selectedTimeSlot = timeSlot
        uiState.setTimeSlotSelected(timeSlot.timeSlot)
        if (uiState.editBookingOpened) bookingState.setStateForTimeSlotSelected(timeSlot) // the edited booking takes the new time
        timesPromotionsState.setStateForTimeSlotSelected(position, uiState.compactBookingOpen, false, false, uiState.editBookingOpened)
        viewModelScope.launch(getRoutine("timeSlotSelected")) { availableTablesUseCase.execute(timeSlotRequest(timeSlot.timeSlot)).collect {} }
    }

    fun promotionSelected(promotion: BookingLimit, position: Int) =
        timesPromotionsState.setStateForPromotionSelected(promotion, position, false)

    /** The duration buttons pass a step (-15 or 15) that moves the selected duration. */
    fun incAndDecDurationButtonTapped(duration: Int) {
        // The step is added to the current duration; for example, 90 with +15 gives 105 and 90
        // with -15 gives 75. No bound is applied here. The time slots are then fetched again for
        // the new duration.
        timesPromotionsState.setStateForDurationSelected(timesPromotionsState.selectedDuration + duration, false)
        timesPromotionsState.setStateForIncOrDecDurationTapped(false)
        viewModelScope.launch(getRoutine("incAndDecDurationButtonTapped")) { timeSlotsUpdater() }
    }

    fun reduceDurationToFit() {
        // Sets the duration to the best fit that stored state computed for the overlapping
        // booking.
        timesPromotionsState.setStateForDurationSelected(timesPromotionsState.bestFitDurationForOverlappedBooking, false)
    }

    /** The covers a time slot lacks for the chosen party size, or null when it has room. */
    fun getCoversOverMaxCoversForTimeSlot(timeSlot: TimeslotAvailability?): String? =
        timeSlot?.let { (dinerState.selectedNumberOfDiners - it.covers).takeIf { over -> over > 0 }?.toString() }

    fun getCurrentTimeSlotFromDate() = timesPromotionsState.currentTimeSlotForWalkIn

    fun bookingProcessTableSelected(selection: TableSelectionModel, position: Int) {
        // The chosen selection replaces the whole selected list, so only one table choice is kept.
        timesPromotionsState.setSelectedTables(listOf(selection))
        timesPromotionsState.selectedTableItemPosition = position
    }

    fun getAvailableTablesForTimeSlot(
        booking: Booking,
        selections: SnapshotStateList<TableSelection>,
        joinedSelections: SnapshotStateList<TableSelection>
    ) {
        // Asks for the tables free at the booking's own time for its own party size, leaving out
        // the booking itself. The answer is written into the two lists the caller passed.
        viewModelScope.launch(getRoutine("getAvailableTablesForTimeSlot")) {
            availableTablesUseCase.execute(timeSlotRequest(booking.visitDateTime, booking.partySize, booking.id))
                .collect { handleAvailableTables(it, selections, booking, joinedSelections) }
        }
    }

    fun lockTable() = bookingState.toggleTableLock(compactBookingState.tableLockedState)

    fun customerSelectedForCreateBooking(customerId: Int?) {
        // A null id means a new customer: the details form opens for whichever process is showing.
        if (customerId == null) { // a new customer: the details form opens for the process shown
            if (uiState.showCreateFullBooking.targetState) fullBookingProcess.page.value = FullBookingProcessPage.CUSTOMER_DETAILS
            else compactBookingState.page = CompactBookingProcessPage.CUSTOMER_DETAILS
            return
        }
        // For each customer result, the form is filled before CustomerLoadNavigator moves the
        // process on.
        viewModelScope.launch(getRoutine("customerSelectedForCreateBooking")) {
            getCustomerUseCase.getCustomerByIdFlow(customerId).collect {
                handleCustomerForCreateBooking(it)
                CustomerLoadNavigator(this@MainViewModel).invoke(it)
            }
        }
    }

    fun customerSelectedForCreateBookingRDManagerApp(customerId: Int?) = customerSelectedForCreateBooking(customerId)

    fun editTextClearButtonPressed(field: ClearableEditText) = ClearButtonHandler(field).invoke()

    fun showOrHideCountryCodeModal(phoneCodeType: CustomerDetailsState.PhoneType) {
        // The phone type chosen here is read by updatePhoneCode when a code is picked.
        customerDetailsState.setPhoneCodeType(phoneCodeType)
        uiState.showOrHideCountryCodeModal()
    }

    /** Puts the chosen country code on the mobile or other phone of the edit card or the booking's customer form. */
    fun updatePhoneCode(phoneCode: String, phoneCodeType: CustomerDetailsState.PhoneType, mode: MealStatus.Mode) {
        // Only FULL_BOOKING_MODE fills the booking's customer form; every other mode fills the
        // edit customer card.
        val details = if (mode == MealStatus.Mode.FULL_BOOKING_MODE) customerDetailsState else editCustomerDetails
        details.setPhoneCodeType(phoneCodeType)
        details.updateSelectedPhoneCode(phoneCode)
        uiState.showOrHideCountryCodeModal()
    }

    fun createOrUpdateBooking(shouldCreateBooking: Boolean) {
        // Create builds a booking from the process state as it is now; update sends the edited
        // copy held in bookingState.
        if (shouldCreateBooking) createBooking(provisionalBooking()) else updateBookingButtonClicked()
    }

    // Both build the provisional booking at call time, from the process state as it is at that
    // moment.
    fun createBookingForWalkin() = createBookingForWalkin(provisionalBooking())

    fun createBookingRDManager() = createBookingRDManager(provisionalBooking())

    fun createBookingWithUsernameAndPassword(username: String, password: String) {
        // An empty target state closes the credentials dialog before the retry goes out.
        uiState.showCredentialsDialog.targetState = ""
        viewModelScope.launch(getRoutine("createBookingWithUsernameAndPassword")) {
            createBookingUseCase.executeWithUserNameAndPassword(username, password).collect {
                BookingCredentialsResultHandler(this@MainViewModel).invoke(it)
            }
        }
    }

    fun updateBookingButtonClicked() {
        // Does nothing when no edited copy is held.
        bookingState.updatedBookingItem.value?.let { updateBooking(it) }
    }

    fun updateBooking(booking: Booking) {
        // The result is not used here; it arrives through the update-state collector registered in
        // init.
        viewModelScope.launch(Dispatchers.IO + getRoutine("updateBooking")) { makeUpdateBookingItemRequest(booking) }
    }

    fun updateBookingWithUsernameAndPassword(username: String, password: String) {
        // Nothing is collected here. The retried update's outcome is read from the update state
        // that init collects.
        uiState.showCredentialsDialog.targetState = ""
        viewModelScope.launch(getRoutine("updateBookingWithUsernameAndPassword")) {
            updateBookingUseCase.executeWithUserNameAndPassword(username, password)
        }
    }

    fun checkForEditBookingDate() {
        // Time slots are fetched only when the edit holds a date other than the default.
        if (!bookingState.bookingDateIsDefault()) viewModelScope.launch(getRoutine("checkForEditBookingDate")) { refreshTimeSlots(bookingState.bookingVisitDate.value) }
    }

    fun populateTableJoinsForEditBooking() {
        // Fills the booking state's join list with the joins that don't use the booking's current
        // tables.
        bookingState.selectedBookingItem?.let { populateTableJoins(it, bookingState.availableJoinedTables) }
    }

    fun openEditBookingProcessForManagersApp(step: EditBookingSteps, booking: MutableState<Booking?>) {
        // The options come from the booking first, then the step is set and the edit marked open.
        // The coroutine then gets the manager's maximum covers.
        booking.value?.let { bookingState.setEditBookingOptions(it) }
        bookingState.step.value = step
        uiState.setEditBookingOpened(true)
        viewModelScope.launch { OpenEditBookingForManagersLambda(this@MainViewModel, tablePlanManager.getMaxCovers()).invoke() }
    }

    fun onUpdateTableClicked(booking: Booking) = updateBooking(booking)

    fun updateAndReallocateBooking(booking: Booking) {
        viewModelScope.launch(getRoutine("updateAndReallocateBooking")) {
            // Each result of the update goes to reallocateBookingCollector, which runs after the
            // server replies.
            updateBookingUseCase.execute(updateBookingRequest(booking)) {}.collect { reallocateBookingCollector(it) }
        }
    }

    fun updateBookingCoversFromGridView(booking: Booking) {
        // Runs on IO. UpdateBookingCoversContinuation gets the booking and the coroutine's scope.
        viewModelScope.launch(Dispatchers.IO + getRoutine("updateBookingCoversFromGridView")) { UpdateBookingCoversContinuation(booking, this@MainViewModel).invoke(this) }
    }

    fun moveBookingFromGridView() {
        // Nothing happens without a pending move or a booking in it. The dialog closes before the
        // move, and a missing new table id becomes 0.
        val reallocation = uiState.gridMoveBookingItem.value ?: return
        val booking = reallocation.bookingItem ?: return
        uiState.setShowGridMoveBookingDialog(false)
        viewModelScope.launch(getRoutine("moveBookingFromGridView")) {
            MoveBookingLambda(reallocation, reallocation.newTableId ?: 0, booking, this@MainViewModel).invoke()
        }
    }

    fun onTablePlanDrop() {
        // Only the first selected table counts as the target. The booking moved is the one
        // currently selected.
        val table = uiState.selectedTablePlanItems.values.firstOrNull() ?: return
        val booking = uiState.selectedBookingItem.value
        viewModelScope.launch(getRoutine("onTablePlanDrop")) {
            moveBookingRequestCoroutine(table, uiState.tablePlanCalendar.time, booking)
        }
    }

    fun onTablePlanDropEventBookingItemComposable() = onTablePlanDrop()

    // Arrival, meal status, unallocation and cancellation.

    fun onArrivalStatusChosen(arrivalStatus: String, booking: Booking) {
        viewModelScope.launch(getRoutine("onArrivalStatusChosen")) {
            // Each arrival-status result goes to a new ArrivalStatusObserver, which reloads the
            // plan on success.
            updateArrivalStatusUseCase.execute(Pair(booking.id, arrivalStatus)) {}.collect { ArrivalStatusObserver().invoke(it) }
        }
    }

    fun newArrivalStatusChosenClick(arrivalStatus: String) {
        val booking = uiState.selectedBookingItem.value
        // The overlay shows before the request. NewArrivalStatusLambda handles each result with
        // the chosen status.
        uiState.showProgressOverlayState.targetState = true
        viewModelScope.launch(getRoutine("newArrivalStatusChosenClick")) {
            updateArrivalStatusUseCase.execute(Pair(booking.id, arrivalStatus)) {}.collect { NewArrivalStatusLambda(this@MainViewModel, arrivalStatus).invoke(it) }
        }
    }

    fun newMealStatusChosenForSelectedBooking(mealStatus: String) {
        val booking = uiState.selectedBookingItem.value
        viewModelScope.launch(getRoutine("newMealStatusChosenForSelectedBooking")) {
            // The lambda receives the chosen status along with each result.
            updateMealStatusUseCase.execute(Pair(booking.id, mealStatus)) {}.collect {
                NewMealStatusForSelectedBookingLambda(this@MainViewModel, mealStatus).invoke(it)
            }
        }
    }

    fun unallocateIndividualBookingButtonPressed() {
        val booking = uiState.selectedBookingItem.value
        viewModelScope.launch(Dispatchers.IO + getRoutine("unallocateIndividualBookingButtonPressed")) {
            // Only a successful unallocation reloads the day; other results leave the screen
            // unchanged.
            unallocateBookingUseCase.unallocate(booking.id) { if (it is Resource.ApiResultSuccess) refreshBookingsData() }
        }
    }

    fun confirmUnallocateButtonPressed() {
        // The warning is dismissed before the selected booking is unallocated.
        timesPromotionsState.displayConfirmOrCancelUnallocateWarning.value = false
        unallocateIndividualBookingButtonPressed()
    }

    fun confirmCancelBookingButtonTapped() {
        // The id is stored before the dialog opens, because confirmCancelBooking reads it from
        // cancelBookingState and not from the selection.
        cancelBookingState.cancellationBookingId = uiState.selectedBookingItem.value.id
        uiState.showCancellationDialogModal.targetState = true
    }

    fun confirmCancelBooking() {
        uiState.showCancellationDialogModal.targetState = false
        // The result arrives through the cancelResult observer set up in init. Reason, id and
        // notify flag all come from cancelBookingState.
        viewModelScope.launch(getRoutine("confirmCancelBooking")) {
            cancelBookingUseCase.cancelBooking(
                cancelBookingState.cancellationBookingId,
                cancelBookingState.cancellationReasonId,
                cancelBookingState.shouldNotifyUser.value
            )
        }
    }

    fun cancelBookingWithUsernameAndPassword(username: String, password: String) {
        // The cancel is sent again with the credentials given. Its result also reaches the
        // cancelResult observer.
        uiState.showCredentialsDialog.targetState = ""
        viewModelScope.launch(getRoutine("cancelBookingWithUsernameAndPassword")) {
            cancelBookingUseCase.cancelBookingWithUsernameAndPassword(username, password)
        }
    }

    // Customers.

    fun getCustomerForEditing(customerId: Int?) {
        customerId ?: return uiState.setEditCustomerCardOpenState() // no customer yet (a walk-in): the card opens on its customer search
        viewModelScope.launch(getRoutine("getCustomerForEditing")) {
            // The two collections run one after the other: the customer is fetched only once the
            // country-code flow completes.
            countryCodesUseCase.getCountryCodes().collect { OpenEditCustomerCardCountriesLambda(this@MainViewModel).invoke(it) }
            getCustomerUseCase.getCustomerByIdFlow(customerId).collect { OpenEditCustomerCardLambda(this@MainViewModel).invoke(it) }
        }
    }

    fun updateCustomer(customer: Customer2, booking: Booking) {
        viewModelScope.launch(getRoutine("updateCustomer")) {
            // The request marks the customer as tied to this booking's id, and each result goes to
            // UpdateCustomerContinuation.
            updateCustomerUseCase.execute(CustomerRequest(Customer(customer), relatedToBookingCreationWithId = booking.id.toLong())) {}.collect {
                UpdateCustomerContinuation(booking, this@MainViewModel).invoke(it)
            }
        }
    }

    fun updateCustomerButtonPressed() {
        // The customer is built from the edit card, with the device IP (empty when null) and the
        // restaurant's country code.
        val customer = editCustomerDetails.generateCustomer(networkService.getIPAddress().orEmpty(), restaurantConfig.countryCode)
        viewModelScope.launch(getRoutine("updateCustomerButtonPressed")) {
            // the search's new-customer row marks a customer to create, not to update
            val request = CustomerRequest(Customer(customer))
            (if (editCustomerDetails.editForNewCustomer.value) createCustomerUseCase.execute(request) {} else updateCustomerUseCase.execute(request) {}).collect {
                UpdateCustomerButtonContinuation(this@MainViewModel).invoke(it)
            }
        }
    }

    fun closeEditCustomerPanel() {
        // The card closes and its state resets, so the next opening starts empty.
        uiState._editCustomerCardOpen.value = false
        editCustomerDetails.resetState()
    }

    // Payments and extras.

    fun addCardTypePayments(card: CardInputWidget) {
        // The overlay stays up until the payment request's result turns it off in
        // updatePaymentInformation.
        uiState.showProgressOverlayState.targetState = true
        viewModelScope.launch(getRoutine("addCardTypePayments")) { addCardTypePaymentsCoroutine(stripe(), card) }
    }

    fun closeCardTypePayments(card: CardInputWidget?) {
        // The card may be null. Either way the pay-by-card view closes.
        card?.clear()
        storeCardDisplayState.showPayByCardView.value = false
    }

    fun storeCardThroughStripe(card: CardInputWidget) {
        // Without valid card input, the method returns before the overlay shows.
        val params = card.paymentMethodCreateParams ?: return
        uiState.showProgressOverlayState.targetState = true
        viewModelScope.launch(getRoutine("storeCardThroughStripe")) {
            // A card Stripe refuses shows the card-error dialog instead of being stored.
            val method = try { stripe().createPaymentMethod(params) } catch (e: CardException) {
                uiState.showProgressOverlayState.targetState = false
                uiState.showCardErrorDialog.targetState = true
                return@launch
            }
            // The card's display fields fill first. Then the payments are saved without a charge,
            // and storeCardInBackEndResult updates the outstanding flags.
            handleStripeCardDetails(method)
            sendPayments(null).collect { storeCardInBackEndResult(it) }
        }
    }

    fun chargeCard() {
        uiState.showProgressOverlayState.targetState = true
        viewModelScope.launch(getRoutine("chargeCard")) {
            sendPayments(storeCardState.chargeCardAmount.value.toDouble()).collect { chargeCardCoroutine(it) }
        }
    }

    fun cardSkipButtonPress() {
        // A skipped card still lets the booking complete, and the store-card view closes.
        storeCardState.storeCardIsSKipped.value = true
        storeCardState.setIsCompleteEnabled()
        storeCardDisplayState.showStoreCardView.value = false
    }

    fun onAcceptAddBookingExtras() {
        // The dialog's rows with a quantity become the booking's extras lines, which the request sends.
        val lines = (bookingExtrasState as AddBookingExtras).onAcceptAddBookingExtras(bookingExtrasPaymentState.listOfBookingExtras)
        bookingExtrasPaymentState.listOfBookingExtras.run { clear(); addAll(lines) }
        // Each extras line becomes a payment entry with its id, a whole-number quantity and the
        // item price. For example, a quantity of 2.0 at 3.5 gives (id, 2, 3.5); toInt drops any
        // fraction.
        bookingExtrasPaymentState.listOfPaymentBookingExtras.run { clear(); addAll(lines.map { PaymentsBookingExtrasModel(it.id.toInt(), it.quantity.value.toDouble().toInt(), it.itemPrice.doubleValue) }) }
        // The save runs with a no-op completion action.
        updatePaymentInformationWithoutCharge(NoOpAction)
    }

    /** Sends the booking's payments and extras without a charge; onDone runs after a success or failure. */
    fun updatePaymentInformationWithoutCharge(onDone: () -> Unit) {
        uiState.showProgressOverlayState.targetState = true
        viewModelScope.launch(getRoutine("updatePaymentInformationWithoutCharge")) {
            // UpdatePaymentInfoLambda runs onDone for each result, as the documentation of this
            // method states.
            sendPayments(null).collect { UpdatePaymentInfoLambda(this@MainViewModel, onDone).invoke(it) }
        }
    }

    /** The payments section's Complete: sends the booking's payments, then completes or reports the failure. */
    fun finalisePayments() {
        uiState.showProgressOverlayState.targetState = true
        // finalisePaymentsResult handles each result and closes the process through
        // PaymentFinishHandler.
        viewModelScope.launch(getRoutine("finalisePayments")) { sendPayments(null).collect { finalisePaymentsResult(it) } }
    }

    /** Saves the messages as marked read or unread, then reloads the restaurant's messages. */
    fun markAsReadOrUnRead(messages: List<RestaurantMessage>) {
        viewModelScope.launch(getRoutine("markAsReadOrUnRead")) {
            // The update flow is drained before the reload, so the reload sees the saved state.
            messagesUseCase.updateMessages(messages).collect()
            markAsReadOrUnReadLoad()
        }
    }

    /** The drawer's log-out item, once the drawer has closed: logs out and shows the login screen. */
    fun logoutAfterDrawerClosed() {
        // The overlay is hidden first, then logout starts with an empty callback, and the login
        // screen shows without waiting for logout to end.
        uiState.showProgressOverlayState.targetState = false
        logout { }
        returnToLoginScreen()
    }

    // Close-outs.

    fun closeOutInteraction() {
        viewModelScope.launch(getRoutine("closeOutInteraction")) {
            // The plan date's close-outs replace the list, and only a success changes it.
            getCloseOutsUseCase.getBraroTia(uiState.tablePlanCalendar.time).collect { handleCloseOutsResult(it) }
        }
    }

    /** Creates the added close-outs, deletes the removed ones, then reloads the day's list. */
    fun closeOutAddAndRemove(added: List<CloseOutSummary>, removed: List<CloseOutInfo>) {
        viewModelScope.launch(getRoutine("closeOutAddAndRemove")) {
            if (added.isNotEmpty()) {
                // A holder the create continuation fills with its result. Only a failure shows its
                // text; an empty holder stays null through the safe cast.
                val result = kotlin.jvm.internal.Ref.ObjectRef<Resource<List<IdentifiedCloseOut>, String, String>>()
                CloseOutCreateContinuation(this@MainViewModel, added, result).execute()
                (result.element as? Resource.ApiResultFailure)?.let { uiState.setShowSnackbar(it.data, ResIdsPrimary.errorText) }
            }
            if (removed.isNotEmpty()) {
                // Removed close-outs are deleted on the server, then dropped from the local list
                // by id. The day's list is then loaded again.
                CloseOutDeleteContinuation(this@MainViewModel, removed, Calendar.getInstance()).execute()
                removed.forEach { uiState.closeOutList.removeAll(CloseOutIdMatcher(it)) }
            }
            getCloseOutsUseCase.getBraroTia(uiState.tablePlanCalendar.time).collect { handleCloseOutsResult(it) }
        }
    }

    fun retrieveDataFromRDManagerMode(user: UserProfile) {
        // Copies the profile into userState and selects a restaurant, without any network call.
        retrieveDataFromRDManagerModeCoroutine(user)
    }

    fun closeBookingsAndClear() {
        // Closes the summary and customer card, the compact process, and clears the customer,
        // booking, diner and time state.
        uiState.setStateForCloseBookingSummaryAndEditCustomer()
        closeCompactBookingProcess()
        resetCustomerAndBookingState()
    }

    // Result handlers and helpers of the members above.

    private suspend fun finalisePaymentsResult(result: Resource<BookingBilling, String, String>) {
        // Only grid view clears isCreatingBooking here.
        if (isTimelineMode()) uiState.isCreatingBooking.value = false
        if (result is Resource.ApiResultSuccess) {
            // Success and failure each run on the main thread, and PaymentFinishHandler runs after
            // either.
            withContext(Dispatchers.Main) { PaymentCompletionHandler(result).invoke() }
        } else if (result is Resource.ApiResultFailure) {
            withContext(Dispatchers.Main) { PaymentFailureHandler(result).invoke() }
        }
        withContext(Dispatchers.Main) { PaymentFinishHandler().invoke() }
    }

    private suspend fun startRetrievingTablePlanData() {
        // collectLatest drops an unfinished copy when a newer profile arrives. Only
        // RestaurantSummary entries are kept in the restaurant list.
        tablePlanManager.getStateFlow().flowOn(Dispatchers.IO).collectLatest { profile ->
            userState.update {
                it.copy(
                    defaultRestaurantId = profile.defaultRestaurantId,
                    selectedRestaurantId = profile.selectedRestaurantId,
                    selectedOptionText = profile.selectedOptionText,
                    username = profile.username,
                    displayName = profile.displayName,
                    privileges = profile.privileges,
                    admin = profile.admin,
                    restaurants = profile.restaurants.filterIsInstance<RestaurantSummary>(),
                )
            }
            // The header's display name and username follow each profile.
            uiState.displayName.value = profile.displayName
            uiState.username.value = profile.username
        }
    }

    private fun handleAvailableTables(
        result: Resource<AllocationPlan, String, String>,
        selections: SnapshotStateList<TableSelection>,
        booking: Booking,
        joinedSelections: SnapshotStateList<TableSelection>
    ) {
        // The offered tables are added to whatever the list already holds. A booking with tables
        // has its current selection moved to the top and marked selected, or a new one built for
        // it. For example, offers [3] and [4,5] with booking tables [4,5] give [4,5] selected,
        // then [3].
        if (result is Resource.ApiResultSuccess) {
            val tables = result.data.tables
            selections.addAll(tables.map { TableSelectionModel(it) })

            if (booking.tableIds.isNotEmpty()) {
                val tableSelection = selections
                    .firstOrNull { it.tableIds == booking.tableIds }
                tableSelection?.let {
                    selections.removeAt(
                        selections.indexOfFirst {
                            it.tableIds == booking.tableIds
                        }
                    )
                    it.tableSelected.value = true
                    selections.add(0, it)
                } ?: getTableSelection(booking.tableIds).also {
                    it.tableSelected.value = true
                    selections.add(0, it)
                }
            }

            // The joins are filled on success only, from uiState's joined tables minus the
            // booking's own.
            populateTableJoins(booking, joinedSelections)
        }
    }

    // Runs on the main thread. Success copies both outstanding flags, failure shows the text, and
    // the overlay closes either way.
    private suspend fun storeCardInBackEndResult(result: Resource<BookingBilling, String, String>) {
        withContext(Dispatchers.Main) {
            if (result is Resource.ApiResultSuccess) {
                storeCardState.paymentOutStanding.value = result.data.isPaymentOutstanding
                storeCardState.creditCardOutStanding.value = result.data.isCreditCardOutstanding
            } else if (result is Resource.ApiResultFailure) {
                // snackbar colour: opaque red (0xFFFF0000)
                uiState.setShowSnackbar("Error Storing card:${result.data}", -65536)
            }
            uiState.showProgressOverlayState.targetState = false
        }
    }

    private fun handleStripeCardDetails(paymentMethod: PaymentMethod) {
        // Only the last four digits are shown. The expiry reads as the month's name then the year,
        // and the brand becomes the card type.
        paymentMethod.card?.let { card ->
            storeCardDisplayState.cardNumber.value =
                "**** **** **** **** ${card.last4}"
            storeCardDisplayState.expires.value =
                "${card.expiryMonth?.let {
                    it.monthName()
                }} ${card.expiryYear}"
            storeCardDisplayState.cardType.value = card.brand.toString()
        }

        // The payment method id is stored, or an empty string when it has none.
        storeCardDisplayState.storeCard(paymentMethod.id ?: "")
    }

    // A failed or loading result leaves the current list untouched.
    private suspend fun handleCloseOutsResult(result: Resource<List<IdentifiedCloseOut>, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            withContext(Dispatchers.Main) {
                uiState.closeOutList.run {
                    clear()
                    addAll(result.data)
                }
            }
        }
    }

    suspend fun handleCustomerForCreateBooking(
        result: Resource<Customer2, String, String>
    ) = when (result) {
        is Resource.ApiResultSuccess -> {
            // The form is filled from the customer before the custom fields are added.
            customerDetailsState.setCustomerDetailsPopulatedState(Customer(result.data))
            // Add every configured custom field the form lacks, prefilled from the customer's matching field
            restaurantConfig.customFields.forEach { customField ->
                if (!customerDetailsState.customFields.any { it.id == customField.id }) {
                    // Fields are matched by id against the form and by number against the
                    // customer. For example, configured field 3 with no value on the customer is
                    // added with an empty value.
                    customerDetailsState.customFields = customerDetailsState.customFields + (
                        CustomerCustomField(
                            id = customField.id,
                            number = customField.number,
                            value = result.data.customFields.firstOrNull {
                                it.number == customField.number
                            }?.value ?: ""
                        )
                    )
                }
            }
            // The search closes and shows the chosen customer.
            uiState.setStateForCustomerSearch(
                false,
                result.data
            )
        }

        else -> Unit
    }

    fun handleTableClickedForCreateBooking(
        maxDiners: Int,
        tableCapacity: Int
    ) {
        // The diner options run from 1 to maxDiners; for example, 4 gives [1, 2, 3, 4]. The plan's
        // selected date becomes the booking date.
        dinerState.setCustomerDetailsInitialState(
            uiState.calendarDateSelected.time,
            (1..maxDiners).toList(),
            tableCapacity,
            true
        )
        // The selectable tables are cleared before the counts apply, so the previous slot's tables
        // don't stay highlighted.
        uiState.setTimeSlotSelectableTableIds(listOf())
        if (compactBookingState.page == CompactBookingProcessPage.NUMBER_OF_DINERS) {
            compactBookingState.page = CompactBookingProcessPage.NUMBER_OF_DINERS
        } else {
            // On any other page, the current count is applied again, which starts a new time-slot
            // or walk-in table request.
            numberOfDinersSelected(dinerState.selectedNumberOfDiners)
            timesPromotionsState.setStateForRetrievingTimeSlots()
        }
    }

    suspend fun handleCustomerForEditBooking(
        result: Resource<Customer2, String, String>
    ) = when (result) {
        is Resource.ApiResultSuccess -> {
            // The country codes load first. The collection must complete before the card is filled
            // and opened.
            countryCodesUseCase.getCountryCodes().collect { countryCodes ->
                if (countryCodes is Resource.ApiResultSuccess) {
                    uiState.setCountryCodes(countryCodes.data.toMutableList())
                }
            }
            editCustomerDetails.setCustomerDetailsPopulatedState(Customer(result.data))
            editCustomerDetails.setCustomFieldsForState(result.data.customFields)
            uiState._editCustomerCardOpen.value = true
        }

        else -> Unit
    }

    fun onPaymentInformationLoaded() {
        // After payment information loads, the customer state clears, the overlay and full dialog
        // close, the payment state resets, and the compact process closes.
        clearCustomerState()
        uiState.showProgressOverlayState.targetState = false
        uiState.showCreateFullBooking.targetState = false
        forwardResetBooking()
        closeCompactBookingProcess()
    }

    suspend fun onCompleteBooking(booking: Booking) {
        // The message uses the booking's party size and short date, built before any reset.
        uiState.setShowSnackbar(getBookingTitle(booking))
        uiState.showCreateFullBooking.targetState = false
        forwardResetBooking()
        forwardClearStripeToken(true)
        uiState.showProgressOverlayState.targetState = false
        closeBookingsAndClear()
        logEvent("completeBooking")
    }

    private fun updateCustomerFromNotes(customerUpdated: Resource<Customer2, String, String>) {
        // Only a success fills and closes the card. Other results leave it open.
        if (customerUpdated is Resource.ApiResultSuccess) {
            val customer = customerUpdated.data
            editCustomerDetails.setCustomerDetailsPopulatedState(Customer(customer))
            editCustomerDetails.setCustomFieldsForState(customer.customFields)
            resetCustomerSearch()
            uiState.setShowSnackbar("Customer updated successfully")
            closeEditCustomerPanel()
        }
    }

    private suspend fun makeUpdateBookingItemRequest(data: Booking) {
        // collect() only drives the request. The result reaches the screens through the
        // update-state collector in init.
        updateBookingUseCase.execute(updateBookingRequest(data)) {}.collect()
    }

    private suspend fun updateOrCreateCustomerSuccess(
        updateCustomerDataResult: Resource<Customer2, String, String>,
        bookingToBeUpdated: BookingItemDto,
        bookingAfterUpdate: BookingItemDto
    ) {

        // On success, the customer goes onto the booking and the booking is updated. Any other
        // result just hides the overlay.
        when (updateCustomerDataResult) {
            is Resource.ApiResultSuccess -> {
                updateBookingCustomer(
                    bookingToBeUpdated = bookingToBeUpdated,
                    updatedBooking = bookingAfterUpdate,
                    customerItemDtoResult = updateCustomerDataResult.data
                )
            }
            else -> {
                uiState.showProgressOverlayState.targetState = false
            }
        }
    }



    private suspend fun updateOrCreateCustomerFinally(
        updateCustomerDataResult: Resource<Customer2, String, String>,
        bookingToBeUpdated: BookingItemDto,
        bookingAfterUpdate: BookingItemDto
    ) {
        // Grid view clears isCreatingBooking first, whatever the result.
        if (isTimelineMode()) {
            uiState.isCreatingBooking.value = false

        }
        when (updateCustomerDataResult) {
            is Resource.ApiResultSuccess -> {
                updateBookingCustomer(
                    bookingToBeUpdated = bookingToBeUpdated,
                    updatedBooking = bookingAfterUpdate,
                    customerItemDtoResult = updateCustomerDataResult.data
                )
            }
            else -> {
                uiState.showProgressOverlayState.targetState = false

            }
        }
    }

    private suspend fun markAsReadOrUnReadCollect(messages: Resource<List<RestaurantMessage>, String, String>) {
        // Only a success updates the shared messages list.
        if (messages is Resource.ApiResultSuccess) {
            restaurantConfig.updateMessagesList(messages.data)
        } else if (messages is Resource.SearchLoading) {
        } else if (messages is Resource.ApiResultFailure) {

        } else if (messages is Resource.UiStateErrorCode) {

        }
    }

    private suspend fun markAsReadOrUnReadLoad() {
        // Each emission of the messages flow goes to markAsReadOrUnReadCollect. collectLatest
        // drops an unfinished update when a newer list arrives.
        messagesUseCase.messages.collectLatest { messages ->
            markAsReadOrUnReadCollect(messages)
        }
    }


    private suspend fun paymentStateUpdate(
        result: Resource<BookingBilling, String, String>,
        end: () -> Unit
    ) {
        // The result must be an ApiResultSuccess, or the cast throws. updatePaymentInformation
        // checks this first.
        storeCardState.paymentOutStanding.value =
            (result as Resource.ApiResultSuccess).data.isPaymentOutstanding
        storeCardState.creditCardOutStanding.value =
            result.data.isCreditCardOutstanding
        clearCustomerState()
        end()
    }

    private suspend fun paymentSnackbarUpdate(
        result: Resource<BookingBilling, String, String>,
        end: () -> Unit
    ) {
        // The result must be an ApiResultFailure, or the cast throws. The callback runs after the
        // message.
        uiState.setShowSnackbar((result as Resource.ApiResultFailure).data, ResIdsPrimary.errorText)
        end()
    }

    private suspend fun updatePaymentInformation(
        item: Resource<BookingBilling, String, String>,
        end: () -> Unit
    ) {
        // Both outcomes run end(): success after the outstanding flags are copied, failure after
        // the message.
        when (item) {
            is Resource.ApiResultSuccess -> {
                withContext(Dispatchers.Main) {
                    paymentStateUpdate(result = item, end = end)
                }
            }
            is Resource.ApiResultFailure -> {
                // The payments added for this request are taken back out of the list on failure,
                // so the list matches what the server holds.
                paymentsState.listOfPayments.removeAll(paymentsState.tempListOfPayments)
                withContext(Dispatchers.Main) {
                    paymentSnackbarUpdate(result = item, end = end)
                }
            }
            else -> {}
        }
        // The temporary list is emptied for every result, so the next request starts its own.
        paymentsState.tempListOfPayments.clear()
        uiState.showProgressOverlayState.targetState = false
    }

    private suspend fun moveBookingRequestCoroutine(table: TablePlanTable, date: Date, booking: Booking) {
        // The table id must not be null, or !! throws. The third argument is true only when the
        // booking's meal status is exactly "FULLYSEATED".
        val moveRequest = MoveBookingRequest(
            table.tableId!!,
            date,
            booking.mealStatus == "FULLYSEATED",
            true
        )
        moveBookingUseCase.moveBooking(booking.id, moveRequest)
    }

    private suspend fun addCardTypePaymentsCoroutine(stripe: Stripe, card: CardInputWidget) {
        // The card parameters must not be null, or !! throws. The payment is then added on the
        // main thread.
        val cardToken = stripe.createCardToken(card.cardParams!!)
        withContext(Dispatchers.Main) {
            addCardPaymentCoroutine(cardToken, card)
        }
    }

    private fun addCardPaymentCoroutine(cardToken: Token, card: CardInputWidget) {
        // The amount field must parse as a number. The payment's method is "STRIPE" and it carries
        // the card token's id.
        val cardPayment =
            PaymentPaymentsModel(
                null,
                (storeCardState.paymentTypesAmountField.value).toDouble(),
                "STRIPE",
                "",
                cardToken.id,
                true,
                true
            )

        // The payment goes into both lists, so a failed request can remove exactly these entries
        // (see updatePaymentInformation).
        paymentsState.tempListOfPayments.add(cardPayment)
        paymentsState.listOfPayments.add(cardPayment)

        // Runs after the server answers, on success or failure. Every STRIPE payment still flagged
        // to charge is unflagged, and the card form is cleared and closed.
        sendUpdateBookingRequest {
            paymentsState.listOfPayments.filter { it.chargePayment && it.paymentMethod == "STRIPE" }
                .forEach { it.chargePayment = false }

            card.clear()
            storeCardState.paymentTypesCardNameField.value = ""
            storeCardState.paymentTypesAmountField.value = ""
            storeCardState.isPaymentTypesCardInfoFilled.value = false
            storeCardDisplayState.showPayByCardView.value = false
        }
    }

    // The confirmation is posted on the main thread, because the cancel handler launches it from a
    // coroutine.
    private suspend fun bookingClosedNotifier() {
        withContext(Dispatchers.Main) {
            uiState.setShowSnackbar(message = "Booking has been closed successfully")
        }
    }

    private suspend fun refreshBookingSummarySelectedBooking(item: BookingItem) {
        refreshBookingSummaryCoroutine(item)
    }

    private suspend fun refreshBookingSummaryCoroutine(item: BookingItem) {
        withContext(Dispatchers.Main) {
            // Opens the summary and loads its payments through showBookingItem.
            showBookingItem(item = item)
        }
    }

    private fun retrieveDataFromRDManagerModeCoroutine(user: UserProfile) {
        // The profile's fields replace those in userState. The selected restaurant id is not
        // copied.
        userState.update {
            it.copy(
                username = user.username,
                privileges = user.privileges,
                admin = user.admin,
                selectedOptionText = user.selectedOptionText,
                restaurants = user.restaurants.filterIsInstance<RestaurantSummary>(),
                displayName = user.displayName
            )
        }

        // The header shows the names just copied into userState.
        uiState.displayName.value = userState.value.displayName
        uiState.username.value = userState.value.username

        // fall back to the first restaurant when the selected one is not in the list
        user.restaurants.filter { it.id == userState.value.selectedRestaurantId }
            .firstOrNull()?.let { onRestaurantSelected(it) } ?: onRestaurantSelected(
            user.restaurants[0]
        )
    }

    private suspend fun chargeCardCoroutine(result: Resource<BookingBilling, String, String>) {
        withContext(Dispatchers.Main) {
            chargeCardResultCoroutine(result)
        }
    }

    private fun chargeCardResultCoroutine(result: Resource<BookingBilling, String, String>) {
        when (result) {
            is Resource.ApiResultSuccess -> {
                storeCardState.paymentOutStanding.value = result.data.isPaymentOutstanding
                storeCardState.creditCardOutStanding.value = result.data.isCreditCardOutstanding

                paymentsState.listOfPayments.add(
                    PaymentPaymentsModel(
                        null,
                        storeCardState.chargeCardAmount.value.toDouble(),
                        "STRIPE",
                        "",
                        storeCardDisplayState.stripeToken.value,
                        false,
                        true
                    )
                )

                clearCustomerState()

                storeCardDisplayState.showChargeCardView.value = false
                storeCardState.chargeCardAmount.value = ""
            }

            is Resource.ApiResultFailure -> {
                uiState.setShowSnackbar(
                    "Error charging card:${result.data}",
                    ResIdsPrimary.errorText
                )
            }
            else -> {}
        }
        uiState.showProgressOverlayState.targetState = false
    }

    // On success, true means the user has moved to access ids: the PIN dialog opens with the
    // credentials dialog's text and the credentials dialog closes. False hides the continue
    // button.
    private fun checkAccessIdMigrationCoroutine(result: Resource<Boolean, String, String>, username: String) {
        when (result) {
            is Resource.ApiResultSuccess -> {
                if(result.data) {
                    uiState.usernameForPinInput.value = username
                    uiState.showPinInputDialog.targetState = uiState.showCredentialsDialog.targetState
                    uiState.showCredentialsDialog.targetState = ""
                } else uiState.showContinueButton.targetState = false
            }
            else -> {
                // Any result that is not a success, including other Resource variants, ends up
                // here.
                uiState.snackbarMessage.value = "Failed checking user"
                uiState.setShowSnackbar(
                    "Failed checking user", ResIdsPrimary.errorText
                )
            }
        }
    }

    private fun setupAvailableTablesAndTimeSlotsObserver() {
        // collectLatest restarts for each new state, so only the newest available-tables answer is
        // fully applied.
        viewModelScope.launch {
            availableTablesUseCase.getState().collectLatest { response ->
                if (response is Resource.ApiResultSuccess) {
                    val tables = response.data.tables
                    // Every table id in every offered selection becomes selectable on the plan.
                    uiState.setTimeSlotSelectableTableIds(tables.flatMap { it.tableIDs }.toList())
                    val tableModels = tables.map { TableSelectionModel(it) }
                    timesPromotionsState.setStateForNewTableList(tableModels)
                    timesPromotionsState.setSelectedTables(
                        if (uiState.compactBookingOpen && uiState.selectedTables != null) {
                            // An open compact process with chosen tables keeps only the offers
                            // whose tables are all among them. For example, chosen [7] with offers
                            // [7] and [7,8] keeps [7]. Otherwise the first offer is picked, or
                            // none when there are no offers.
                            tableModels.filter { uiState.selectedTables!!.containsAll(it.tableIds) }
                        } else if (tableModels.isNotEmpty()) {
                            listOf(tableModels[0])
                        } else {
                            emptyList()
                        })

                    if (uiState.compactBookingOpen) {
                        // A restricted table among the selected ones opens the broken-rule dialog
                        // in the compact process.
                        if (timesPromotionsState.selectedTables.any { it.restricted }) {
                            timesPromotionsState.setStateForBrokenRules()
                            uiState.showBrokenRuleDialog.targetState = true
                        }
                    }

                    // With an unchanged date, the booking's own tables head the list: they are
                    // added if the answer didn't offer them, or moved to the top if it did.
                    if (uiState.editBookingOpened) {
                        val availableTables = tableModels.toMutableList()
                        if (bookingState.bookingDateIsDefault()) {
                            bookingState.bookingTable.value =
                                bookingState.updatedBookingItem.value?.bookedTableNumbers?.joinToString(",") ?: ""
                            if (!tableModels.map { it.tableIds }.contains(bookingState.bookingTables)) {
                                bookingState.selectedBookingItem?.let {
                                    availableTables.add(0, getTableSelection(it.tableIds))
                                }
                            } else if (bookingState.selectedBookingItem != null) {
                                // Move the booking's current tables to the top of the list
                                val index = availableTables.indexOfFirst { it.tableIds == bookingState.bookingTables }
                                val bookedTable = availableTables.firstOrNull { it.tableIds == bookingState.bookingTables }
                                if (bookedTable != null) {
                                    availableTables.removeAt(index)
                                    availableTables.add(0, bookedTable)
                                }
                            }
                        }
                        bookingState.setAvailableTablesForBooking(availableTables)

                        // The selected position comes from the edited copy's tables, or from the
                        // booking's tables when there is no copy.
                        bookingState.updatedBookingItem.value?.let { updatedBooking ->
                            timesPromotionsState.selectedTableItemPosition =
                                availableTables.indexOfFirst { it.tableIds == updatedBooking.tableIds }
                        } ?: run {
                            timesPromotionsState.selectedTableItemPosition =
                                availableTables.indexOfFirst { it.tableIds == bookingState.bookingTables }
                        }

                        // A missing match (indexOfFirst returns -1), or an empty list, leaves no
                        // entry selected and asks for tables.
                        if (timesPromotionsState.selectedTableItemPosition < 0) {
                            timesPromotionsState.selectedTableItemPosition = -1
                        }
                        // A position of -1 means the booking has no table among those offered, so
                        // the dialog asks for tables and shows none.
                        if (timesPromotionsState.selectedTableItemPosition == -1) {
                            bookingState.bookingTableTitle.value = "Tables required"
                            bookingState.bookingTable.value = ""
                        }
                    }

                    // The walk-in is told whether any table got selected.
                    if (walkInBookingState.walkInBookingProcessOpen) {
                        walkInBookingState.setStateForAvailableTablesSearchCompleted(
                            timesPromotionsState.selectedTables.isNotEmpty()
                        )
                    }
                }
                availableTablesUseCase.getState().value = Resource.ApiResultIdle()
            }
        }
    }

    fun createBooking(provisionalBooking: ProvisionalBookingDto) {
        viewModelScope.launch(getRoutine("createBooking")) {
            // With collectLatest, a newer response cancels the handling of an earlier one.
            createBookingUseCase.execute(provisionalBooking, null).collectLatest { response ->
                when (response) {
                    is Resource.ApiResultSuccess -> {
                        // The store-card state and edited copy take the new booking before
                        // anything else reads them.
                        storeCardState.setBookingDetails(response.data)
                        setUpdatedBookingItem(response.data)
                        resetDialogBookingTable()
                        uiState.showProgressOverlayState.targetState = false
                        emitLiveDataResponse(BookingEvent.DisplayDiaryGroups)
                        // When payments are to open after fetching, the dialog stays open;
                        // otherwise the process closes, the state resets, the day reloads and the
                        // list scrolls to the new booking.
                        if (!storeCardState.shouldOpenPaymentsAfterFetchingPayments.value) {
                            uiState.showCreateFullBooking.targetState = false
                            closeCompactBookingProcess() // the compact process's booking is made: its panel gives way to the list
                            resetCustomerAndBookingState()
                            refreshBookingsData()
                            uiState.selectedIndex.value = bookingScrollPosition(response.data)
                            logEvent("completeBooking")
                        }
                    }
                    is Resource.ApiResultFailure -> {
                        uiState.showProgressOverlayState.targetState = false
                        uiState.setShowSnackbar("Error creating booking:${response.data} ", ResIdsPrimary.errorText)
                    }
                    else -> BookingCredentialsResultHandler(this@MainViewModel).invoke(response)
                }
            }
        }
    }

    private fun setupCreateBookingObserver() {
        viewModelScope.launch {
            // Handles the results that reach the use case's shared response flow. Unlike
            // createBooking's own collector, it neither stores the booking for the card nor closes
            // the compact process.
            createBookingUseCase.responseFlow.collectLatest { response ->
                withContext(Dispatchers.Main) {
                    when (response) {
                        is Resource.ApiResultSuccess -> {
                            setUpdatedBookingItem(response.data)
                            resetDialogBookingTable()
                            uiState.showProgressOverlayState.targetState = false
                            emitLiveDataResponse(BookingEvent.DisplayDiaryGroups)
                            if (!storeCardState.shouldOpenPaymentsAfterFetchingPayments.value) {
                                uiState.showCreateFullBooking.targetState = false
                                resetCustomerAndBookingState()
                                refreshBookingsData()
                                uiState.selectedIndex.value = bookingScrollPosition(response.data)
                                logEvent("completeBooking")
                            }
                        }
                        is Resource.UiStateErrorCode -> {
                            // A tablet shows the credentials dialog with the error text; another
                            // device resends with the stored credentials, with empty strings for
                            // missing ones.
                            if (mainScreenState.value.isTablet) {
                                uiState.showCredentialsDialog.targetState = response.message
                            } else {
                                createBookingWithUsernameAndPassword(
                                    session.getUsername() ?: "",
                                    session.getStoredPassword(session.getUsername()) ?: ""
                                )
                            }
                        }
                        is Resource.ApiResultFailure -> {
                            uiState.setShowSnackbar(response.data, ResIdsPrimary.errorText)
                            uiState.showProgressOverlayState.targetState = false
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun createBookingForWalkin(provisionalBooking: ProvisionalBookingDto) {
        viewModelScope.launch(Dispatchers.IO + getRoutine("createBookingForWalkin")) {
            // Only a success is handled. It runs on the main thread, where the booking, customer
            // and times states reset and the day reloads.
            createBookingUseCase.createBookingForWalkin(provisionalBooking).collectLatest { response ->
                if (response is Resource.ApiResultSuccess) {
                    withContext(Dispatchers.Main) {
                        uiState.showProgressOverlayState.targetState = false
                        bookingState.reset()
                        setUpdatedBookingItem(response.data)
                        resetDialogBookingTable()
                        resetCustomerAndBookingState()
                        refreshBookingsData()
                        logEvent("seatWalkin")
                    }
                }
            }
        }
    }

    fun createBookingRDManager(provisionalBooking: ProvisionalBookingDto) {
        viewModelScope.launch(Dispatchers.IO + getRoutine("createBookingRDManager")) { // the customer and update write Room, refused on the main thread
            createBookingUseCase.execute(provisionalBooking, null).collectLatest { response ->
                if (response is Resource.ApiResultSuccess) {
                    // A booking with a customer gets that customer attached; one without just
                    // clears the table text.
                    provisionalBooking.customer?.let { customer ->
                        attachCustomerToBooking(
                            customer,
                            BookingItemDto(response.data),
                            BookingItemDto(response.data)
                        )
                    } ?: run {
                        resetDialogBookingTable()
                    }
                    // The list scrolls to the new booking, or to the top when it isn't in the
                    // list.
                    uiState.selectedIndex.value = bookingScrollPosition(response.data)
                    logEvent("completeBooking")
                }
            }
        }
    }

    // Small helpers the handlers above share.

    private fun loadBookingsForCalendarDate() {
        // The calendar selection and both date labels follow the plan's calendar, the change is
        // flagged, and then the day reloads.
        uiState.setCalendarDateSelected(uiState.tablePlanCalendar)
        uiState.setCalendarDate(SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(uiState.tablePlanCalendar.time))
        uiState.setBookingListTitleDate(uiState.tablePlanCalendar.time.toShortDate())
        uiState.setDateChanged(true)
        refreshBookingsData()
    }

    // Each coroutine gets a handler carrying its routine name, together with this view model.
    private fun getRoutine(routineName: String) =
        ConnectionErrorHandler(CoroutineExceptionHandler, this, routineName)

    // Timeline mode is the grid view; the payment and customer paths clear isCreatingBooking only
    // in that mode.
    private fun isTimelineMode() = viewTypeState.value == MealStatus.gridView

    // Events carry only a name, with no parameters.
    private fun logEvent(name: String) = analytics.logEvent(name, null)

    /** The booking a payment or update result belongs to, when an edit is in progress. */
    fun getBookingBeingEdited(): Booking? = bookingState.updatedBookingItem.value

    fun setUpdatedBookingItem(booking: Booking) {
        bookingState.updatedBookingItem.value = booking
    }

    /** Opens the payments of a saved booking, or completes it when none are due. */
    fun handleBooking(booking: Booking) {
        // Each payments result goes to paymentInformationLoader along with the booking.
        viewModelScope.launch(getRoutine("handleBooking")) {
            paymentInformation(booking.id).collect { paymentInformationLoader(it, booking) }
        }
    }

    fun forwardBookingItemUpdate(booking: Booking) {
        // The copy is stored, the overlay closes and the day reloads.
        setUpdatedBookingItem(booking)
        uiState.showProgressOverlayState.targetState = false
        refreshBookingsData()
    }

    fun forwardBookingItem(booking: BookingItemDto) = updateBooking(booking)

    fun forwardMealStatus(mealStatus: String, result: Resource<Int, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            // Success sets the new meal status on the selected booking itself, then reloads the
            // day.
            uiState.selectedBookingItem.value.mealStatus = mealStatus
            refreshBookingsData()
        } else if (result is Resource.ApiResultFailure) {
            uiState.setShowSnackbar(result.data, ResIdsPrimary.errorText)
        }
    }

    fun handleReallocatedPaymentsLoaded() {
        // The overlay closes before the payment section opens.
        uiState.showProgressOverlayState.targetState = false
        uiState.showPaymentSection.targetState = true
    }

    fun clearCustomerState() {
        // Both the customer form and the customer search reset.
        customerDetailsState.resetState()
        searchState.setCustomerSearchClearedState()
    }

    fun resetCustomerSearch() {
        // Clears only the search's results and query.
        searchState.searchData.clear()
        searchState.searchValue.value = ""
    }

    private fun resetCustomerAndBookingState() {
        // Resets the customer, booking, diner and time state, so a new process starts clean.
        clearCustomerState()
        bookingState.reset()
        dinerState.resetState()
        timesPromotionsState.resetState()
    }

    private fun resetBookingEdit() {
        // The booking state resets and the edit is marked closed.
        bookingState.reset()
        uiState.setEditBookingOpened(false)
    }

    fun forwardResetBooking() {
        // Resets all five payment states together.
        storeCardState.reset()
        storeCardDisplayState.reset(false)
        paymentsState.reset()
        bookingExtrasPaymentState.reset()
        outstandingPaymentsState.reset()
    }

    private fun forwardClearStripeToken(clear: Boolean) {
        // With false nothing changes; every caller here passes true.
        if (clear) storeCardDisplayState.stripeToken.value = ""
    }

    private fun forwardRequestResponse(response: Resource<BookingBilling, String, String>) {
        // Only a success copies the two outstanding flags.
        if (response is Resource.ApiResultSuccess) {
            storeCardState.paymentOutStanding.value = response.data.isPaymentOutstanding
            storeCardState.creditCardOutStanding.value = response.data.isCreditCardOutstanding
        }
    }

    // For example, a party of 4 gives "Booking for 4 on <short date> completed".
    private fun getBookingTitle(booking: Booking) =
        "Booking for ${booking.partySize} on ${booking.visitDateTime.toShortDate()} completed"

    private fun resetDialogBookingTable() {
        bookingState.bookingTable.value = ""
    }

    private fun emitLiveDataResponse(event: BookingEvent) {
        // tryEmit never suspends; when the flow has no room for the event it returns false and the
        // event is not delivered.
        liveDataResponseFlow.tryEmit(event)
    }

    private fun bookingScrollPosition(booking: Booking) =
        uiState.bookingItems.value.indexOfFirst { it.id == booking.id }.coerceAtLeast(0)

    /** A selection for tables the availability answer did not offer, named by their table numbers. */
    private fun getTableSelection(tableIds: List<Int>) = TableSelectionModel(
        tableIds, mutableStateOf(tableIds.mapNotNull { restaurantConfig.tableLists[it]?.tableNumber }.joinToString(","))
    )

    private fun populateTableJoins(booking: Booking, joinedSelections: SnapshotStateList<TableSelection>) {
        // The list is emptied first, then refilled from the available joins minus the booking's
        // own tables.
        joinedSelections.clear()
        joinedSelections.addAll(uiState.availableJoinedTables.filter { it.tableIds != booking.tableIds })
    }

    private fun showBookingItem(item: Booking) {
        // The summary opens first. Payments then load, and only BookingItem values update the
        // summary card.
        uiState.selectedBookingItem.value = item
        uiState.setBookingSummaryOpenState(item)
        viewModelScope.launch(getRoutine("showBookingItem")) {
            paymentInformation(item.id).collect {
                (item as? BookingItem)?.let { bookingItem -> BookingSummaryCardUpdater(this@MainViewModel, this, bookingItem).update(it) }
            }
        }
    }

    // Defaults to the current diner count and excludes no booking. The duration and promotion come
    // from the times state.
    private fun timeSlotRequest(timeSlot: Date, partySize: Int = dinerState.selectedNumberOfDiners, excludedBookingId: Int? = null) =
        AvailableTablesRequest(
            partySize, timesPromotionsState.selectedDuration, timesPromotionsState.selectedPromotion.value?.id,
            listOfNotNull(excludedBookingId), timeSlot
        )

    // The update request carries the booking with three empty strings.
    private fun updateBookingRequest(booking: Booking) =
        UpdateBookingRequest(CreatedBookingItemDto(booking, null), "", "", "")

    /** The booking the process's state describes, for the create-booking calls. */
    private fun provisionalBooking() = ProvisionalBookingDto(
        booking = ProvisionalBookingItemDto(
            visitDateTime = uiState.timeSlotSelected,
            bookingDateTime = Date(),
            duration = timesPromotionsState.selectedDuration,
            partySize = dinerState.selectedNumberOfDiners,
            tableIds = timesPromotionsState.selectedTables.flatMap { it.tableIds },
            comments = customerDetailsState.bookingNotes,
            customerID = customerDetailsState.customerId.value,
            isLockedToTable = compactBookingState.tableLocked,
            isReconfirmed = false,
            promotionID = timesPromotionsState.selectedPromotion.value?.id
        ),
        // a found customer, or the new customer's details where the form holds any
        customer = (customerDetailsState.selectedCustomer ?: customerDetailsState.takeIf { it.checkIfCustomerDetailsPartiallyComplete() }
            ?.generateCustomer(networkService.getIPAddress().orEmpty(), restaurantConfig.countryCode))?.let { Customer(it) },
        updateCustomer = customerDetailsState.selectedCustomer != null // a found customer is updated, not created again
    )

    private suspend fun attachCustomerToBooking(customer: Customer, booking: BookingItemDto, bookingAfterUpdate: BookingItemDto) {
        // The customer is saved against the new booking's id. Then the booking is updated with
        // that customer, or the overlay closes on failure.
        updateCustomerUseCase.execute(CustomerRequest(customer, relatedToBookingCreationWithId = booking.id.toLong())) {}.collect {
            updateOrCreateCustomerFinally(it, booking, bookingAfterUpdate)
        }
    }

    private suspend fun updateBookingCustomer(
        bookingToBeUpdated: BookingItemDto,
        updatedBooking: BookingItemDto,
        customerItemDtoResult: Customer2
    ) {
        // The customer is set on the booking, the booking is updated, and then the overlay closes.
        updatedBooking.updateCustomer(Customer(customerItemDtoResult))
        makeUpdateBookingItemRequest(updatedBooking)
        uiState.showProgressOverlayState.targetState = false
    }

    private fun sendUpdateBookingRequest(end: () -> Unit) {
        // Each payments result is handled and then end() runs.
        viewModelScope.launch(getRoutine("sendUpdateBookingRequest")) {
            sendPayments(null).collect { updatePaymentInformation(it, end) }
        }
    }

    /** Sends the booking's deposits, extras and payments; with an amount the stored card is charged. */
    private suspend fun sendPayments(chargeAmount: Double?) = storeCardState.bookingId.intValue.let { bookingId ->
        val deposits = outstandingPaymentsState.listOfOutstandingPayments
        val extras = bookingExtrasPaymentState.listOfPaymentBookingExtras
        val payments = paymentsState.listOfPayments
        val stripeToken = storeCardDisplayState.stripeToken.value
        // With no amount, the payments are saved without a charge; with one, the stored card is
        // charged. The send-to-payments flag is passed inverted.
        if (chargeAmount == null) updatePaymentsUseCase.updatePaymentsWithoutCharge(
            session.getDeploymentId(), session.getSelectedRestaurantId(), bookingId,
            UpdatePaymentWithoutChargeRequest().generateRequest(deposits, extras, payments, stripeToken, !storeCardState.sendGuestToPaymentsPage.value)
        ) else updatePaymentsUseCase.updatePayments(
            session.getDeploymentId(), session.getSelectedRestaurantId(), bookingId,
            UpdatePaymentRequestWithoutCharge().generateRequest(deposits, extras, payments, stripeToken, !storeCardState.sendGuestToPaymentsPage.value, chargeAmount)
        )
    }

    /** Asks for the chosen date's time slots for the party size; the use case's result carries them. */
    suspend fun refreshTimeSlots(date: Date = dinerState.bookingDate.value) {
        // A selected duration of -1 is sent as no duration.
        timeSlotsUseCase.request = AvailabilityTimeSlotsRequestModel(
            dinerState.selectedNumberOfDiners, timesPromotionsState.selectedDuration.takeIf { it != -1 },
            uiState.selectedTables, date.toIsoDate()
        )
        // The request goes out with the count, the duration (-1 sent as null), the selected tables
        // and the ISO date. The result arrives through the observer set up in init.
        timeSlotsUseCase.execute(date) {}
    }

    // Looked up by deployment, selected restaurant and booking id.
    private suspend fun paymentInformation(bookingId: Int) = paymentsUseCase.getPaymentInformation(
        session.getDeploymentId(), session.getSelectedRestaurantId(), bookingId
    )

    /** Hotels ask for a room number. */
    private fun isHotel() = restaurantConfig.restaurantType == VenueType.Hotel

    /** The marketing toggles stand beside the email field when the restaurant offers them. */
    private fun marketingTogglesVisible() = restaurantConfig.customerInterfaceSettings?.let {
        // True when either marketing option is enabled; false when there are no interface
        // settings.
        it.isIndividualVenueMarketingEnabled || it.isGroupMarketingEnabled
    } ?: false

    // Builds a new Stripe client on each call, from the application and the restaurant's
    // publishable key.
    private fun stripe() = Stripe(application, restaurantConfig.paymentSettings.stripePublishableKey ?: "")

    /** The date's time slots and promotions fill the lists the booking screens show; none (or a failure) shows the no-slots message. */
    private fun handleTimeSlotsResult(result: Resource<AvailabilityResponse, String, String>) {
        // A failure shows its text and then falls into the no-slots state. While editing, the
        // booking's lists take the answer even when it is empty.
        if (result is Resource.ApiResultFailure) uiState.setShowSnackbar(result.data, ResIdsPrimary.errorText)
        val response = (result as? Resource.ApiResultSuccess)?.data ?: return timesPromotionsState.setStateForNoTimeSlots()
        if (uiState.editBookingOpened) {
            bookingState.setAvailableTimeSlotsForBooking(response.timeslots)
            bookingState.setAvailablePromotionsForBooking(response.promotions)
        }
        // With no time slots, the no-slots message shows. Otherwise the slots and promotions fill
        // the lists, and the process moves on.
        if (response.timeslots.isEmpty()) return timesPromotionsState.setStateForNoTimeSlots()
        timesPromotionsState.timeSlotDetails = response.timeslots
        timesPromotionsState.setStateForPromotions(response.promotions)
        timesPromotionsState.setStateForRetrievedTimeSlotsForFullBookingProcess()
    }

    private fun handleCancelBookingResult(result: Resource<Boolean, String, String>) {
        // Success closes and clears the booking, confirms on the main thread and reloads the day.
        // A credentials error opens the dialog with its text, and a failure shows the text.
        when (result) {
            is Resource.ApiResultSuccess -> {
                closeBookingsAndClear()
                viewModelScope.launch { bookingClosedNotifier() }
                refreshBookingsData()
            }
            is Resource.UiStateErrorCode -> uiState.showCredentialsDialog.targetState = result.message
            is Resource.ApiResultFailure -> uiState.setShowSnackbar(result.data, ResIdsPrimary.errorText)
            else -> {}
        }
    }
}
