package app.ui.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains the login button within the login interface.
 *
 * The button sits above [reference], inset 8dp from its start and end, and is placed
 * between the parent's top and the top of [reference] with a vertical bias of 0.993.
 *
 * @property reference The reference the button is placed above.
 */
internal class ConstraintsLoginButton(
    private val reference: ConstrainedLayoutReference
) {
    /**
     * Applies the layout constraints to the login button.
     *
     * @param constrainAs Constraint scope of the login button.
     */
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(reference.top)
        constrainAs.end.linkTo(reference.end, 8.dp)
        constrainAs.start.linkTo(reference.start, 8.dp)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // A bias of 0.993 puts the button almost at the bottom of the space between the parent's
        // top and reference's top. With 200dp free, 198.6dp lies above it and 1.4dp below.
        constrainAs.linkTo(
            top = constrainAs.parent.top,
            bottom = reference.top,
            topMargin = 8.dp,
            bottomMargin = 8.dp,
            bias = 0.993f
        )
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
    }
}
