/*
 * Constraint block that pins a child's start to the parent's start with no margin and its top 14
 * dp below the given reference's bottom.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorStartConstraint(private val reference: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = scope.parent.start)
        scope.top.linkTo(anchor = reference.bottom, margin = 14.dp)
    }
}
