package ui.composables

import app.model.status.BookingStep

/**
 * Click handler that reports the tables step to the injected step callback.
 */
class TablesStepClick(private val onStepClick: (BookingStep) -> Unit) : () -> Unit {
    override fun invoke() = onStepClick.invoke(BookingStep.TABLES_STEP)
}
