/*
 * Handles last-name edits by storing the text and updating two flags: touched when the text is
 * non-empty, and changed when it differs from the stored last name.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

class LastNameChangeHandler(
    private val touched: SnapshotStateMap<String, Boolean>,
    private val changed: SnapshotStateMap<String, Boolean>,
    private val state: EditCustomerState,
    private val lastNameText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Text containing a newline is ignored entirely, and neither flag is updated.
        if (!(p1.contains('\n'))) {
            lastNameText.value = p1
            touched.put(MealStatus.lastNameKey(), p1.isNotEmpty())
            changed.put(MealStatus.lastNameKey(), p1 != state.lastName.value)
        }
    }
}
