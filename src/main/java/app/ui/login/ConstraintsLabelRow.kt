package app.ui.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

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
    private val usernameRef: ConstrainedLayoutReference,
    private val passwordRef: ConstrainedLayoutReference
) {
    /**
     * Applies the layout constraints to the label row.
     *
     * @param constrainAs The constraint scope of the label row.
     */
    fun applyConstraints(constrainAs: ConstrainScope) {
        // The start follows usernameRef's start, not the parent, so the row stays aligned with the
        // username field.
        constrainAs.start.linkTo(usernameRef.start)
        constrainAs.top.linkTo(usernameRef.bottom, 15.dp)
        // The end links to passwordRef's start, not its end, leaving a 10dp gap before the
        // password reference.
        constrainAs.end.linkTo(passwordRef.start, 10.dp)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
