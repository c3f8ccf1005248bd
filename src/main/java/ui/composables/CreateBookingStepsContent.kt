/*
 * Draws the create-booking flow as a composable content lambda that takes PaddingValues and shows
 * one step at a time: date, party size, duration and time slot, then a customer step that switches
 * between a search and a details form. Which step appears is decided only by MutableState<Boolean>
 * flags passed in by the caller, so the caller and this class share them and both can change the
 * visible step. Each step's click handler first forwards the user's choice to a callback from the
 * constructor, then clears its own flag and sets the next step's flag. The date, diner, time-slot
 * and customer data come from the view-state objects passed in, and this class keeps no state of
 * its own apart from one remembered flag in the diner step.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.ClearableEditText
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.SearchInputState
import app.bookings.viewstate.TimeSlotState
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import app.booking.model.CustomField
import app.booking.model.PhoneCountry
import app.booking.model.TimeslotAvailability
import app.model.status.MealStatus
import app.resource.Resource
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Date

/**
 * Scaffold content of the create-booking screen; shows one booking step at a time
 * (date, diners, duration and time slot, customer search and details) depending on the flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class BookingContentLambda(
    private val dinerState: DinerSelectionState,
    private val onDinersSelected: (Int) -> Unit,
    private val showDatePicker: MutableState<Boolean>,
    private val datePickerState: DatePickerState,
    private val dateState: MutableState<Date>,
    private val showDinerSelection: MutableState<Boolean>,
    private val showTimeSlots: MutableState<Boolean>,
    private val onDurationSelected: (Int) -> Unit,
    private val timeSlotState: TimeSlotState,
    private val onTextChanged: (String) -> Unit,
    private val getDate: () -> Date?,
    private val onTimeSlotSelected: (TimeslotAvailability, Int) -> Unit,
    private val getTimeText: (TimeslotAvailability) -> String,
    private val showCustomerStep: MutableState<Boolean>,
    private val showCustomerDetailState: MutableState<Boolean>,
    private val customerDetailsState: CustomerDetailsState,
    private val customerSearchState: SearchInputState,
    private val searchFlow: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>>,
    private val customerSettings: CustomerInterfaceSettings,
    private val calendar: Calendar,
    private val phoneSettings: CustomerInterfaceSettings,
    private val customFields: List<CustomField>,
    private val onPhoneTypeSelected: (CustomerDetailsState.PhoneType) -> Unit,
    private val fieldTexts: SnapshotStateMap<String, MutableState<String>>,
    private val onStepChanged: (ClearableEditText) -> Unit,
    private val countryCodes: SnapshotStateList<PhoneCountry>,
    private val onCountrySelected: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit,
    private val showCustomerSearch: MutableState<Boolean>,
    private val onCustomerSelected: (Int?) -> Unit,
    private val showCustomerDetailsForm: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {

    // Lets an instance be passed wherever a @Composable (PaddingValues) -> Unit is expected; each
    // call to invoke goes straight to renderBookingContent with the same padding.
    @Composable
    override fun invoke(padding: PaddingValues) {
        renderBookingContent(padding)
    }

    // Runs on every recomposition, so reading the flags and state values here makes the shown step
    // follow any change to them.
    @Composable
    private fun renderBookingContent(padding: PaddingValues) {
        // The Box takes the padding it receives, then imePadding so the content moves above the
        // on-screen keyboard, then the content background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .background(colorResource(R.color.content_background))
        ) {
            // The branches are checked top to bottom and only the first true flag is drawn. If
            // showDatePicker and showTimeSlots are both true, only the date picker appears. If no
            // flag is true, the Box stays empty.
            when {
                // Date step. The selected date lives in datePickerState, which only the DatePicker
                // below reads; the Next button reads dateState.
                showDatePicker.value -> {
                    Column {
                        // The picker sits on its own white, 16dp-padded box so it stands apart
                        // from the content background behind the Next button.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(16.dp)
                        ) {
                            // Built during composition because colorResource is itself composable.
                            // Text and icons are black, and the accent colour marks the selected
                            // day, the selected and current year, and the border around today.
                            val datePickerColors = DatePickerDefaults.colors(
                                containerColor = colorResource(R.color.date_picker_background),
                                titleContentColor = Color.Black,
                                headlineContentColor = Color.Black,
                                weekdayContentColor = Color.Black,
                                subheadContentColor = Color.Black,
                                navigationContentColor = Color.Black,
                                yearContentColor = Color.Black,
                                currentYearContentColor = colorResource(R.color.date_picker_accent),
                                selectedYearContentColor = Color.Black,
                                selectedYearContainerColor = colorResource(R.color.date_picker_accent),
                                dayContentColor = Color.Black,
                                selectedDayContentColor = Color.Black,
                                selectedDayContainerColor = colorResource(R.color.date_picker_accent),
                                todayContentColor = Color.Black,
                                todayDateBorderColor = colorResource(R.color.date_picker_accent),
                                dayInSelectionRangeContentColor = Color.Black,
                                dayInSelectionRangeContainerColor = Color.Black,
                            )
                            // An empty title lambda removes the picker's title row. showModeToggle
                            // = false hides the switch to the text-input mode, so only the
                            // calendar grid is offered.
                            DatePicker(
                                state = datePickerState,
                                title = {},
                                showModeToggle = false,
                                colors = datePickerColors,
                            )
                        }
                        // The full-width Box is there so the button can be aligned to its right
                        // edge with CenterEnd.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // The click passes dateState.value and the current dinerNumbers to
                            // setCustomerDetailsInitialState, then switches steps. Clearing
                            // showDatePicker is required: because the when checks it first,
                            // setting showDinerSelection alone would leave the date picker on
                            // screen.
                            Button(
                                onClick = {
                                    dinerState.setCustomerDetailsInitialState(dateState.value, dinerState.dinerNumbers)
                                    showDatePicker.value = false
                                    showDinerSelection.value = true
                                },
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 10.dp),
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(R.color.button_background)
                                ),
                            ) {
                                // The label comes from the string resources, so it follows the
                                // device language.
                                Text(text = stringResource(R.string.next))
                            }
                        }
                    }
                }

                // Party-size step. The list, the maximum (tableCapacity) and the current selection
                // are all read from dinerState.
                showDinerSelection.value -> {
                    // showLimit is remembered only while this branch is in composition. Leaving
                    // the step discards it, so it starts again as false the next time the step is
                    // shown.
                    PartySizeListComposable(
                        modifier = Modifier.fillMaxSize(),
                        list = dinerState.dinerNumbersState,
                        maxCount = dinerState.tableCapacity,
                        selectedCount = dinerState.selectedNumberOfDinersState,
                        showLimit = remember { mutableStateOf(false) },
                        onClick = { numberOfDiners ->
                            onDinersSelected(numberOfDiners)
                            showDinerSelection.value = false
                            showTimeSlots.value = true
                        },
                    )
                }

                // Duration and time-slot step. Picking a duration only calls the callbacks and
                // does not change the step; only choosing a time slot moves on.
                showTimeSlots.value -> {
                    // fillMaxSize gives the Column the whole Box height, so the weighted slot list
                    // below has space to take.
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The label is read from timeSlotState.selectedDurationStringState, and
                        // label edits are forwarded through onTextChanged.
                        DurationPickComposable(
                            modifier = Modifier
                                .background(colorResource(R.color.duration_picker_background))
                                .padding(top = 20.dp),
                            onValueChanged = onDurationSelected,
                            label = timeSlotState.selectedDurationStringState,
                            onLabelChanged = onTextChanged,
                        )
                        // As the only weighted child, the list takes all the height left under the
                        // duration picker, whatever the 0.5f value. getDate and getTimeText are
                        // passed as functions, so the list calls them itself when it needs the
                        // date or a slot label.
                        TimeSlotListComposable(
                            modifier = Modifier.weight(0.5f),
                            onClick = { timeSlot, index ->
                                onTimeSlotSelected(timeSlot, index)
                                showTimeSlots.value = false
                                showCustomerStep.value = true
                                showCustomerDetailState.value = false
                            },
                            selectedTime = timeSlotState.selectedTimeSlotIndex,
                            timeSlots = timeSlotState.timeSlotDetailsState,
                            formatLabel = getTimeText,
                            currentDate = getDate,
                        )
                    }
                }

                // Inside the customer step, showCustomerSearch shows the customer search and
                // showCustomerDetailsForm the details form. Clearing both leaves this Box empty.
                showCustomerStep.value -> {
                    // The click sets showCustomerStep but not showCustomerSearch or
                    // showCustomerDetailsForm, so which view appears here depends on what those
                    // two flags already hold.
                    Box {
                        // The search is checked first, so when both inner flags are true only the
                        // search is shown.
                        if (showCustomerSearch.value) {
                            // The customer id the search passes on selection is forwarded to
                            // onCustomerSelected. Then the view switches from search to details.
                            RDManagerCustomerSearchComposable(
                                customerDetailsStateModel = customerDetailsState,
                                customerSearchStateModel = customerSearchState,
                                searchInWaitingList = searchFlow,
                                tablePlanICustomerInterfaceSettings = customerSettings,
                                onItemSelected = { selection ->
                                    onCustomerSelected(selection)
                                    showCustomerDetailsForm.value = true
                                    showCustomerSearch.value = false
                                },
                                calendar = calendar
                            )
                        }
                        else {
                            // Reached only when showCustomerSearch is false. A tap on a phone code
                            // sends just the phone type to onPhoneTypeSelected. A country pick
                            // goes straight to onCountrySelected with its code, phone type and
                            // mode.
                            if (showCustomerDetailsForm.value) {
                                // When the details form changes step, the value goes to
                                // onStepChanged and the view returns to the search. customerSettings
                                // is passed as fieldSettings and phoneSettings as
                                // interfaceSettings.
                                CustomerDetailComposable(
                                    customerDetailsStateModel = customerDetailsState,
                                    interfaceSettings = phoneSettings,
                                    fieldSettings = customerSettings,
                                    customFieldDefinitions = customFields,
                                    onPhoneCodeClick = { phoneType ->
                                        onPhoneTypeSelected(phoneType)
                                    },
                                    customFieldValues = fieldTexts,
                                    onNavigate = { step ->
                                        onStepChanged(step)
                                        showCustomerDetailsForm.value = false
                                        showCustomerSearch.value = true
                                    },
                                    phoneCodes = countryCodes,
                                    onPhoneCodeSelected = onCountrySelected
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
