/*
 * Receives each new email text from the editor. Text holding a newline is ignored entirely;
 * otherwise it is stored, then the email validity and changed flags are recomputed from it.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class EmailChangeHandler(
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val tablePlanState: TablePlanState,
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val editState: EditCustomerState,
    private val emailAddressState: MutableState<String>,
    private val booleanState: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            emailAddressState.value = value
            // Since && binds tighter than ||, this is valid when email is optional, the text is
            // non-empty, or booleanState is set; for example required, empty text and a false flag
            // give false.
            validityMap[MealStatus.emailKey()] =
                tablePlanState.customerInterfaceSettings.isEmailRequired && value.isNotEmpty()
                        || !tablePlanState.customerInterfaceSettings.isEmailRequired
                        || booleanState.value
            changedMap[MealStatus.emailKey()] = value != editState.emailAddress
        }
    }
}
