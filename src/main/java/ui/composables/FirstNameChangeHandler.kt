/*
 * Handles edits to the first-name field: it updates the text, marks it touched when it differs
 * from the stored first name, and records whether the required rule is met.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.booking.model.CustomerInterfaceSettings2
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

class FirstNameChangeHandler(
    private val touched: SnapshotStateMap<String, Boolean>,
    private val state: EditCustomerState,
    private val changed: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val nameText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Input containing a newline is rejected whole, so the field keeps its previous text.
        if (!(p1.contains('\n'))) {
            nameText.value = p1
            touched.put(MealStatus.firstNameKey(), p1 != state.firstName.value)
            // True unless the first name is required and p1 is empty; for example, required with
            // "" gives false.
            changed.put(MealStatus.firstNameKey(),
                if (p1.isNotEmpty() && settings.isFirstNameRequired || !settings.isFirstNameRequired) true else {
                    !(settings.isFirstNameRequired)
                })
        }
    }
}
