package app.ui.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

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
    private val usernameRef: ConstrainedLayoutReference,
    private val passwordRef: ConstrainedLayoutReference
) {
    /**
     * Applies the layout constraints to the button row.
     *
     * @param constrainAs Constraint scope of the button row.
     */
    fun applyConstraints(constrainAs: ConstrainScope) {
        // Top and bottom both link to usernameRef with no margin, so the row is bounded by the
        // username field's vertical extent.
        constrainAs.top.linkTo(usernameRef.top)
        // Horizontally only the end is linked, lining the row up with passwordRef's end.
        constrainAs.end.linkTo(passwordRef.end)
        constrainAs.bottom.linkTo(usernameRef.bottom)
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.fillToConstraints
    }
}
