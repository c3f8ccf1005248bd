/*
 * Draws one tab in a row of close-out tabs: an icon next to a title and smaller subtext, with a
 * highlighted background when its index matches the shared selection. Tapping a tab that is not
 * selected clears the caller's close-out selection and editing state, then moves the selection, so
 * the newly shown tab starts empty. All state is owned by the caller and passed in as
 * snapshot-backed holders, so the writes here recompose whatever reads that state.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.CloseOut2
import app.booking.model.TableBookingSlot
import app.booking.model.TablePlanTable
import app.model.status.ResIdsPrimary

@Composable
fun CloseOutTab(
    modifier: Modifier,
    title: String,
    subtext: String,
    tabIndex: Int,
    select: MutableIntState,
    iconPainter: Painter,
    selectedTablePlanItems: SnapshotStateMap<Int, TablePlanTable>,
    selectedCloseOutTable: MutableState<Int?>,
    isCreateTableCloseOutOpen: MutableState<Boolean>,
    gridSelectedCloseOutTable: MutableState<TableBookingSlot?>,
    listOfClosesOutsInSelectedTable: SnapshotStateList<CloseOut2>,
    tableSelectedForCloseOutEditMode: MutableState<Boolean>
) {
    // Only the tab whose index equals select.intValue gets the selected background; for example,
    // with select at 1, tab 1 is highlighted and tabs 0 and 2 use the transparent system color.
    val background = if (select.intValue == tabIndex) ResIdsPrimary.selectedTabBackground else android.R.color.transparent
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = background))
            .clickable {
                // Tapping the tab that is already selected does nothing, so its in-progress
                // selections survive a repeated tap.
                if (select.intValue != tabIndex) {
                    selectedCloseOutTable.value = null
                    isCreateTableCloseOutOpen.value = false
                    gridSelectedCloseOutTable.value = null
                    listOfClosesOutsInSelectedTable.clear()
                    selectedTablePlanItems.clear()
                    gridSelectedCloseOutTable.value = null
                    selectedCloseOutTable.value = null
                    tableSelectedForCloseOutEditMode.value = false
                    // The index changes last, after the old tab's table, grid slot, close-out list
                    // and plan selections have been cleared, so the switch lands on an empty
                    // state.
                    select.intValue = tabIndex
                }
            },
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = iconPainter,
            contentDescription = "increase cover",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 25.dp),
            tint = Color.White
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, fontSize = 10.sp, color = Color.White)
            Text(text = subtext, fontSize = 8.sp, color = colorResource(id = ResIdsPrimary.subtextColor))
        }
    }
}
