/*
 * A stateless constraint block, so one object serves every caller; it pins a child to the parent's
 * top, 18 dp in from its start.
 */
package ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object ConstrainToParentBlock : (ConstrainScope) -> Unit {
    fun constrain(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start, 18.dp)
    }

    override fun invoke(constrainAs: ConstrainScope) = constrain(constrainAs)
}
