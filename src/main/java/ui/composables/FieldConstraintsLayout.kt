package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Links three anchors of the constrained element to the matching anchors of the field reference.
class FieldConstraintsLayout(private val fieldRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * All three links use zero margins, so the element's anchors sit exactly on the field
     * reference's anchors.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(fieldRef.end)
        constrainAs.top.linkTo(fieldRef.top)
        constrainAs.bottom.linkTo(fieldRef.bottom)
    }
}
