package ui.composables

import androidx.compose.animation.core.MutableTransitionState

/**
 * Action that sets the target state of a Boolean transition to `false`.
 */
internal class ClearFlagAction(
    private val flag: MutableTransitionState<Boolean>,
) : () -> Unit {
    /**
     * Only the target changes here, so an attached transition animates towards false.
     */
    override fun invoke() {
        flag.targetState = false
    }
}
