/*
 * Constraint block that stretches a composable between the parent's start and end edges and puts
 * its bottom 10dp above the top of the given anchor, so the composable sits just over that
 * reference.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelow(val anchor:ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(
            anchor = constrain.parent.start,
            margin = 0.dp,
            goneMargin = 0.dp,
        )

        constrain.bottom.linkTo(
            anchor = anchor.top,
            margin = 10.dp,
            goneMargin = 0.dp,
        )

        constrain.end.linkTo(
            anchor = constrain.parent.end,
            margin = 0.dp,
            goneMargin = 0.dp,
        )
    }
}
