package app.ui.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the element below the referenced one, biased inside the parent,
// at 23% of the parent's width and a fixed height.
internal class LogoConstraints(
    private val logoRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        // logoRef.bottom is used twice: once as the link target here, and again as the first anchor
        // in the linkTo call below.
        constrainAs.top.linkTo(logoRef.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end, bias = 0.518f)
        val b = logoRef.bottom
        val parentAnchor = constrainAs.parent.bottom
        val bottomMargin = 28.dp
        // The spacings passed are 8.dp and 28.dp, with 0.691f as the last ratio. By
        // comparison, the linkTo call above passes 0.518f.
        constrainAs.linkTo(b, parentAnchor, topMargin = 8.dp, bottomMargin = bottomMargin, bias = 0.691f)
        // The width argument is the fraction 0.23f. The height is a fixed 4.dp and does not
        // depend on the parent.
        constrainAs.width = Dimension.percent(0.23f)
        constrainAs.height = Dimension.value(4.dp)
    }

    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }
}
