package ui.composables

import c1.h_2
import g1.A_2
import g1.ConstrainScope
import g1.ConstrainedLayoutReference
import g1.v_2

// Places the element between the parent's anchors, offset by 10 from the field reference.
class ValueConstraintsLayout(private val fieldRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        v_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0f, 0.0f, 6, null)
        // Only this link carries a margin, 10 units from the field reference; the other two sit
        // flush on parent anchors.
        A_2.a_2.a(constrainAs.c(), fieldRef.d(), h_2.s(10), 0.0f, 4, null)
        v_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null)
    }
}
