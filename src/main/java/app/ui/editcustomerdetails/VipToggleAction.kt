/*
 * Handles the VIP switch by flipping flagState itself rather than using the passed value, then
 * records in changes whether the flipped flag differs from the customer's saved VIP setting.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import app.model.status.MealStatus
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState

internal class VipToggleAction(
    private val changes: SnapshotStateMap<String, Boolean>,
    private val customerDetails: EditCustomerState,
    private val flagState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flagState.value = !flagState.value
        changes[MealStatus.vipKey()] = customerDetails.VIP != flagState.value
    }
}
