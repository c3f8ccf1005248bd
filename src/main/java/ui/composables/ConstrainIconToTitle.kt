/*
 * Constraint block that places the element 20dp below title's bottom, with its end at icon's
 * start. The summary uses it to put the room button under the edit button.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainIconToTitle(
    private val title: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(title.bottom, margin = 20.dp)
            end.linkTo(icon.start)
        }
    }
}
