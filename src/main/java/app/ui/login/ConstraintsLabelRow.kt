package app.ui.login

import c1.h_2
import g1.A_2
import g1.e_2
import g1.f_2
import g1.t_2
import g1.v_2

/**
 * Constrains the label row within the login screen.
 *
 * The row starts at the start of [usernameRef], sits 15dp below it and ends 10dp before
 * the start of [passwordRef].
 *
 * @param usernameRef The reference the row is aligned to and placed below.
 * @param passwordRef The reference whose start bounds the row's end.
 */
internal class ConstraintsLabelRow(
    private val usernameRef: f_2,
    private val passwordRef: f_2
) {
    /**
     * Applies the layout constraints to the label row.
     *
     * @param constrainAs The constraint scope of the label row.
     */
    fun applyConstraints(constrainAs: e_2) {
        // The start follows usernameRef's start, not the parent, so the row stays aligned with the
        // username field.
        A_2.a_2.a(constrainAs.f(), usernameRef.d(), 0f, 0f, 6, null)
        v_2.a_2.a(constrainAs.g(), usernameRef.a(), h_2.s(15f), 0f, 4, null)
        // The end links to passwordRef's start, not its end, leaving a 10dp gap before the
        // password reference.
        A_2.a_2.a(constrainAs.c(), passwordRef.d(), h_2.s(10f), 0f, 4, null)
        constrainAs.m(t_2.a_5.a())
        constrainAs.l(t_2.a_5.b())
    }
}
