package ui.composables

import com.renvirel.resdiaryplus.resources.ClearableEditText

/**
 * Shared placeholder for a ClearableEditText callback. It ignores the step.
 */
object NoOpEventHandler : (ClearableEditText) -> Unit {
    override fun invoke(it: ClearableEditText) {
        // No-op
    }
}
