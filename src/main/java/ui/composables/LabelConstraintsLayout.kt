package ui.composables

import g1.A_2
import g1.ConstrainScope
import g1.v_2

// Links the constrained element to anchors of its parent.
object LabelConstraintsLayout : (ConstrainScope) -> Unit {
    /**
     * Both links use zero margins and target only parent anchors, never a sibling reference.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        v_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0f, 0.0f, 6, null)
        A_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null)
    }
}
