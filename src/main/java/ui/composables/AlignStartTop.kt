/*
 * Pins a composable's start and top edges to its parent's with zero margins, which places it in
 * the top-start corner of a ConstraintLayout.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object AlignStartTop : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(
            anchor = constrain.parent.start,
            margin = 0.dp,
            goneMargin = 0.dp)

        constrain.top.linkTo(
            anchor = constrain.parent.top,
            margin = 0.dp,
            goneMargin = 0.dp)
    }
}
