/*
 * Handles landline edits: newline-free text updates landlineNumberState, then validity under the
 * landline requirement and a changed flag against editState.landlineNumber are written; text with
 * a newline is ignored.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class LandlineChangeHandler(
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val tablePlanState: TablePlanState,
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val editState: EditCustomerState,
    private val landlineNumberState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            landlineNumberState.value = value
            // Empty text is valid only when the landline is optional.
            validityMap[MealStatus.landlineNumberKey()] =
                tablePlanState.customerInterfaceSettings.isLandlineRequired && value.isNotEmpty()
                        || !tablePlanState.customerInterfaceSettings.isLandlineRequired
            // The changed flag goes under landlineNumberChangedKey, not the landlineNumberKey used
            // for validity above.
            changedMap[MealStatus.landlineNumberChangedKey()] = value != editState.landlineNumber
        }
    }
}
