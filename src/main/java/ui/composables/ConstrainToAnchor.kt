/*
 * Places a composable directly beneath the given anchor: its top meets the anchor's bottom, and
 * its start and end link to the anchor's start and end, so it is centred horizontally under the
 * anchor.
 */
package ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToAnchor(val anchor:ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope)
    {
        // A zero goneMargin means no offset is added even when the anchor is gone.
        constrain.top.linkTo(
            anchor = anchor.bottom,
            margin = 0.dp,
            goneMargin = 0.dp)

        constrain.start.linkTo(
            anchor = anchor.start,
            margin = 0.dp,
            goneMargin = 0.dp)

        constrain.end.linkTo(
            anchor = anchor.end,
            margin = 0.dp,
            goneMargin = 0.dp)
    }

}
