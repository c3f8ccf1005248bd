/*
 * Constraint block that pins the element's end to title's end and its top to subtitle's top;
 * start, bottom and size stay unconstrained.
 */
package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndAndTop(
    private val title: ConstrainedLayoutReference,
    private val subtitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(title.end)
        constrainAs.top.linkTo(subtitle.top)
    }
}
