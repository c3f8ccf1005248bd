/*
 * Places a ConstraintLayout child beside another, with its top pinned to the parent's top, its
 * bottom to startRef's bottom and its start to endRef's end.
 */
package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenAnchorsBlock(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun constrain(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(startRef.bottom)
        constrainAs.start.linkTo(endRef.end)
        // Only the start edge is linked horizontally, so wrapContent makes the content alone
        // decide the width.
        constrainAs.width = Dimension.wrapContent
    }

    override fun invoke(constrainAs: ConstrainScope) = constrain(constrainAs)
}
