/*
 * Places a child 20 dp below startRef, starting at endRef's end, with no bottom or end edge
 * linked.
 */
package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class ConstrainEndAnchorBlock(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun constrain(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(startRef.bottom, 20.dp)
        constrainAs.start.linkTo(endRef.end)
    }

    /**
     * Delegating lets an instance be passed wherever a constraint lambda is expected.
     */
    override fun invoke(constrainAs: ConstrainScope) = constrain(constrainAs)
}
