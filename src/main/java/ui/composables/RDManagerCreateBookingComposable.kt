/*
 * Builds the full-screen flow for creating a booking as a stack of three layers: a scaffold
 * holding the step content and footer, a promotions list and a table picker. Remembered boolean
 * flags record which steps are showing. They are passed, with the state models and callbacks, into
 * BookingContentLambda and BookingBottomBar, which read and flip them to move between steps. The
 * two upper layers slide in from below whenever their MutableTransitionState target becomes true.
 * Launched effects keep the date picker in step with the booking date, copy picked dates into
 * selectedDate and preselect a time slot matching the time from dateProvider.
 */
package ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.bookings.viewstate.DinerSelectionState
import androidx.compose.runtime.MutableState
import app.booking.model.CustomField
import app.booking.model.PhoneCountry
import com.renvirel.resdiaryplus.resources.ClearableEditText
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import app.booking.model.BookingLimit
import app.bookings.viewstate.CustomerDetailsState
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import app.resource.Resource
import app.date.DateUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Years offered by the date picker: the current one and the two after it
private fun dateRange(): IntRange {
    // The range is inclusive, so a current year Y gives Y to Y+2, three years in all; the upper
    // bound reads the calendar a second time rather than reusing currentYear.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val lastYear = Calendar.getInstance().get(Calendar.YEAR) + 2
    return IntRange(currentYear, lastYear)
}

/**
 * DatePickerState and TopAppBar are experimental Material3 APIs, so the opt-in is needed for this
 * function to compile against them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RDManagerCreateBookingComposable(
    onBack: () -> Unit = {},
    createBookingVisible: MutableTransitionState<Boolean> = MutableTransitionState(false),
    customerDetails: CustomerDetailsStateModel = CustomerDetailsStateModel(),
    customerSearch: CustomerSearchStateModel = CustomerSearchStateModel(),
    timesState: TimesPromotionsDurationStateModel = TimesPromotionsDurationStateModel(),
    dinersState: DinerSelectionState = NumberOfDinersStateModel(),
    universalSearchState: UniversalSearchStateModel = UniversalSearchStateModel(),
    onDinersChanged: (Int) -> Unit = {},
    onDurationChanged: (Int) -> Unit = {},
    onTableLabel: (TimeslotAvailability) -> String = { "" },
    dateProvider: () -> Date? = { null },
    onSlotChanged: (TimeslotAvailability, Int) -> Unit = { _, _ -> },
    searchAction: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>> =
        { _, _, _ -> flow { } },
    onCustomerSelected: (Int?) -> Unit = {},
    calendar: Calendar = Calendar.getInstance(),
    bookingState: FullBookingProcessStateModel = FullBookingProcessStateModel(),
    customerInterface: CustomerInterfaceSettings = CustomerInterfaceSettings(),
    customerInterface1: CustomerInterfaceSettings = CustomerInterfaceSettings(),
    stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    customFields: List<CustomField> = ArrayList(),
    editState: EditCustomerDetailsStateModel = EditCustomerDetailsStateModel(),
    onCloseAction: () -> Unit = {},
    onPhoneType: (CustomerDetailsState.PhoneType) -> Unit = {},
    onClearField: (ClearableEditText) -> Unit = {},
    onBookingLimit: (BookingLimit, Int) -> Unit = { _, _ -> },
    onPhoneCodeSelected: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit = { _, _, _ -> },
    countryCodes: SnapshotStateList<PhoneCountry> = mutableStateListOf(),
    onError: (String) -> Unit = {}
) {
    // The date step is the only one visible at first; every other step flag starts false and is
    // switched on by the content or footer composables that receive these states.
    val showDatePicker = remember { mutableStateOf(true) }
    val showCustomerSearch = remember { mutableStateOf(false) }
    val showCustomerStep = remember { mutableStateOf(false) }
    val showCustomerDetailsForm = remember { mutableStateOf(false) }
    val showDinerSelection = remember { mutableStateOf(false) }
    val showTimeSlots = remember { mutableStateOf(false) }
    val showConfirmation = remember { mutableStateOf(false) }
    // Target state of the promotions layer: set true from the footer and false from the promotion
    // header or after a promotion is chosen.
    val overlayState = remember { MutableTransitionState(false) }
    // Target state of the table selection layer, also set from the footer and passed to the tables
    // composable so it can hide itself.
    val tableSelectionState = remember { MutableTransitionState(false) }
    // Full screen height in pixels, used as the slide offset so both layers start and end fully
    // below the visible area.
    val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }
    // Shared between the content and the footer, so expansion state set in one is seen by the
    // other; it is remembered here so it outlives recompositions of either.
    val expandedItems = remember { mutableStateMapOf<String, MutableState<String>>() }
    // Holds the current time until the date picker reports a selection through the effect below.
    val selectedDate = remember { mutableStateOf(Date()) }
    // Remembered once, so the year range is fixed when this composable first appears and is not
    // recomputed if the year changes while it stays on screen.
    val datePickerState = remember {
        DatePickerState(
            locale = Locale.getDefault(),
            yearRange = dateRange()
        )
    }

    // Keyed on Unit, so onBack runs once when this composable enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        onBack()
    }

    // Restarts each time the booking date value changes, pushing that date into the picker.
    LaunchedEffect(dinersState.bookingDate.value) {
        val localCalendar = Calendar.getInstance()
        localCalendar.time = dinersState.bookingDate.value
        val day = localCalendar.get(Calendar.DAY_OF_MONTH)
        val month = localCalendar.get(Calendar.MONTH)
        val year = localCalendar.get(Calendar.YEAR)
        // The date picker works in UTC, so the local booking date is carried over field by field
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCalendar.set(Calendar.DAY_OF_MONTH, day)
        utcCalendar.set(Calendar.MONTH, month)
        utcCalendar.set(Calendar.YEAR, year)
        // Changing selectedDateMillis restarts the effect keyed on it below, so selectedDate
        // follows the booking date as well as user picks.
        datePickerState.selectedDateMillis = utcCalendar.timeInMillis
    }

    // A null selection, when nothing is picked, leaves selectedDate at its last value.
    LaunchedEffect(datePickerState.selectedDateMillis) {
        datePickerState.selectedDateMillis?.let { millis ->
            selectedDate.value = Date(millis)
        }
    }

    // Keyed on the list size, so it runs when slots first load or their count changes, not when a
    // list of the same size is replaced.
    LaunchedEffect(timesState.timeSlotDetailsState.size) {
        // Preselect the time slot whose time matches the requested date
        val matchingSlot = timesState.timeSlotDetailsState.firstOrNull { slot ->
            dateProvider()?.let { date -> DateUtils.toTimeString(date) } == DateUtils.toTimeString(slot.timeSlot)
        }
        // With no slot at the requested time, the existing selected index is kept.
        if (matchingSlot != null) {
            // indexOf returns the first equal element, which is the same slot firstOrNull matched,
            // because both scan from the start.
            timesState.selectedTimeSlotIndex.value = timesState.timeSlotDetailsState.indexOf(matchingSlot)
        }
    }

    // This only ever turns the customer search on; leaving the customer step doesn't hide it
    // again.
    LaunchedEffect(showCustomerStep.value) {
        // While the details form is open, entering the customer step leaves the search hidden.
        if (showCustomerStep.value && !showCustomerDetailsForm.value) {
            showCustomerSearch.value = true
        }
    }

    // The empty clickable with no indication absorbs taps on the whole area, so they never reach
    // anything drawn behind this screen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { }
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            topBar = {
                TopAppBar(
                    title = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Setting the target to false only changes the transition state;
                            // whatever is animated from createBookingVisible performs the hide.
                            IconButton({ createBookingVisible.targetState = false }, content = ManagerEditBookingSubTopBarSingletons.subTopBarCloseIconLambda)
                            Text(stringResource(R.string.create_booking), color = Color.White)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    windowInsets = WindowInsets(0, 0, 0, 0),
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.header))
                )
            },
            bottomBar = {
                if (showConfirmation.value || showCustomerDetailsForm.value || showDinerSelection.value) {
                    // The footer bar only appears while confirming, showing the customer details
                    // form or choosing the diners.
                    BottomAppBar(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        containerColor = colorResource(R.color.footer),
                        windowInsets = WindowInsets(0, 0, 0, 0)
                    ) {
                        // BookingBottomBar returns a function that takes the BottomAppBar's row
                        // scope, so it is invoked with this; it gets the step flags and both layer
                        // states so its buttons can advance steps or open a layer.
                        BookingBottomBar(
                            showConfirmation, overlayState, showCustomerDetailsForm, showDinerSelection, tableSelectionState,
                            timesState, createBookingVisible, expandedItems, onCloseAction, customerDetails,
                        )(this)
                    }
                }
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { padding ->
            // Called inside a lambda: Compose gives a class implementing a composable function type no composer bridge.
            BookingContentLambda(
                dinersState, onDinersChanged, showDatePicker, datePickerState, selectedDate, showDinerSelection, showTimeSlots,
                onDurationChanged, timesState, onError, dateProvider, onSlotChanged, onTableLabel, showCustomerStep, showConfirmation,
                customerDetails, customerSearch, searchAction, customerInterface, calendar, customerInterface1, customFields,
                onPhoneType, expandedItems, onClearField, countryCodes, onPhoneCodeSelected, showCustomerSearch, onCustomerSelected, showCustomerDetailsForm,
            )(padding)
        }

        // Both layers are drawn after the scaffold inside the Box, so they cover it; each slide
        // takes 500 ms, starting or ending one screen height below.
        AnimatedVisibility(
            visible = overlayState.targetState,
            enter = slideInVertically(animationSpec = tween(500)) { screenHeightPx },
            exit = slideOutVertically(animationSpec = tween(500)) { screenHeightPx }
        ) {
            // The header gets overlayState so it can close the layer; the list sits inside the
            // scaffold padding so it starts below that header.
            Scaffold(
                topBar = { ManagerPromotionContent(overlayState).render() },
                containerColor = colorResource(R.color.background)
            ) { padding ->
                PromotionsListComposable(Modifier.padding(padding), timesState) { promotion, index ->
                    onBookingLimit(promotion, index)
                    // The chosen promotion is reported before the layer is hidden, so the caller
                    // sees it before the slide-out starts.
                    overlayState.targetState = false
                }
            }
        }

        // Same slide and timing as the promotions layer, driven by tableSelectionState.
        AnimatedVisibility(
            visible = tableSelectionState.targetState,
            enter = slideInVertically(animationSpec = tween(500)) { screenHeightPx },
            exit = slideOutVertically(animationSpec = tween(500)) { screenHeightPx }
        ) {
            // Picking a table replaces the selection with that one table and ignores the
            // callback's second argument; link toggling is delegated to SelectedTablesUpdater over
            // the same timesState.
            RDManagerCreateBookingTablesComposable(
                timesState.timeSlotSelectedTables,
                timesState.timeSlotSelectedJoinTablesState,
                tableSelectionState,
                { table, _ -> timesState.setSelectedTables(listOf(table)) },
                onLinkToggle = SelectedTablesUpdater(timesState),
            )
        }
    }
}
