package ui.composables

import app.model.status.BookingProcessStep

/**
 * Shared placeholder for a BookingProcessStep callback. It ignores the step.
 */
object NoOpEventHandler : (BookingProcessStep) -> Unit {
    override fun invoke(it: BookingProcessStep) {
        // No-op
    }
}
