package ui.composables

import androidx.compose.animation.core.MutableTransitionState

/**
 * Sets the first state to true and the second to false.
 */
internal class ResetFlagsAction(
    private val first: MutableTransitionState<Boolean>,
    private val second: MutableTransitionState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Both writes run every invoke regardless of current values: first true, second false.
        first.targetState = true
        second.targetState = false
    }
}
