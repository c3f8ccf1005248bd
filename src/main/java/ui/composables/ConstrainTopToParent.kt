/*
 * Constraint block that pins the element to the parent's top and ends it 14dp before title's
 * start. The summary uses it for the edit button.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopToParent(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            end.linkTo(title.start, margin = 14.dp)
        }
    }
}
