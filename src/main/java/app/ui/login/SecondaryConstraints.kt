/*
 * Pins a composable to its parent's bottom-start corner; it can be used through applyConstraints
 * or passed directly as the constrainAs lambda.
 */
package app.ui.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Anchors the element to the parent's bottom and start.
internal object SecondaryConstraints : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }

    /**
     * Forwards to applyConstraints, so both ways of using it give identical links.
     */
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }
}
