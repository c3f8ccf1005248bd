/*
 * Builds the phone manager screen from one MainViewModel. It keeps a set of remembered flags and
 * holders that it passes to child composables, which set them to open and close modals, the
 * summary and the create screen. The booking data the children show is copied from the restaurant
 * config. Those copies are rebuilt only when the covers total changes or the table-plan LiveData
 * emits again. Selecting a booking shows its summary. Cancelling runs in two steps: first the
 * reason screen, then a confirmation that closes all three views.
 */
package ui.composables

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.booking.model.UserRestaurant
import app.date.DateUtils
import app.main.MainViewModel
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import java.text.DateFormat

/**
 * The phone ("manager") screens: top bar (service filter, day, Add), bottom bar (0 booking list,
 * 1 overview, 2 account), the service/account/restaurant/table modals, a booking's summary with its
 * edit overlay and cancellation, and the create-booking screen. The landscape drawer switches views.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneMainComposable(
    onBack: () -> Unit,
    onRestaurantSelected: (UserRestaurant) -> Unit,
    viewModel: MainViewModel = viewModel(),
) {
    // Reading .value from collectAsState recomposes this screen each time userState emits a new
    // user.
    val user = viewModel.userState.collectAsState().value
    // The user's restaurants arrive with the table-plan state; the phone mode then picks its restaurant.
    LaunchedEffect(user.restaurants) { if (user.restaurants.isNotEmpty()) viewModel.retrieveDataFromRDManagerMode(user) }
    // The config's snapshot states, such as the covers total and the areas map, are read directly
    // during composition.
    val config = viewModel.restaurantConfig
    // The tab starts at 1, so the overview is shown first. Only tab 0 shows the list, and any
    // other index shows the overview.
    val tab = remember { mutableIntStateOf(1) }
    val sheetState = rememberModalBottomSheetState()
    // These flags are handed to the top bar and to ManagerContentComposable, which set and clear
    // them to show their modals.
    val modalVisible = remember { mutableStateOf(false) }
    val listFilter = remember { mutableStateOf("All") }
    val showService = remember { mutableStateOf(false) }
    val showAccount = remember { mutableStateOf(false) }
    val showRestaurant = remember { mutableStateOf(false) }
    val showTable = remember { mutableStateOf(false) }
    // Transition states let the child animate in and out. Add sets creating.targetState to true,
    // and the create screen stays composed while that target is true.
    val tableVisible = remember { MutableTransitionState(false) }
    val creating = remember { MutableTransitionState(false) }
    val cancelling = remember { mutableStateOf(false) }
    val confirming = remember { mutableStateOf(false) }
    // A non-null selected booking shows its summary. Back clears it, and so does a confirmed
    // cancellation.
    val selected = remember { mutableStateOf<Booking?>(null) }
    // Handed to the summary as its booking. This screen never assigns it.
    val editing = remember { mutableStateOf<Booking?>(null) }
    // The day's data is loaded when its covers total changes or the plan is posted again (a reload after an edit or a cancel); these copies follow it.
    val covers = config.totalBookingCoversState.intValue
    // Counts emissions of the table-plan LiveData. Each increment is a new key, so the copied
    // lists below are rebuilt.
    val plan = remember { mutableIntStateOf(0) }
    // The Unit key registers the observer once per composition lifetime. observeForever ignores
    // lifecycles, so onDispose must remove the observer or it would keep firing after the screen
    // is gone.
    DisposableEffect(Unit) {
        val reloaded = Observer<Any?> { plan.intValue++ }
        viewModel.tablePlanManager.getStateLiveData().observeForever(reloaded)
        onDispose { viewModel.tablePlanManager.getStateLiveData().removeObserver(reloaded) }
    }
    // Snapshot copies keyed on covers and plan. If the config changes without either key changing,
    // the copies keep the old data. LinkedHashMap keeps the services in their original order.
    val services = remember(covers, plan.intValue) { mutableStateOf(LinkedHashMap(config.services)) }
    val serviceNames = remember(covers, plan.intValue) { mutableStateListOf(*config.services.values.toTypedArray()) }
    // Only the second element of each bookingTimeMap pair, the booking, goes into the list.
    val bookings = remember(covers, plan.intValue) { mutableStateListOf(*config.bookingTimeMap.map { it.second }.toTypedArray()) }
    val grouped = remember(covers, plan.intValue) { viewModel.groupedBookings() }
    val editOpen = remember { MutableTransitionState(false) }
    val date = viewModel.uiState.calendarDateSelectedState.value
    // Reformatted only when the selected date changes, using the default locale's medium date
    // style.
    val dateLabel = remember(date) { mutableStateOf(DateFormat.getDateInstance(DateFormat.MEDIUM).format(date.time)) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // With a summary open, back only closes it. A second back reaches onBack.
    BackHandler { if (selected.value != null) selected.value = null else onBack() }
    ModalNavigationDrawer(drawerContent = { RdManagerLandscapeDrawerComposable(drawerState = drawerState) }, drawerState = drawerState) {
        Scaffold(
            topBar = {
                RDManagerTopBar(
                    showServiceModal = showService,
                    filterLabel = listFilter,
                    modalVisible = modalVisible,
                    title = user.selectedOptionText,
                    subtitle = dateLabel,
                    onNextDateClick = viewModel::setStateForNextDate,
                    onPreviousDateClick = viewModel::setStateForPreviousDate,
                    onAddClick = { creating.targetState = true },
                )
            },
            bottomBar = {
                ManagerBottomBar(tab) { index ->
                    tab.intValue = index
                    // Tab 2 also opens the account modal. The tab index still becomes 2, so the
                    // overview stays behind the modal.
                    showAccount.value = index == 2
                }
            },
        ) { padding ->
            Box(Modifier.padding(padding)) {
                if (tab.intValue == 0) {
                    BookingListLayoutComposable(
                        serviceTimes = config.serviceTimes,
                        bookingItems = grouped,
                        bookingSelected = { selected.value = it },
                    )
                } else {
                    ManagerOverviewComposable(
                        selectedServices = services,
                        bookings = bookings,
                        selectedService = listFilter,
                        selectedAreas = config.areasStateMap,
                        areaNames = config.areasStateMap.values.toList(),
                        onDateSelected = viewModel::getBookingDataForSelectedDate,
                        timeslots = config.timesOfServices,
                    )
                }
            }
        }
    }
    // Always composed, whatever the tab. It hosts the service, account, restaurant and table
    // modals through the shared flags.
    ManagerContentComposable(
        showService, sheetState, modalVisible, listFilter, serviceNames, showAccount, user.selectedOptionText,
        showRestaurant, viewModel, showTable, tableVisible, selected, onLogoutComplete = viewModel::returnToLoginScreen,
    )
    // The summary's edit callbacks go straight to the view model. addDinners sets the party size
    // on the updated booking item only when one exists, then reports the new size.
    if (selected.value != null) {
        RDManagerBookingSummaryComposable(
            rBookingState = viewModel.bookingState,
            rOnBookingChange = viewModel::openEditBookingProcessForManagersApp,
            booking = editing,
            timeSlotState = viewModel.timesPromotionsState,
            dropDownItems = viewModel.bookingState.timeSlotDetails,
            createTimeLabel = { slot -> slot?.let { DateUtils.toTimeString(it.timeSlot) }.orEmpty() },
            processBookingTime = { slot, index -> slot?.let { viewModel.bookingState.setStateForTimeSlotSelected(it); viewModel.timeSlotSelected(it, index) } },
            addDinners = { viewModel.bookingState.updatedBookingItem.value?.partySize = it; viewModel.numberOfDinersSelected(it) },
            numberOfDinersState = viewModel.dinerState,
            addTableSelection = { table, _ -> table?.let { viewModel.bookingProcessTableSelected(it, 0) } },
            onConfirmLimitAction = { limit, _ -> limit?.let { viewModel.promotionSelected(it, 0) } },
            onCancelAction = { editOpen.targetState = false },
            saveAction = viewModel::updateBookingButtonClicked,
            cancelBooking = cancelling,
            cancellationReasons = config.cancellationReasons,
            localBooking = selected,
            editOverlayVisible = editOpen,
        )
    }
    // Cancelling: the reason is chosen first, then the cancellation is confirmed.
    if (cancelling.value) {
        // The callback stores the reason id and the notify choice on the cancel state, then opens
        // the confirmation. cancelling stays true, so the reason screen stays shown under the
        // confirmation.
        CancellationReasonScreen(selected, { reasonId, notify ->
            viewModel.cancelBookingState.cancellationReasonId = reasonId
            viewModel.cancelBookingState.shouldNotifyUser.value = notify
            confirming.value = true
        }, cancelling, config.cancellationReasons)
    }
    if (confirming.value) {
        // Confirming sends -1 as the booking id when nothing is selected. It then calls
        // confirmCancelBooking and clears the confirmation, the reason screen and the selection in
        // that order. Dismissing closes only the confirmation.
        RDManagerCancellationConfirmation(
            booking = selected,
            onCancel = { confirming.value = false },
            onConfirm = {
                viewModel.cancelBookingState.cancellationBookingId = selected.value?.id ?: -1
                viewModel.confirmCancelBooking()
                confirming.value = false
                cancelling.value = false
                selected.value = null
            },
        )
    }
    // The screen is tied to the target state, not the current state. It enters composition as soon
    // as Add sets the target and leaves as soon as the target turns false.
    if (creating.targetState) {
        RDManagerCreateBookingComposable(
            onBack = viewModel::initialiseFullScreenBookingProcess,
            createBookingVisible = creating,
            customerDetails = viewModel.customerDetailsState,
            customerSearch = viewModel.searchState,
            timesState = viewModel.timesPromotionsState,
            dinersState = viewModel.dinerState,
            universalSearchState = viewModel.universalSearchState,
            onDinersChanged = viewModel::numberOfDinersSelected,
            onDurationChanged = viewModel::incAndDecDurationButtonTapped,
            onSlotChanged = viewModel::timeSlotSelected,
            searchAction = SearchResultsFlowRef(viewModel.bookingSearch()),
            onCustomerSelected = CreateBookingCustomerRef(viewModel),
            calendar = viewModel.uiState.tablePlanCalendar,
            bookingState = viewModel.fullBookingProcess,
            customerInterface = config.customerInterfaceSettings as CustomerInterfaceSettings,
            customerInterface1 = config.customerInterfaceSettings as CustomerInterfaceSettings,
            customFields = config.customFields,
            editState = viewModel.editCustomerDetails,
            onCloseAction = CreateBookingRef(viewModel),
            onPhoneType = viewModel::showOrHideCountryCodeModal,
            onClearField = viewModel::editTextClearButtonPressed,
            onBookingLimit = viewModel::promotionSelected,
            onPhoneCodeSelected = viewModel::updatePhoneCode,
            countryCodes = viewModel.uiState.countryCodes,
        )
    }
    // The staff credentials the restaurant's security policy asks for (the create, update and cancel answers set it), as on the tablet.
    if (viewModel.uiState.showCredentialsDialog.targetState.isNotEmpty()) {
        // The dialog shows while the target is a non-empty string. Dismissing sets it to "", which
        // removes the dialog on the next recomposition.
        CredentialsAlertdialog(
            viewModel.uiState.showCredentialsDialog, viewModel.uiState.showProgressOverlayState, viewModel.uiState.showContinueButton,
            viewModel::createBookingWithUsernameAndPassword, viewModel::updateBookingWithUsernameAndPassword,
            viewModel::cancelBookingWithUsernameAndPassword, viewModel::checkIfUserHasMigratedToAccessId,
        ) { viewModel.uiState.showCredentialsDialog.targetState = "" }
    }
}
