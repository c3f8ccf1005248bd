/*
 * Lays out a rank section inside a caller's ConstraintLayoutScope: a text label pinned to the
 * top-start corner and, below it, a row of five rank images tied to indexState. Each composition
 * resets the scope, creates fresh references and constrains both children. The helper hash taken
 * before the reset is compared afterwards, so the caller hears when the layout's helpers change.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import app.bookings.viewstate.EditCustomerState

@Composable fun RepeatedRowsContent(
    scope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    validationMap: SnapshotStateMap<String, Boolean>,
    indexState: MutableIntState,
    customerState: EditCustomerState
) {
    // Captured before reset so it can be compared with the hash after this pass builds its
    // constraints.
    val refsBefore = scope.helpersHashCode
    scope.reset()
    val (labelRef, listRef) = scope.createRefs()
    val labelModifier = with(scope) {
        Modifier.wrapContentWidth().wrapContentHeight().constrainAs(labelRef) {
            top.linkTo(parent.top); start.linkTo(parent.start)
        }
    }
    val label = stringResource(id = ResIdsTertiary.label)

    Text(
        text = label,
        modifier = labelModifier,
        color = colorResource(id = ResIdsPrimary.text),
        fontSize = 14.sp
    )

    val listModifier = with(scope) {
        Modifier.constrainAs(listRef) {
            top.linkTo(labelRef.bottom); start.linkTo(parent.start)
        }
    }
    Row(modifier = listModifier, verticalAlignment = Alignment.CenterVertically) {
        // The inclusive range 0..4 yields five fields, passing positions 0, 1, 2, 3 and 4 as the
        // rank.
        for (i in 0..4) {
            RepeatedRowField(validationMap, indexState, customerState, i)
        }
    }
    // A differing hash means the constraint helpers changed in this pass, so onLayoutChanged is
    // invoked. An equal hash calls nothing.
    if (scope.helpersHashCode != refsBefore) onLayoutChanged()
}

/** One of the five rank stars of the edit form; a tap sets the rank the form saves into the customer's state. */
@Composable
private fun RepeatedRowField(
    validationMap: SnapshotStateMap<String, Boolean>,
    indexState: MutableIntState,
    customerState: EditCustomerState,
    rank: Int
) {
    ui.composables.CompactReservationRankImage(indexState, rank)
}
