package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import app.model.booking.Booking

private class ResetAndNotifyAction(
    private val isSaving: MutableTransitionState<Boolean>,
    private val booking: MutableState<Booking?>,
    private val onReset: () -> Unit,
) : () -> Unit {
    /**
     * make sure that save flag is back to false
     * and notify the reset callback when there is a booking
     */
    override fun invoke() {
        // Cleared even without a booking, so the saving state never stays true after a reset.
        isSaving.targetState = false
        if (booking.value != null) //only notify if there is a booking
            onReset()
    }
}
