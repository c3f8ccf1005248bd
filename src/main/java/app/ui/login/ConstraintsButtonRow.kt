package app.ui.login

import g1.A_2
import g1.e_2
import g1.f_2
import g1.t_2
import g1.v_2

/**
 * Constrains the button row in the login interface.
 *
 * The row spans vertically from the top to the bottom of [usernameRef] and ends at the end
 * of [passwordRef].
 *
 * @property usernameRef Reference whose top and bottom bound the row.
 * @property passwordRef Reference whose end the row's end is linked to.
 */
internal class ConstraintsButtonRow(
    private val usernameRef: f_2,
    private val passwordRef: f_2
) {
    /**
     * Applies the layout constraints to the button row.
     *
     * @param constrainAs Constraint scope of the button row.
     */
    fun applyConstraints(constrainAs: e_2) {
        // Top and bottom both link to usernameRef with no margin, so the row is bounded by the
        // username field's vertical extent.
        v_2.a_2.a(constrainAs.g(), usernameRef.e(), 0f, 0f, 6, null)
        // Horizontally only the end is linked, lining the row up with passwordRef's end.
        A_2.a_2.a(constrainAs.c(), passwordRef.b(), 0f, 0f, 6, null)
        v_2.a_2.a(constrainAs.b(), usernameRef.a(), 0f, 0f, 6, null)
        constrainAs.m(t_2.a_5.b())
        constrainAs.l(t_2.a_5.a())
    }
}
