package ui.composables

import app.model.status.BookingProcessStep

/**
 * Ignores the step; the explicit Unit makes the type (BookingProcessStep) -> Unit.
 */
val emptyCandidateLambda = { step: BookingProcessStep ->
    Unit
}
