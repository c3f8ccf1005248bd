/*
 * When the user confirms the date picker, this closes the picker, opens item selection and copies
 * the chosen date into the diner selection.
 */
package ui.composables

import app.bookings.viewstate.DinerSelectionState
import java.util.Date
import androidx.compose.runtime.MutableState

class ConfirmBookingDateAction constructor(
    val dinerSelection: DinerSelectionState,
    val selectedDate: MutableState<Date>,
    val showDatePicker: MutableState<Boolean>,
    val showItemSelection: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        showDatePicker.value = false
        showItemSelection.value = true
        // The date is read when the click happens, so later changes to selectedDate do not reach
        // the diner selection.
        dinerSelection.bookingDate.value = selectedDate.value
    }

}
