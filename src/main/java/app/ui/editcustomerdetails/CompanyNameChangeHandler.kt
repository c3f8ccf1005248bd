/*
 * Acts as the company name field's text callback, writing accepted input into companyNameState and
 * flagging the company-name key in the shared changes map.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.status.MealStatus
import app.bookings.viewstate.EditCustomerState

internal class CompanyNameChangeHandler(
    private val changes: SnapshotStateMap<String, Boolean>,
    private val state: EditCustomerState,
    private val companyNameState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Newlines are rejected; the change flag compares against the stored company name
        if (!value.contains('\n')) {
            companyNameState.value = value
            // A null stored name counts as empty, so clearing a field that had no stored name
            // leaves the flag false.
            changes[MealStatus.companyNameKey()] = value != (state.companyName ?: "")
        }
    }
}
