/*
 * Confirms a pending booking choice by copying pending into selected and setting both transition
 * states to target true; a null pending clears the selection.
 */
package ui.composables

import app.model.booking.Booking
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

internal class SelectionConfirmAction(
    private val selected: MutableState<Booking?>,
    private val pending: MutableState<Booking?>,
    private val flagA: MutableTransitionState<Boolean>,
    private val flagB: MutableTransitionState<Boolean>
) : () -> Unit {

    override fun invoke() {
        selected.value = pending.value
        // Only the target changes here; each currentState follows as its transition runs.
        flagA.targetState = true
        flagB.targetState = true
    }
}
