/*
 * Places a child 20 dp below endRef, starting at startRef's end and ending at the parent's end.
 */
package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class ConstrainStartEndBlock(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun constrain(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startRef.end)
        constrainAs.top.linkTo(endRef.bottom, 20.dp)
        // With both horizontal edges linked, the child sits between startRef's end and the
        // parent's end.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }

    override fun invoke(constrainAs: ConstrainScope) = constrain(constrainAs)
}
