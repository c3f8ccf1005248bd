package ui.composables

import app.model.status.BookingStep

/**
 * Click handler that reports the times and duration step to the injected callback.
 */
class TimesDurationStepClick(private val onStepClick: (BookingStep) -> Unit) : () -> Unit {
    override fun invoke() = onStepClick.invoke(BookingStep.TIMES_DURATION_STEP)
}
