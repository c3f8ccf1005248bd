package ui.composables

import androidx.constraintlayout.compose.ConstrainScope

// Links the constrained element to anchors of its parent.
object LabelConstraintsLayout : (ConstrainScope) -> Unit {
    /**
     * Both links use zero margins and target only parent anchors, never a sibling reference.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
