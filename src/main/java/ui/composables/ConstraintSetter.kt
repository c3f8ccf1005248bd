/*
 * Pins a constrained element to its parent's top-start corner; the shared Instance lets callers
 * reuse one object.
 */
package ui.composables

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintSetter : Function1<ConstrainScope, Unit> {
    companion object {
        val Instance = ConstraintSetter()
    }

    override fun invoke(button: ConstrainScope) {
        button.start.linkTo(button.parent.start)
        button.top.linkTo(button.parent.top)
    }
}
