/*
 * A callback that sets the wrapped transition's target state to true each time it runs.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState

class SetFlagTrueAction(
    private val flag: MutableTransitionState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.targetState = true
    }
}
