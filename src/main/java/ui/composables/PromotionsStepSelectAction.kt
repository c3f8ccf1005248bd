package ui.composables

import app.model.status.BookingStep

internal class PromotionsStepSelectAction (
    val onStepSelected: (BookingStep) -> Unit
) : () -> Unit {
    /**
     * Only reports the step; no selected-state holder is updated here.
     */
    override fun invoke() {
        onStepSelected(BookingStep.PROMOTIONS_STEP)
    }
}
