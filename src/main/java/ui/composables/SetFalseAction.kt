/*
 * Click handler that sets a MutableTransitionState's target to false, so its transition runs.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState

class SetFalseAction(
    private val flag: MutableTransitionState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.targetState = false
    }
}
