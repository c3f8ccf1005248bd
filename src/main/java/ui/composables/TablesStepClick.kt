package ui.composables

import com.renvirel.resdiaryplus.resources.EditBookingSteps

/**
 * Click handler that reports the tables step to the supplied step callback.
 */
class TablesStepClick(private val onStepClick: (EditBookingSteps) -> Unit) : () -> Unit {
    override fun invoke() = onStepClick.invoke(EditBookingSteps.TABLES_STEP)
}
