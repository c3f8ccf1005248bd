package ui.composables

import g1.A_2
import g1.ConstrainScope
import g1.ConstrainedLayoutReference
import g1.v_2

// Links three anchors of the constrained element to the matching anchors of the field reference.
class FieldConstraintsLayout(private val fieldRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * All three links use zero margins, so the element's anchors sit exactly on the field
     * reference's anchors.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        A_2.a_2.a(constrainAs.f(), fieldRef.b(), 0.0f, 0.0f, 6, null)
        v_2.a_2.a(constrainAs.g(), fieldRef.e(), 0.0f, 0.0f, 6, null)
        v_2.a_2.a(constrainAs.b(), fieldRef.a(), 0.0f, 0.0f, 6, null)
    }
}
