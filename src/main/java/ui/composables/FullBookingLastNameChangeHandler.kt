/*
 * Stores last-name edits and records in the map whether the text differs from the customer's saved
 * last name. Text containing a newline is ignored, and typing the saved name back gives false.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

internal class FullBookingLastNameChangeHandler(
    private val validFields: SnapshotStateMap<String, Boolean>,
    private val state: EditCustomerState,
    private val lastName: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (text.contains('\n')) return
        lastName.value = text
        validFields.put(
            MealStatus.lastNameKey(),
            text != state.lastName.value
        )
    }
}
