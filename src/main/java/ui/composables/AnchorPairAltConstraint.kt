/*
 * Constraint block for a ConstraintLayout child that places its start 24 dp after the first
 * reference's end and its top 14 dp below the second reference's bottom.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorPairAltConstraint(
        private val first: ConstrainedLayoutReference,
        private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(first.end, margin = 24.dp)
        scope.top.linkTo(anchor = second.bottom, margin = 14.dp)
    }
}
