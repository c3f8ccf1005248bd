/*
 * Constraint block that places the element's top 20dp below title's bottom and its end at
 * subtitle's start. Its start and bottom edges stay unlinked.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainSubtitleToTitle(
    private val title: ConstrainedLayoutReference,
    private val subtitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(title.bottom, margin = 20.dp)
            end.linkTo(subtitle.start)
        }
    }
}
