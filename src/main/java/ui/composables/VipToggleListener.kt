/*
 * Checkbox callback that flips the VIP flag from its current value and copies the result into the
 * customer details.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.runtime.MutableState

internal class VipToggleListener(
    private val state: CustomerDetailsState,
    private val vip: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        vip.value = !vip.value
        state.VIP = vip.value
    }
}
