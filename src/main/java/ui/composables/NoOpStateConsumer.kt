package ui.composables

import app.model.status.BookingStep
import app.model.booking.Booking
import androidx.compose.runtime.MutableState

/**
 * Leaves the passed state untouched, so the held booking keeps its current value.
 */
object NoOpStateConsumer : (BookingStep, MutableState<Booking>) -> Unit {

    fun accept(
        step: BookingStep,
        state: MutableState<Booking>,
    ) {
    }

    override fun invoke(step: BookingStep, state: MutableState<Booking>) = accept(step, state)
}
