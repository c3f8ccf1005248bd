/*
 * Constraint lambda that pins a composable's bottom to its parent's bottom and spans it
 * horizontally between the given chain reference's start and end.
 */
package app.ui.editcustomerdetails

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChainEdgesConstraint(
    private val chain: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(ref.parent.bottom)
        ref.start.linkTo(chain.start)
        ref.end.linkTo(chain.end)
    }
}
