/*
 * Promotes the pending booking to selected and flips both transition targets to true so views tied
 * to them start animating.
 */
package ui.composables

import app.model.booking.Booking
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

internal class SelectionConfirmActionAltTwo(
    private val selected: MutableState<Booking?>,
    private val pending: MutableState<Booking?>,
    private val flagA: MutableTransitionState<Boolean>,
    private val flagB: MutableTransitionState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Pending is not cleared, so calling again reapplies the same booking.
        selected.value = pending.value
        flagA.targetState = true
        flagB.targetState = true
    }
}
