package ui.composables

import app.model.status.BookingStep

/**
 * Click handler that reports the diners step to the injected step callback.
 */
class DinersStepClick(private val onStepClick: (BookingStep) -> Unit) : () -> Unit {
    override fun invoke() = onStepClick.invoke(BookingStep.DINERS_STEP)
}
