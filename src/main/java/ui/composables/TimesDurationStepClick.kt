package ui.composables

import com.renvirel.resdiaryplus.resources.EditBookingSteps

/**
 * Click handler that passes the times and duration step to the supplied step callback.
 */
class TimesDurationStepClick(private val onStepClick: (EditBookingSteps) -> Unit) : () -> Unit {
    override fun invoke() = onStepClick.invoke(EditBookingSteps.TIMES_DURATION_STEP)
}
