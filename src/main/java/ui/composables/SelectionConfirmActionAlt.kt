/*
 * Commits the pending booking into selected, then asks both transition states to move toward true,
 * which starts animations observing them.
 */
package ui.composables

import app.model.booking.Booking
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

internal class SelectionConfirmActionAlt(
    private val selected: MutableState<Booking?>,
    private val pending: MutableState<Booking?>,
    private val flagA: MutableTransitionState<Boolean>,
    private val flagB: MutableTransitionState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Copies the reference as is, so a null pending leaves selected null.
        selected.value = pending.value
        flagA.targetState = true
        flagB.targetState = true
    }
}
