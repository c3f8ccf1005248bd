/*
 * Click handler that reports the promotions step to the callback it was given.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.EditBookingSteps

internal class PromotionsStepSelectAction (
    val onStepSelected: (EditBookingSteps) -> Unit
) : () -> Unit {
    override fun invoke() {
        onStepSelected(EditBookingSteps.PROMOTIONS_STEP)
    }
}
