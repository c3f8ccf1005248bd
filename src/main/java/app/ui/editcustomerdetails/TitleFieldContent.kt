/*
 * Composes a title label at the top-start of a caller's ConstraintLayoutScope and a checkbox at
 * the top-end. The checkbox shows visibleState and hands each change to a VipToggleAction built
 * from vipMap, customerState and visibleState. Each pass resets the scope, rebuilds both
 * references and reports a changed helper hash through onLayoutChanged.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import app.bookings.viewstate.EditCustomerState

@Composable fun TitleFieldContent(
    scope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    visibleState: MutableState<Boolean>,
    vipMap: SnapshotStateMap<String, Boolean>,
    customerState: EditCustomerState,
) {


    // Taken before reset so that the hash after this layout pass can be compared with it.
    val refsBefore = scope.helpersHashCode
    scope.reset()
    val (titleRef, vipToggleRef) = scope.createRefs()
    val titleModifier = with(scope) {
        Modifier.wrapContentWidth().wrapContentHeight().constrainAs(titleRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

    Text(
        text = stringResource(id = ResIdsTertiary.title),
        modifier = titleModifier,
        color = colorResource(id = ResIdsPrimary.text),
        fontSize = 14.sp
    )

    val toggleModifier = with(scope) {
        // The end padding keeps the checkbox 24 dp in from the parent's end edge.
        Modifier
            .padding(end = 24.dp)
            .wrapContentWidth()
            .wrapContentHeight()
            .constrainAs(vipToggleRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
    }
    // Reading the state here ties recomposition to it, so any write to visibleState redraws the
    // checkbox.
    val vipEnabled = visibleState.value
    Checkbox(
        checked = vipEnabled,
        onCheckedChange = VipToggleAction(vipMap, customerState, visibleState),
        modifier = toggleModifier,
        colors = CheckboxDefaults.colors(
            checkedColor = colorResource(id = ResIdsPrimary.checkedColor),
            uncheckedColor = Color.White,
            checkmarkColor = Color.White
        ),
    )

    // Only a changed helper hash triggers onLayoutChanged. An unchanged layout calls nothing.
    if (scope.helpersHashCode != refsBefore) onLayoutChanged()
}
