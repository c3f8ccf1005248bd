/*
 * Constraint block for a ConstraintLayout child that spans from the parent's top down to the
 * anchor's bottom and starts at the anchor's end, placing it beside the anchor.
 */
package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowAnchorBlock(
    private val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun constrain(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(anchorRef.bottom)
        constrainAs.start.linkTo(anchorRef.end)
    }

    /**
     * Delegating lets an instance be passed wherever a constraint lambda is expected.
     */
    override fun invoke(constrainAs: ConstrainScope) = constrain(constrainAs)
}
