/*
 * Builds the full-screen booking flow as a horizontal layout: a scaffold holding a four-page pager
 * of booking steps, with a narrow side panel beside it and optional dialogs layered on top. All
 * data and actions come in as state models and callbacks, so this composable holds only local UI
 * state: the pager position and the visibility flags for the table-selection, table-join and
 * duration dialogs. The current page in the booking completion state drives the pager through a
 * launched effect. The same pager state and state models go to both the content and the side panel
 * so that they stay in step. Each dialog is shown only while its flag is set.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanRestaurantModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.SearchInputState
import app.bookings.viewstate.TablePlanState
import app.bookings.viewstate.TimeSlotState
import app.booking.model.BookingLimit
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PhoneCountry
import app.booking.model.TimeslotAvailability
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import app.model.status.MealStatus
import app.resource.Resource
import com.renvirel.resdiaryplus.ui.composables.CreateFullBookingComposableParts
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Full-screen composable for the complete booking creation flow.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CreateFullBookingComposable(
    onStart: () -> Unit = {},
    dinerState: DinerSelectionState = NumberOfDinersStateModel().apply {
        // When the caller supplies no diner state, the default model offers the seven party sizes
        // 1 through 7.
        dinerNumbersState = mutableStateListOf(1, 2, 3, 4, 5, 6, 7)
    },
    tablePlanState: TablePlanState = TablePlanRestaurantModel(),
    bookingCompletionState: BookingCompletionState = FullBookingProcessStateModel(),
    timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel(),
    customerDetailsState: CustomerDetailsState = CustomerDetailsStateModel(),
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    snackbarColorState: MutableState<Int> = mutableStateOf(-1),
    onNextClicked: () -> Unit = {},
    onPageSelected: (FullBookingProcessPage) -> Unit = {},
    onTableLockClicked: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onDinersSelected: (Int) -> Unit = {},
    onMessagesClick: () -> Unit = {},
    onDurationChanged: (Int) -> Unit = {},
    selectedDurationState: MutableState<String> = mutableStateOf(""),
    onTimeslotClick: (TimeslotAvailability, Int) -> Unit = { _, _ -> },
    timeslotLabel: (TimeslotAvailability) -> String = { "" },
    currentDate: () -> Date = { Date() },
    onLimitSelected: (BookingLimit, Int) -> Unit = { _, _ -> },
    onTableJoinComplete: () -> Unit = {},
    onTableSelected: (TableSelectionModel, Int) -> Unit = { _, _ -> },
    searchInputState: SearchInputState = CustomerSearchStateModel(),
    customerSearchSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    searchCategoriesFlow: suspend (
        String,
        List<String>,
        Calendar,
    ) -> Flow<Resource<SearchCategories, String, String>> = { _, _, _ -> emptyFlow() },
    onCustomerSelected: (Int?) -> Unit = {},
    calendar: Calendar = Calendar.getInstance(),
    onCustomerSectionSelected: () -> Unit = {},
    onCreateOrUpdateBooking: (Boolean) -> Unit = {},
    editCustomerCardOpen: MutableStateFlow<Boolean> = MutableStateFlow(false),
    customerDetailSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    editCustomerState: EditCustomerState = EditCustomerDetailsStateModel(),
    onClearTextPressed: (ClearableEditText) -> Unit = {},
    phoneCountries: List<PhoneCountry> = mutableStateListOf(),
    phoneCodeCountries: SnapshotStateList<PhoneCountry> = mutableStateListOf(),
    onPhoneCodeSelected: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit = { _, _, _ -> },
    onDurationSelected: (Int, MutableTransitionState<Boolean>) -> Unit = { _, _ -> },
    onPromotionChanged: (String) -> Unit = {},
) {
    // The pager always has four pages and starts on the first one, index 0. It is remembered, so
    // recomposition keeps the current page.
    val pagerState = rememberPagerState(initialPage = 0) { 4 }
    // This flag shows the table-join dialog below. It is also passed to TableSelectionDialog,
    // which can change it.
    val showJoinSelection = remember { mutableStateOf(false) }
    // Shared by the content, which can open it, and by the two table dialogs below. It is held
    // with remember and not rememberSaveable, so the flag resets if the composable is recreated.
    val tableSelectionVisibility = remember { MutableTransitionState(false) }
    // Opened from the content and closed by the duration dialog. Its target state decides whether
    // that dialog is composed at all.
    val durationDialogVisibility = remember { MutableTransitionState(false) }

    // Keyed on Unit, so the effect starts once when the screen enters composition, and its
    // disposal runs once when the screen leaves. Later changes to the state models passed in here
    // do not restart it.
    DisposableEffect(Unit,
            CreateFullBookingComposableParts.BookingStateEffect(
                onStart,
                bookingCompletionState,
                customerDetailsState,
                dinerState,
                timeSlotState
            )
    )

    // Reading the page value during composition makes this function recompose whenever the page
    // changes, and that recomposition is what restarts the effect below.
    val page = bookingCompletionState.page.value

    // Handle page navigation
    LaunchedEffect(page) {
        // Because the effect is keyed on the page, each new page value cancels any navigation
        // still running and starts a fresh one. For example, moving from page 1 to page 2 quickly
        // drops the unfinished pager move to page 1.
        CreateFullBookingComposableParts.BookingPageNavigation(bookingCompletionState, pagerState).navigate()
    }

    // The Box stacks the dialogs declared after the Row on top of the main layout, in the order
    // they are declared.
    Box(modifier = Modifier.fillMaxSize()) {
        // The width is split by weight in the ratio 1 : 0.08. The scaffold gets about 1/1.08,
        // roughly 92.6% of the width, and the side panel gets about 7.4%.
        Row {
            // -1 means no custom snackbar colour has been chosen
            val snackbarColor = if (snackbarColorState.value == -1) {
                // This branch is taken for the sentinel value -1.
                SnackbarDefaults.color
            } else {
                // Any other value is treated as a colour resource ID. A value that is not a valid
                // colour resource fails when the colour is resolved here.
                colorResource(snackbarColorState.value)
            }
            // Zero content window insets stop the scaffold from adding system-bar padding. The
            // padding passed to the content therefore covers only the top bar and the snackbar
            // area.
            Scaffold(modifier = Modifier.fillMaxWidth().weight(1f), topBar = {
                CreateFullBookingComposableParts.composeButton(onDismiss)
            }, snackbarHost = {
                CreateFullBookingComposableParts.composeSnackbarHost(snackbarHostState, snackbarColor)
            }, contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp), content = { padding ->
                FullBookingContent(
                    tablePlanState,
                    onMessagesClick,
                    pagerState,
                    dinerState,
                    onDinersSelected,
                    bookingCompletionState,
                    durationDialogVisibility,
                    timeSlotState,
                    onDurationChanged,
                    selectedDurationState,
                    onTimeslotClick,
                    timeslotLabel,
                    currentDate,
                    onLimitSelected,
                    onCustomerSectionSelected,
                    onCreateOrUpdateBooking,
                    onPromotionChanged,
                    searchInputState,
                    customerDetailsState,
                    customerSearchSettings,
                    searchCategoriesFlow,
                    onCustomerSelected,
                    calendar,
                    editCustomerCardOpen,
                    customerDetailSettings,
                    editCustomerState,
                    onClearTextPressed,
                    phoneCodeCountries,
                    onPhoneCodeSelected,
                    tableSelectionVisibility,
                    padding,
                )
            })

            // The side panel shares the pager state and the state models with the content, so it
            // reflects the same step. Its next, table and page callbacks go straight to the
            // caller.
            CreateFullBookingSidePanel(
                modifier = Modifier.weight(.08f),
                dinerSelectionState = dinerState,
                bookingCompletionState = bookingCompletionState,
                timeSlotState = timeSlotState,
                pagerState = pagerState,
                customerDetailsState = customerDetailsState,
                onNextClicked = onNextClicked,
                onTableClicked = onTableLockClicked,
                onPageSelected = onPageSelected
            )
        }

        // The check uses targetState rather than currentState. The dialog is composed as soon as
        // opening is requested and removed as soon as closing is requested, without waiting for a
        // transition to finish.
        if (tableSelectionVisibility.targetState) {
            // The table-selection dialog receives the join flag, so it can hand over to the join
            // dialog by setting that flag and clearing its own visibility.
            FullBookingTableSelectionComposable(timeSlotState, tableSelectionVisibility, showJoinSelection, onTableSelected)
        } else if (showJoinSelection.value) {
            // This dialog appears only while the table-selection dialog is not targeted as
            // visible, so the selection dialog wins when both flags are set. It receives both
            // flags and can switch back.
            FullBookingTableJoinSelectionComposable(
                bookingCompletionState,
                timeSlotState,
                showJoinSelection,
                tableSelectionVisibility,
                onTableJoinComplete
            )
        }

        // This check is separate from the table dialogs, so the duration dialog can be shown at
        // the same time as either of them. Because it is declared last in the Box, it is drawn
        // above them.
        if (durationDialogVisibility.targetState) {
            // The dialog gets its own visibility state, so it can close itself. That state is also
            // passed on through onDurationSelected together with the chosen value.
            DurationDialogComposable(timeSlotState, durationDialogVisibility, onDurationSelected)
        }
    }
}
