/*
 * Lays out the rank and VIP rows of the customer details inside a ConstraintLayout scope that the
 * caller owns. renderDetailRows resets the scope and creates references. It places a rank label
 * with five rank images to its right, then a VIP row with its label beside it. Finally it compares
 * the scope's helper hash from before and after the pass and calls onHelpersChanged when the two
 * differ. The rank state is shared with every image, and the focus state is passed on to VipRow.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.bookings.viewstate.CustomerDetailsState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary

class CustomerDetailRowsContent(
    private val state: CustomerDetailsState,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val focused: MutableState<Boolean>,
    private val rank: MutableIntState,
    private val changed: Int
) {
    @Composable
    fun renderDetailRows() {
        with(scope) {
            // This is read before reset() so the previous pass's value can be compared with the
            // one this pass leaves behind.
            val previousHelpersHashCode = helpersHashCode
            // reset() lets the scope be reused across recompositions without keeping constraints
            // from an earlier pass.
            reset()
            // Each destructured pair is two fresh references, and their order sets the names.
            // Swapping the names would swap which composable each constraint applies to.
            val (vipLabelRef, vipRowRef) = createRefs()
            val (rankLabelRef, rankRowRef) = createRefs()
            Text(
                text = stringResource(ResIdsTertiary.rankLabel),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(rankLabelRef) {
                        // The rank label is pinned to the parent's top-start corner, and its 8dp
                        // end padding keeps it apart from the images.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                color = colorResource(ResIdsPrimary.labelColor),
                fontSize = 14.sp
            )
            Row(
                modifier = Modifier.constrainAs(rankRowRef) {
                    start.linkTo(rankLabelRef.end)
                    // The images start at the label's end and are centred vertically on it, so the
                    // row follows the label's height.
                    centerVerticallyTo(rankLabelRef)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Indices 0 to 4 give five images, and each one gets the shared rank state plus
                // its own index.
                for (i in 0 until 5) {
                    CompactReservationRankImage(rank, i)
                }
            }
            // Turning off minimum touch-target enforcement stops Material from padding VipRow's
            // controls up to the minimum interactive size, which would make the row taller.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // VipRow gets the scope and vipRowRef itself and sets its own constraints there,
                // while the VIP label below is centred on it.
                VipRow(scope, vipRowRef, focused, state)
            }
            Text(
                text = stringResource(ResIdsTertiary.vipLabel),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(vipLabelRef) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(vipRowRef)
                    },
                color = colorResource(ResIdsPrimary.labelColor),
                fontSize = 14.sp
            )
            // Helpers added during this pass require the layout to be remeasured.
            if (helpersHashCode != previousHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
