/*
 * Handles last-name edits without touching validity: newline-free text is stored in
 * countryCodeState and flagged changed when it differs from editState.lastName; text with a
 * newline is ignored.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

internal class LastNameChangeHandler(
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val editState: EditCustomerState,
    private val countryCodeState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            countryCodeState.value = value
            changedMap[MealStatus.lastNameKey()] = value != editState.lastName.value
        }
    }
}
