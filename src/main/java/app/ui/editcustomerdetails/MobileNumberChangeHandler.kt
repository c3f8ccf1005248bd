/*
 * Handles mobile number edits: newline-free text is stored in mobileNumberState, then validity
 * under the mobile requirement and a changed flag against editState.mobileNumber are recorded
 * under the same key; text with a newline is ignored.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class MobileNumberChangeHandler(
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val tablePlanState: TablePlanState,
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val editState: EditCustomerState,
    private val mobileNumberState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            mobileNumberState.value = value
            // An empty number fails only when the mobile setting marks it required.
            validityMap[MealStatus.mobileNumberKey()] =
                tablePlanState.customerInterfaceSettings.isMobileRequired && value.isNotEmpty()
                        || !tablePlanState.customerInterfaceSettings.isMobileRequired
            changedMap[MealStatus.mobileNumberKey()] = value != editState.mobileNumber
        }
    }
}
