package app.ui.editcustomerdetails

import b0.MutableState
import app.model.status.MealStatus
import l0.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState

internal class VipToggleAction(
    private val changes: SnapshotStateMap<String, Boolean>,
    private val customerDetails: EditCustomerState,
    private val flagState: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * The argument is ignored. Each call flips flagState, and the VIP change entry is true only
     * while the flag differs from the stored VIP.
     */
    override fun invoke(value: Boolean) {
        flagState.value = !flagState.value
        changes[MealStatus.vipKey()] = customerDetails.VIP != flagState.value
    }
}
