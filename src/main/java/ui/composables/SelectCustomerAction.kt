/*
 * Click handler that raises selectedFlag's target, copies pendingBooking into draft and closes the
 * menu. A null pendingBooking sets draft to null, and the flag still changes.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import app.model.booking.Booking

class SelectCustomerAction(
    private val selectedFlag: MutableTransitionState<Boolean>,
    private val draft: MutableState<Booking?>,
    private val pendingBooking: MutableState<Booking?>,
    private val menuOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedFlag.targetState = true
        draft.value = pendingBooking.value
        menuOpen.value = false
    }
}
