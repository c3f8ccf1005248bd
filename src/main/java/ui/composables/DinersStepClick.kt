package ui.composables

import com.renvirel.resdiaryplus.resources.EditBookingSteps

/**
 * Click handler that reports the diners step to the supplied step callback.
 */
class DinersStepClick(private val onStepClick: (EditBookingSteps) -> Unit) : () -> Unit {
    override fun invoke() = onStepClick.invoke(EditBookingSteps.DINERS_STEP)
}
