package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

// Places the element between the parent's anchors, offset by 10 from the field reference.
class ValueConstraintsLayout(private val fieldRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Only this link carries a margin, 10 units from the field reference; the other two sit
        // flush on parent anchors.
        constrainAs.end.linkTo(fieldRef.start, 10.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
