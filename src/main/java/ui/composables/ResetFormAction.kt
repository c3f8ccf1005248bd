/*
 * Returns the booking flow to its starting stage when invoked as a click callback. It reports the
 * customer-details step to the listener first, then clears the other stage flags. Finally it sets
 * dateFlag and starts hiding the details panel.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.resources.ClearableEditText

// Jumps to the customer details step and puts the flow flags back to the date stage.
internal class ResetFormAction(
    private val onStepSelected: (ClearableEditText) -> Unit,
    private val detailsShown: MutableTransitionState<Boolean>,
    private val partySizeFlag: MutableState<Boolean>,
    private val timeFlag: MutableState<Boolean>,
    private val additionalFlag: MutableState<Boolean>,
    private val auxiliaryFlag: MutableState<Boolean>,
    private val dinerFlag: MutableState<Boolean>,
    private val dateFlag: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The step listener runs before any flag changes, so it still sees the flags from the
        // stage being left.
        onStepSelected(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS)
        partySizeFlag.value = false
        timeFlag.value = false
        additionalFlag.value = false
        auxiliaryFlag.value = false
        dinerFlag.value = false
        additionalFlag.value = false
        // dateFlag is set after every other flag has been cleared, leaving date as the only stage
        // marked.
        dateFlag.value = true
        // Only the target changes here. The transition animates toward false, and its current
        // state follows as the animation runs.
        detailsShown.targetState = false
    }
}
