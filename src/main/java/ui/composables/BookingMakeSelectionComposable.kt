/*
 * Turns five section-visibility flags into one edit step, reports it, and renders that step's
 * editor inside a Scaffold. The step drives the shared currentStep state and the onStepOpened
 * load. The close lambda clears every section flag, so the step falls back to NO_SELECTED_STEP on
 * the next composition, and passes the current booking to onClose. Each editor writes back through
 * its callbacks, taking the selected diner count from numberOfDinersState wherever a count is
 * needed.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.booking.model.BookingLimit
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.BookingState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.TimeSlotState
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import java.util.Date

/**
 * The phone booking summary's edit overlay: the section opened on the summary (diners, time, table,
 * promotion) is loaded through onStepOpened and edited here; Confirm saves, the top bar's close
 * hands the edited booking back.
 */
@Composable
fun BookingMakeSelectionComposable(
    bookingState: BookingState,
    onStepOpened: (step: EditBookingSteps, booking: MutableState<Booking?>) -> Unit,
    booking: MutableState<Booking?>,
    currentStep: MutableState<EditBookingSteps>,
    timeSlotState: TimeSlotState,
    dropDownTitle: MutableTransitionState<Boolean>,
    selectedTimeSlot: (Int) -> Unit,
    createTimeLabel: (TimeslotAvailability?) -> String,
    dropDownItems: SnapshotStateList<TimeslotAvailability>,
    showDropDown: MutableState<Boolean>,
    processBookingTime: (TimeslotAvailability?, Int) -> Unit,
    getTableSelectDate: () -> Date,
    addDinners: (Int) -> Unit,
    numberOfDinersState: DinerSelectionState,
    addTableSelection: (tableSelection: TableSelectionModel?, dinersCount: Int) -> Unit,
    onDismiss: () -> Unit,
    onConfirmLimitAction: (bookingLimit: BookingLimit?, dinersCount: Int) -> Unit,
    onClose: (Booking?) -> Unit,
    saveAction: () -> Unit,
    onNotifyMeClickedAction: () -> Unit,
    dinersSection: MutableTransitionState<Boolean>,
    timeSection: MutableTransitionState<Boolean>,
    tableSection: MutableTransitionState<Boolean>,
    promotionSection: MutableTransitionState<Boolean>,
    durationSection: MutableTransitionState<Boolean>,
) {
    // Flags are checked in order: diners wins over time or duration, which win over table, then
    // promotion. For example, with diners and table both open the step is DINERS_STEP. Time and
    // duration share TIMES_DURATION_STEP.
    val step = when {
        dinersSection.targetState -> EditBookingSteps.DINERS_STEP
        timeSection.targetState || durationSection.targetState -> EditBookingSteps.TIMES_DURATION_STEP
        tableSection.targetState -> EditBookingSteps.TABLES_STEP
        promotionSection.targetState -> EditBookingSteps.PROMOTIONS_STEP
        else -> EditBookingSteps.NO_SELECTED_STEP
    }
    // Because the effect is keyed on step, it reruns only when the derived step changes, so
    // recomposing with the same flags does not reload the section. NO_SELECTED_STEP still updates
    // currentStep but skips onStepOpened.
    LaunchedEffect(step) {
        currentStep.value = step
        if (step != EditBookingSteps.NO_SELECTED_STEP) onStepOpened(step, booking)
    }
    // Clearing targetState on all five flags leaves no step condition true, so the editor content
    // and loading stop until a flag is set again.
    val close = {
        listOf(dinersSection, timeSection, tableSection, promotionSection, durationSection).forEach { it.targetState = false }
        onClose(booking.value)
    }
    Scaffold(
        topBar = { RDManagerEditBookingSubTopBarComposable(close) },
        bottomBar = {
            Row {
                // onDismiss runs before close, so any change it makes to booking is what onClose
                // receives.
                Button(onClick = { onDismiss(); close() }, content = ManagerEditBookingSingletons.discardButtonLambda)
                // Confirm saves first, then closes, so onClose sees the booking after saveAction
                // has run.
                Button(onClick = { saveAction(); close() }, content = ManagerEditBookingSingletons.confirmButtonLambda)
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            when (step) {
                EditBookingSteps.DINERS_STEP -> EditBookingCovers(
                    bookingState, numberOfDinersState.dinerNumbersState, numberOfDinersState.tableCapacity,
                    numberOfDinersState.selectedNumberOfDinersState, addDinners, dinersSection,
                )
                // A slot's position in dropDownItems is the index given to both callbacks. Tapping
                // the third slot calls selectedTimeSlot(2) and then processBookingTime(slot, 2).
                EditBookingSteps.TIMES_DURATION_STEP -> dropDownItems.forEachIndexed { index, slot ->
                    TextButton(onClick = { selectedTimeSlot(index); processBookingTime(slot, index) }) { Text(createTimeLabel(slot)) }
                }
                // The table editor's second argument is ignored. The diner count is read from
                // numberOfDinersState at the moment the table is picked.
                EditBookingSteps.TABLES_STEP -> RDManagerEditBookingTablesComposable(
                    bookingState = bookingState,
                    tableSelectionVisible = tableSection,
                    onTableSelected = { table, _ -> addTableSelection(table, numberOfDinersState.selectedNumberOfDiners) },
                )
                // As with tables, the second callback argument is dropped, and the current diner
                // count goes with the chosen limit to onConfirmLimitAction.
                EditBookingSteps.PROMOTIONS_STEP -> RDManagerEditBookingPromotionComposable(
                    timeSlotState = timeSlotState,
                    onPromotionSelected = { limit, _ -> onConfirmLimitAction(limit, numberOfDinersState.selectedNumberOfDiners) },
                    infoVisible = promotionSection,
                )
                else -> {}
            }
        }
    }
}
