/*
 * Constraint block for constrainAs: it aligns the element's bottom with title's bottom and
 * stretches its width between subtitle's start and end, using fillToConstraints.
 */
package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBottomToTitle(
    private val title: ConstrainedLayoutReference,
    private val subtitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(title.bottom)
            end.linkTo(subtitle.end)
            start.linkTo(subtitle.start)
            width = Dimension.fillToConstraints
        }
    }
}
