package app.ui.login

import c1.h_2
import g1.A_2
import g1.e_2
import g1.f_2
import g1.t_2
import g1.v_2

/**
 * Constrains the login button within the login interface.
 *
 * The button sits above [reference], inset 8dp from its start and end, and is placed
 * between the parent's top and the top of [reference] with a vertical bias of 0.993.
 *
 * @property reference The reference the button is placed above.
 */
internal class ConstraintsLoginButton(
    private val reference: f_2
) {
    /**
     * Applies the layout constraints to the login button.
     *
     * @param constrainAs Constraint scope of the login button.
     */
    fun applyConstraints(constrainAs: e_2) {
        v_2.a_2.a(constrainAs.b(), reference.e(), 0f, 0f, 6, null)
        A_2.a_2.a(constrainAs.c(), reference.b(), h_2.s(8f), 0f, 4, null)
        A_2.a_2.a(constrainAs.f(), reference.d(), h_2.s(8f), 0f, 4, null)
        v_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0f, 0f, 6, null)
        // A bias of 0.993 puts the button almost at the bottom of the space between the parent's
        // top and reference's top. With 200dp free, 198.6dp lies above it and 1.4dp below.
        e_2.j(
            constrainAs,
            constrainAs.e().e(),
            reference.e(),
            h_2.s(8f),
            h_2.s(8f),
            0f,
            0f,
            0.993f,
            48,
            null
        )
        constrainAs.m(t_2.a_5.b())
        constrainAs.l(t_2.a_5.b())
    }
}
