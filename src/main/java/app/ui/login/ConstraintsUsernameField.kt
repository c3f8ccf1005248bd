package app.ui.login

import c1.h_2
import g1.A_2
import g1.e_2
import g1.f_2
import g1.v_2

/**
 * Constrains the username input field within the login screen.
 *
 * The field spans the parent horizontally and sits 40dp below [reference].
 *
 * @param reference The element the input field is placed below.
 */
internal class ConstraintsUsernameField(
    private val reference: f_2
) {
    /**
     * Applies the layout constraints to the input field.
     *
     * @param constrainAs The constraint scope of the input field.
     */
    fun applyConstraints(constrainAs: e_2) {
        // Start and end both link to the parent's edges with no margin, so the field's width
        // follows the parent.
        A_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0f, 0f, 6, null)
        A_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0f, 0f, 6, null)
        // Only the top is linked here, giving the 40dp gap below reference.
        v_2.a_2.a(constrainAs.g(), reference.a(), h_2.s(40f), 0f, 4, null)
    }
}
