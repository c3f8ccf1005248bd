/*
 * Callback for an EditBookingSteps value and a booking state holder that does nothing. invoke
 * forwards to the empty accept, so the holder is never written.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.EditBookingSteps
import app.model.booking.Booking
import androidx.compose.runtime.MutableState

object NoOpStateConsumer : (EditBookingSteps, MutableState<Booking>) -> Unit {

    fun accept(
        step: EditBookingSteps,
        state: MutableState<Booking>,
    ) {
    }

    override fun invoke(step: EditBookingSteps, state: MutableState<Booking>) = accept(step, state)
}
