package ui.composables

import com.renvirel.resdiaryplus.resources.EditBookingSteps

/**
 * Click handler that reports the date step to the supplied step callback.
 */
class DateStepClick(private val onStepClick: (EditBookingSteps) -> Unit) : () -> Unit {
    override fun invoke() = onStepClick.invoke(EditBookingSteps.DATE_STEP)
}
