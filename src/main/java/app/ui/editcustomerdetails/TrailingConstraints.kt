/*
 * Pins a ConstraintLayout child to its parent's end, top and bottom edges, centring it vertically
 * on the trailing side, for use as a constrainAs lambda.
 */
package app.ui.editcustomerdetails

import androidx.constraintlayout.compose.ConstrainScope

internal object TrailingConstraints : (ConstrainScope) -> Unit {
        fun applyConstraints(c: ConstrainScope) {
            c.end.linkTo(c.parent.end)
            c.top.linkTo(c.parent.top)
            c.bottom.linkTo(c.parent.bottom)
        }

        override fun invoke(p1: ConstrainScope) {
            applyConstraints(p1)
        }
    }
