package ui.composables

import app.model.status.BookingStep

/**
 * Click handler that reports the date step to the injected step callback.
 */
class DateStepClick(private val onStepClick: (BookingStep) -> Unit) : () -> Unit {
    override fun invoke() = onStepClick.invoke(BookingStep.DATE_STEP)
}
