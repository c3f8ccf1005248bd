/*
 * Handles last-name edits and also records validity; newline-free text goes to countryCodeState,
 * the changed flag compares it with editState.lastName, and text with a newline is ignored.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

internal class LastNameValidationHandler(
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val editState: EditCustomerState,
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val countryCodeState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            countryCodeState.value = value
            changedMap[MealStatus.lastNameKey()] = value != editState.lastName.value
            // No setting is consulted here, so empty text is invalid whatever the settings say.
            validityMap[MealStatus.lastNameKey()] = value.isNotEmpty()
        }
    }
}
