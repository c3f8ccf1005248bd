/*
 * Constraint lambda that centres a composable between the parent's start and end and anchors it to
 * the parent's bottom.
 */
package app.ui.editcustomerdetails

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesCenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
