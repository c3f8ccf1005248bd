/*
 * Handles first-name edits: newline-free text is stored in customerNameState, compared with
 * editState.firstName for the changed flag, and checked against the first-name requirement for
 * validity; text with a newline changes nothing.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class FirstNameChangeHandler(
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val editState: EditCustomerState,
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val tablePlanState: TablePlanState,
    private val customerNameState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            customerNameState.value = value
            changedMap[MealStatus.firstNameKey()] = value != editState.firstName.value
            // Valid if the field is optional or the text is non-empty, so an empty name fails only
            // when it is required.
            validityMap[MealStatus.firstNameKey()] =
                tablePlanState.customerInterfaceSettings.isFirstNameRequired && value.isNotEmpty()
                        || !tablePlanState.customerInterfaceSettings.isFirstNameRequired
        }
    }
}
