/*
 * Pins a composable's start to the parent's start and its bottom to the parent's bottom with zero
 * margins, which places it in the bottom-start corner of the layout.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(
            anchor = constrain.parent.start,
            margin = 0.dp,
            goneMargin = 0.dp
        )

        constrain.bottom.linkTo(
            anchor = constrain.parent.bottom,
            margin = 0.dp,
            goneMargin = 0.dp
        )
    }
}
