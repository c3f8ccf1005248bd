package ui.composables

import app.model.status.BookingStep

/**
 * Step callback that ignores every step it receives and does nothing.
 */
object EmptyStepConsumer : (BookingStep) -> Unit {
    override fun invoke(step: BookingStep) {
    }
}
