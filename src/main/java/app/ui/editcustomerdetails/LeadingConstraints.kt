/*
 * Pins a ConstraintLayout child to its parent's top, bottom and start edges, centring it
 * vertically on the leading side, for use as a constrainAs lambda.
 */
package app.ui.editcustomerdetails

import androidx.constraintlayout.compose.ConstrainScope

internal object LeadingConstraints : (ConstrainScope) -> Unit {

        fun applyConstraints(c: ConstrainScope) {
            c.top.linkTo(c.parent.top)
            c.bottom.linkTo(c.parent.bottom)
            c.start.linkTo(c.parent.start)
        }

        override fun invoke(p1: ConstrainScope) {
            applyConstraints(p1)
        }
    }
