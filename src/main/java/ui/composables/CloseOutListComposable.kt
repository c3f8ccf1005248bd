/*
 * Shows a table of close-outs with NAME, CREATED ON, CREATED BY and TYPE headers and a delete
 * button per row. The caller owns the source lists and the sort state. A rebuild effect merges
 * braroTia with the pseudo services for the selected day, hides the entries held in braroTiaSnap
 * and then bumps rebuildCount, which restarts the sort effect; a change to sortColumn or
 * sortDirection restarts it too. Header clicks only write the sort state, and the sort effect
 * reorders displayedBraroTia in place. A hidden SubcomposeLayout measures the delete button and
 * the header cells raise rowHeight, so header and body columns share widths and heights; deleting
 * a row writes into braroTiaSnap and pseudoServices before calling onDismiss.
 */
package ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renvirel.resdiaryplus.R
import app.booking.model.CloseOut2
import app.booking.model.IdentifiedCloseOut
import app.booking.model.TablePlanTable
import app.booking.model.Timeslot
import app.date.toFullDate
import app.date.toYearString
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.LinkedList

/**
 * Lists the close-outs for the selected day, with sortable created-on, created-by and type columns
 * and a delete button per row. sortColumn and sortDirection hold the sort column and direction
 * and are shared with the caller.
 */
@Composable
fun CloseOutListComposable(
    closeOutList: LinkedList<Triple<Int, String, List<Timeslot>>> = LinkedList(),
    onDismiss: () -> Unit = {},
    tableList: Map<Int, TablePlanTable> = LinkedHashMap(),
    date: MutableState<Triple<Int, Int, Int>> = mutableStateOf(Triple(0, 0, 0)),
    sortColumn: MutableState<String> = mutableStateOf(""),
    sortDirection: MutableState<String> = mutableStateOf(""),
    braroTia: SnapshotStateList<IdentifiedCloseOut> = mutableStateListOf(),
    braroTiaSnap: SnapshotStateList<CloseOut2> = mutableStateListOf(),
    pseudoServices: SnapshotStateList<CloseOut2> = mutableStateListOf()
) {

    // Rebuilt from braroTia, pseudoServices and braroTiaSnap. Only this list is shown and
    // sorted.
    val displayedBraroTia = remember { mutableStateListOf<CloseOut2>() }
    // Width in pixels of the delete button, -1 until the SubcomposeLayout below has measured it.
    // The header Spacer takes its width from it, so the last header cell lines up with the delete
    // column.
    var iconButtonWidth by remember { mutableIntStateOf(-1) }
    // Bumped once at the end of every rebuild. It is a key of the sort effect, so a freshly
    // rebuilt list, which comes out in merge order, is sorted again with the current column and
    // direction.
    var rebuildCount by remember { mutableIntStateOf(0) }

    // Keyed on a copy of braroTia, the date and a copy of pseudoServices, so the list is rebuilt
    // whenever any of them changes.
    LaunchedEffect(braroTia.toList(), date.value, pseudoServices.toList()) {
        // Each rebuild starts from an empty list, so nothing from earlier keys lingers and the
        // result depends only on the caller's lists as they are now.
        displayedBraroTia.clear()
        // One Calendar serves both filters, and each test sets its time before reading, so no
        // field carries over from the previous entry. Fields follow the device's default time
        // zone, and Calendar.MONTH counts from 0, so date.value.second must be 0 for January. The
        // default Triple(0, 0, 0) matches nothing, since DAY_OF_MONTH starts at 1.
        val calendar = Calendar.getInstance()

        // Pseudo services and snapshot close-outs that fall on the selected day
        val pseudoServicesOnDate = pseudoServices.filter {
            calendar.time = it.closeOutDate
            calendar.get(Calendar.DAY_OF_MONTH) == date.value.first &&
                calendar.get(Calendar.MONTH) == date.value.second &&
                calendar.get(Calendar.YEAR) == date.value.third
        }

        val snapsOnDate = braroTiaSnap.filter {
            calendar.time = it.closeOutDate
            calendar.get(Calendar.DAY_OF_MONTH) == date.value.first &&
                calendar.get(Calendar.MONTH) == date.value.second &&
                calendar.get(Calendar.YEAR) == date.value.third
        }

        // braroTia entries are added as they are, with no date test; only pseudo services and
        // snapshot entries are checked against the selected day.
        displayedBraroTia.addAll(braroTia)
        displayedBraroTia.addAll(pseudoServicesOnDate)
        // Order matters. Entries are merged first, then every close-out deleted here (held in
        // braroTiaSnap) is dropped by equality. A deleted entry therefore stays hidden even while
        // braroTia still carries it.
        displayedBraroTia.removeAll(snapsOnDate)

        // Runs after the merge and the snapshot removal, so an entry whose type is exactly
        // "PseudoService" is dropped whichever list it came from. The match is case-sensitive.
        displayedBraroTia.removeIf { closeOut ->
            closeOut.closeOutType == "PseudoService"
        }
        // Incremented last, after every change to the list, so the sort effect it restarts sees
        // the finished list.
        rebuildCount++
    }

    // Unlike the rebuild, this removes the whole braroTiaSnap list with no date filter. Entries
    // that aren't in displayedBraroTia are simply ignored by removeAll.
    LaunchedEffect(braroTiaSnap.toList()) {
        // Drops deleted close-outs at once, without waiting for braroTia to change.
        displayedBraroTia.removeAll(braroTiaSnap)
    }

    // Runs when the sort column or direction changes, and after each rebuild. A direction other than "DESC" or "ASC"
    // leaves the order as built. A column other than "CREATED BY" or "TYPE" sorts by creation
    // time. compareValues puts null before any value, so nulls come first ascending and last
    // descending.
    LaunchedEffect(sortColumn.value, sortDirection.value, rebuildCount) {
        // Kotlin's sortWith on a mutable list is stable, so entries that compare equal keep the
        // order they had before this sort. Descending order comes from swapping the arguments to
        // compareValues, e.g. creation times 10:00 and 11:00 come out with 11:00 first.
        if(sortDirection.value == "DESC") {
            when(sortColumn.value) {

                "CREATED BY" -> {
                    // Skipped for zero or one entries, where there is nothing to reorder.
                    if (displayedBraroTia.size > 1) {
                        displayedBraroTia.sortWith(
                            kotlin.Comparator { a, b ->
                                compareValues(b.createdByUserName, a.createdByUserName)
                            })
                    }
                }

                "TYPE" -> {
                    if (displayedBraroTia.size > 1) {
                        displayedBraroTia.sortWith(
                            kotlin.Comparator { a, b ->
                                compareValues(b.closeOutType, a.closeOutType)
                            })
                    }
                }

                else -> {
                    // Reached for "CREATED ON" and for any other column value, including the empty
                    // default.
                    if (displayedBraroTia.size > 1) {
                        displayedBraroTia.sortWith(
                            kotlin.Comparator { a, b ->
                                compareValues(b.createdOn, a.createdOn)
                            })
                    }
                }

            }
        }
        else if (sortDirection.value == "ASC") {
            // Mirrors the descending branch with the arguments in natural order, so null user
            // names or types sort before every value here.
            when(sortColumn.value) {
                "CREATED BY" -> {
                    if (displayedBraroTia.size > 1) {
                        displayedBraroTia.sortWith(
                            kotlin.Comparator { a, b ->
                                compareValues(a.createdByUserName, b.createdByUserName)
                            })
                    }
                }

                "TYPE" -> {
                    if (displayedBraroTia.size > 1) {
                        displayedBraroTia.sortWith(
                            kotlin.Comparator { a, b ->
                                compareValues(a.closeOutType, b.closeOutType)
                            })
                    }
                }

                else -> {
                    if (displayedBraroTia.size > 1) {
                        displayedBraroTia.sortWith(
                            kotlin.Comparator { a, b ->
                                compareValues(a.createdOn, b.createdOn)
                            })
                    }
                }
            }
        }
    }

    // Clicking the active column flips between ASC and DESC; any direction other than "ASC",
    // including the empty default, becomes "ASC". Clicking another column switches to it and
    // always starts ascending. From the defaults, three clicks give ASC, DESC, ASC.
    val toggleCreatedOnSort: () -> Unit = {
        if(sortColumn.value == "CREATED ON") {
            if (sortDirection.value == "ASC") {
                sortDirection.value = "DESC"
            }
            else {
                sortDirection.value = "ASC"
            }
        }
        else {
            sortColumn.value = "CREATED ON"
            sortDirection.value = "ASC"
        }
    }

    // Same toggle rule as toggleCreatedOnSort, for the "CREATED BY" column. A column change writes
    // both values, and both are keys of the sort effect, so either write restarts it.
    val toggleCreatedBySort: () -> Unit = {
        if(sortColumn.value == "CREATED BY") {
            if (sortDirection.value == "ASC") {
                sortDirection.value = "DESC"
            }
            else {
                sortDirection.value = "ASC"
            }
        }
        else {
            sortColumn.value = "CREATED BY"
            sortDirection.value = "ASC"
        }
    }

    // Same toggle rule, for the "TYPE" column.
    val toggleTypeSort: () -> Unit = {
        if(sortColumn.value == "TYPE") {
            if (sortDirection.value == "ASC") {
                sortDirection.value = "DESC"
            }
            else {
                sortDirection.value = "ASC"
            }
        }
        else {
            sortColumn.value = "TYPE"
            sortDirection.value = "ASC"
        }
    }

    // Measures the delete button without placing it, so the header can reserve its width
    SubcomposeLayout { constraints ->
        val placeable = subcompose("box") {
            // Built like the delete button in each row, 5.dp padding around a Button with the
            // Delete icon, so the measured width matches the real column width.
            Box(modifier = Modifier.padding(5.dp)) {
                Button(onClick = {}) {
                    Icon(
                        Icons.Filled.Delete,
                        "delete"
                    )
                }
            }
        }[0].measure(constraints)
        // The placeable width is in pixels and includes the 5.dp padding on both sides.
        iconButtonWidth = placeable.width
        // Reports a zero size and places nothing, so the measuring button is never drawn or
        // clickable.
        layout(0, 0) {}
    }

    Column {
        // One interaction source serves all three sortable header cells. With indication = null,
        // their clicks show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Height in pixels shared by every header and body cell. It starts at 0 and only grows
        // through headerCellModifier, e.g. reports of 120 then 96 leave it at 120.
        var rowHeight by remember { mutableIntStateOf(0) }

        // Tracks the tallest header cell so every cell can share its height
        val headerCellModifier = Modifier.onSizeChanged {
            if (rowHeight < it.height) {
                rowHeight = it.height
            }
        }

        // Column widths come from weights 5, 2, 2 and 2 plus the fixed-width Spacer. Each body row
        // uses the same weights and a delete box of the measured width, so header and body columns
        // line up.
        Row {
            // NAME is the only header cell whose height isn't taken from rowHeight. Its measured
            // height, the text plus 30.dp of vertical padding, is what raises rowHeight; the texts
            // in the boxed cells are held inside boxes that are already that tall.
            Text(
                text = "NAME",
                modifier = headerCellModifier
                    .weight(5f)
                    .border(1.dp, Color.DarkGray)
                    .padding(start = 5.dp, top = 15.dp, bottom = 15.dp),
                color = colorResource(R.color.header_text)
            )

            // The NAME cell has no click handler. This box, like the two after it, is the click
            // target and fixes the cell height, while the inner text only reports its size.
            Box(
                modifier = Modifier
                    .height(pxToDp(rowHeight))
                    .weight(2f)
                    .border(1.dp, Color.DarkGray)
                    .padding(start = 5.dp, top = 15.dp, bottom = 15.dp)
                    .clickable(interactionSource = interactionSource, indication = null, onClick = toggleCreatedOnSort)
            ) {
                Text(
                    text = "CREATED ON",
                    modifier = headerCellModifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth(),
                    color = colorResource(
                        if (sortColumn.value == "CREATED ON") R.color.header_text_selected else R.color.header_text
                    )
                )
                // The arrow shows only on the active column. Any direction other than "ASC" shows
                // the descending arrow, including the empty default, for which the sort effect
                // leaves the list in merge order.
                if (sortColumn.value == "CREATED ON") {
                    Icon(
                        painter = painterResource(
                            if (sortDirection.value == "ASC") R.drawable.ic_sort_ascending else R.drawable.ic_sort_descending
                        ),
                        contentDescription = "created on sort ascending",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .height(pxToDp(rowHeight)),
                        tint = Color.Unspecified
                    )
                }
            }

            Box(
                modifier = Modifier
                    .height(pxToDp(rowHeight))
                    .weight(2f)
                    .border(1.dp, Color.DarkGray)
                    .padding(start = 5.dp, top = 15.dp, bottom = 15.dp)
                    .clickable(interactionSource = interactionSource, indication = null, onClick = toggleCreatedBySort)
            ) {
                Text(
                    text = "CREATED BY",
                    modifier = headerCellModifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth(),
                    color = colorResource(
                        if (sortColumn.value == "CREATED BY") R.color.header_text_selected else R.color.header_text
                    )
                )
                // Same arrow rule as the created-on column.
                if (sortColumn.value == "CREATED BY") {
                    Icon(
                        painter = painterResource(
                            if (sortDirection.value == "ASC") R.drawable.ic_sort_ascending else R.drawable.ic_sort_descending
                        ),
                        contentDescription = "created by sort ascending",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .height(pxToDp(rowHeight)),
                        tint = Color.Unspecified
                    )
                }
            }

            Box(
                modifier = Modifier
                    .height(pxToDp(rowHeight))
                    .weight(2f)
                    .border(1.dp, Color.DarkGray)
                    .padding(start = 5.dp, top = 15.dp, bottom = 15.dp)
                    .clickable(interactionSource = interactionSource, indication = null, onClick = toggleTypeSort)
            ) {
                Text(
                    text = "TYPE",
                    modifier = headerCellModifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth(),
                    color = colorResource(
                        if (sortColumn.value == "TYPE") R.color.header_text_selected else R.color.header_text
                    )
                )
                if (sortColumn.value == "TYPE") {
                    Icon(
                        painter = painterResource(
                            if (sortDirection.value == "ASC") R.drawable.ic_sort_ascending else R.drawable.ic_sort_descending
                        ),
                        contentDescription = "type sort ascending",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .height(pxToDp(rowHeight)),
                        tint = Color.Unspecified
                    )
                }
            }

            // Sits above the delete column. Its width comes from iconButtonWidth, which stays -1
            // until the first measurement has run.
            Spacer(
                modifier = Modifier
                    .height(pxToDp(rowHeight))
                    .width(pxToDp(iconButtonWidth))
                    .border(1.dp, Color.DarkGray)
            )
        }

        // Items are addressed by position, so the stripe colours stay with positions while entries
        // move under them on a re-sort.
        LazyColumn {
            itemsIndexed(displayedBraroTia) { index, closeOut ->
                val createdOn = if (closeOut.createdOn.toYearString() != "0001") closeOut.createdOn.toFullDate() else "-"

                // Expands a short "#abc" colour into "#aabbcc"
                val colourHex = closeOut.colour.split("#")[1]
                // Any length other than 3 passes the original string on unchanged. Only the text
                // after the first '#' is tested, so a colour with no '#' throws
                // IndexOutOfBoundsException in the split above.
                val colour = if (colourHex.length == 3) {
                    "#" + colourHex.first() + colourHex.first() + colourHex[1] + colourHex[1] + colourHex[2] + colourHex[2]
                } else {
                    closeOut.colour
                }

                // Even indexes use row_even and odd ones row_odd, so the stripes alternate from
                // the first row.
                Row(
                    modifier = Modifier
                        .background(color = colorResource(if (index % 2 == 0) R.color.row_even else R.color.row_odd))
                ) {
                    Row(
                        modifier = Modifier
                            .height(pxToDp(rowHeight))
                            .weight(5f)
                            .border(1.dp, Color.DarkGray)
                            .padding(start = 5.dp, top = 8.dp, bottom = 8.dp)
                    ) {
                        // Color.parseColor throws IllegalArgumentException for text it can't read.
                        // The box behind the drawable is tinted with the close-out colour at 40%
                        // opacity.
                        Image(
                            painter = painterResource(R.drawable.ic_close_out_box),
                            contentDescription = "close out box",
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(end = 10.dp)
                                .background(
                                    color = Color(android.graphics.Color.parseColor(colour)).copy(alpha = 0.4f),
                                    shape = RoundedCornerShape(4.dp)
                                )
                        )
                        Text(
                            text = if(closeOut.closeOutType == "Table"){
                                // A table close-out counts as full day when its start and end hour
                                // and minute equal the first timeslot of the first service and the
                                // last timeslot of the last service. Dates are ignored. For slots
                                // 12:00 to 22:30 and a close-out from 12:00 to 22:30 on table 7,
                                // the text is "Table 7 closed for the full day". This throws
                                // unless start and end times are set and closeOutList is
                                // non-empty; a first or last entry without timeslots gives no
                                // full day, so the description is shown.
                                val calendar = Calendar.getInstance()
                                calendar.time = closeOut.startDateTime!!
                                val startHour = calendar.get(Calendar.HOUR_OF_DAY)
                                val startMinute = calendar.get(Calendar.MINUTE)

                                calendar.time = closeOut.endDateTime!!
                                val endHour = calendar.get(Calendar.HOUR_OF_DAY)
                                val endMinute = calendar.get(Calendar.MINUTE)

                                // Only the first slot of the first closeOutList entry and the last
                                // slot of the last entry are read, so the day's span runs across
                                // all the services.
                                val firstTime = closeOutList.first.third.firstOrNull()?.time
                                val lastTime = closeOutList.last.third.lastOrNull()?.time

                                // When firstTime is null, the calendar still holds the close-out
                                // end time, so the day-start values read below mean nothing. The
                                // null checks in the test keep such values from producing a match.
                                firstTime?.let { calendar.time = it }
                                val dayStartHour = calendar.get(Calendar.HOUR_OF_DAY)
                                val dayStartMinute = calendar.get(Calendar.MINUTE)

                                // The same holds for lastTime: if it is null, the day-end values
                                // repeat whatever time the calendar last held.
                                lastTime?.let { calendar.time = it }
                                val dayEndHour = calendar.get(Calendar.HOUR_OF_DAY)
                                val dayEndMinute = calendar.get(Calendar.MINUTE)

                                if(firstTime != null && lastTime != null && startHour == dayStartHour && startMinute == dayStartMinute && endHour == dayEndHour && endMinute == dayEndMinute){
                                    "Table ${tableList[closeOut.tableID]?.tableNumber} closed for the full day"
                                }
                                else {
                                    // Falls back from description to name and then to an empty
                                    // string, the same as for non-table close-outs.
                                    closeOut.description?:closeOut.name?:""
                                }
                            }
                            else {
                                closeOut.description?:closeOut.name?:""
                            },
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = Color.Unspecified
                        )
                    }

                    // createdOn is a dash when the year of closeOut.createdOn formats as "0001";
                    // otherwise it is the full date from toFullDate.
                    Text(
                        text = createdOn,
                        modifier = Modifier
                            .height(pxToDp(rowHeight))
                            .weight(2f)
                            .border(1.dp, Color.DarkGray)
                            .padding(start = 5.dp, top = 15.dp, bottom = 15.dp),
                        color = Color.Unspecified
                    )

                    // A null user name shows as an empty cell. In an ascending sort it orders
                    // before every name.
                    Text(
                        text = closeOut.createdByUserName?:"",
                        modifier = Modifier
                            .height(pxToDp(rowHeight))
                            .weight(2f)
                            .border(1.dp, Color.DarkGray)
                            .padding(start = 5.dp, top = 15.dp, bottom = 15.dp),
                        color = Color.Unspecified
                    )

                    // Shows the raw type string that the TYPE sort compares.
                    Text(
                        text = closeOut.closeOutType,
                        modifier = Modifier
                            .height(pxToDp(rowHeight))
                            .weight(2f)
                            .border(1.dp, Color.DarkGray)
                            .padding(start = 5.dp, top = 15.dp, bottom = 15.dp),
                        color = Color.Unspecified
                    )

                    // No weight or width is set, so this box takes the button's own width, the
                    // same value the header Spacer reserves.
                    Box(
                        modifier = Modifier
                            .height(pxToDp(rowHeight))
                            .border(1.dp, Color.DarkGray)
                    ) {
                        Box(modifier = Modifier.padding(5.dp)) {
                            // The row leaves the view at once, and then the caller's lists are
                            // updated. pseudoServices.remove does nothing when the entry isn't
                            // there; when it does remove one, the changed list restarts the
                            // rebuild effect. A close-out that isn't identified stays out of later
                            // rebuilds only by leaving pseudoServices. onDismiss runs last, after
                            // all the list updates.
                            Button(
                                onClick = {
                                    displayedBraroTia.remove(closeOut)
                                    if (closeOut is IdentifiedCloseOut) {
                                        // Only identified close-outs go into braroTiaSnap. The
                                        // change restarts the effect keyed on it and keeps the
                                        // entry out of later rebuilds.
                                        braroTiaSnap.add(closeOut)
                                    }
                                    pseudoServices.remove(closeOut)
                                    onDismiss()
                                },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(R.color.delete_button)
                                ),
                                content = {
                                    Icon(
                                        Icons.Filled.Delete,
                                        "delete"
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
