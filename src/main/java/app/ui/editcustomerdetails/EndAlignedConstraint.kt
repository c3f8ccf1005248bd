/*
 * Constraint lambda placing a composable at its parent's start edge, 11 dp below the parent's top.
 */
package app.ui.editcustomerdetails

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EndAlignedConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.top.linkTo(ref.parent.top, margin = 11.dp)
    }
}
