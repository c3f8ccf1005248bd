/*
 * An internal callback that sets the held transition's target state to true on every invocation.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState

internal class SetFlagTrueAltAction(
    private val flag: MutableTransitionState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        flag.targetState = true
    }
}
