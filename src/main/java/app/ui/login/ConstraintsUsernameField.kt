package app.ui.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrains the username input field within the login screen.
 *
 * The field spans the parent horizontally and sits 40dp below [reference].
 *
 * @param reference The element the input field is placed below.
 */
internal class ConstraintsUsernameField(
    private val reference: ConstrainedLayoutReference
) {
    /**
     * Applies the layout constraints to the input field.
     *
     * @param constrainAs The constraint scope of the input field.
     */
    fun applyConstraints(constrainAs: ConstrainScope) {
        // Start and end both link to the parent's edges with no margin, so the field's width
        // follows the parent.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Only the top is linked here, giving the 40dp gap below reference.
        constrainAs.top.linkTo(reference.bottom, 40.dp)
    }
}
