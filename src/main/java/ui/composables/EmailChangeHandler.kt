/*
 * Stores email edits and records in the validity map whether the email requirement is met.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class EmailChangeHandler(
    private val fieldValidity: SnapshotStateMap<String, Boolean>,
    private val tablePlan: TablePlanState,
    private val email: MutableState<String>,
    private val emailToggled: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Input containing a newline is dropped, so neither the text nor the validity entry
        // changes.
        if (text.contains('\n')) return
        email.value = text
        fieldValidity.put(
            MealStatus.emailKey(),
            if (tablePlan.customerInterfaceSettings.isEmailRequired) {
                // An empty email still counts as valid if the toggle is on, so "" with the toggle
                // on gives true.
                text.length > 0 || emailToggled.value
            } else true
        )
    }
}
