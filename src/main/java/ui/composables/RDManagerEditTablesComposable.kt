/*
 * Lets the user either pick one table for a booking or switch into a linking mode that joins
 * several tables, using state owned by the caller. When isLinked's current state turns true, both
 * local table lists are emptied and refilled through onTablesChanged. The single-table list then
 * feeds TableListComposable, and the joinable list feeds TableListJoin and the Confirm button.
 * isSelecting switches between the two modes and decides the title, the link icon, the bottom bar
 * and which list is shown, while a booking locked to its table disables the link button. Close,
 * Confirm and choosing a single table all set isLinked.targetState to false.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import app.bookings.viewstate.BookingState
import app.model.booking.Booking
import app.booking.model.TableSelection

/**
 * Edit sheet for choosing a booking's table or linking several tables together.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RDManagerEditTablesComposable(
    state: BookingState = EditBookingStateModel(),
    updatedBooking: MutableState<Booking?> = mutableStateOf(BookingItem()),
    onTablesChanged: (Booking, SnapshotStateList<TableSelection>, SnapshotStateList<TableSelection>) -> Unit = { _, _, _ -> },
    isLinked: MutableTransitionState<Boolean> = MutableTransitionState(false),
    onTableSelected: (TableSelectionModel, Int) -> Unit = { _, _ -> },
    isSelecting: MutableState<Boolean> = remember { mutableStateOf(false) },
    onConfirm: (List<Int>) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // Rows for the single-table picker, filled only by onTablesChanged; this same list instance is
    // handed to TableListComposable, so its changes reach the screen.
    val tables = remember { mutableStateListOf<TableSelection>() }
    // Rows for linking mode; the Confirm button reads the selected entries from this list, not
    // from state.availableJoinedTables.
    val joinableTables = remember { mutableStateListOf<TableSelection>() }
    // Read once on first composition because remember has no key, so later changes to the
    // booking's lock are not picked up; a null booking counts as unlocked. When true, the link
    // button is disabled and shows the locked icon.
    val lockedToTable = remember {
        mutableStateOf(state.updatedBookingItem.value?.isLockedToTable ?: false)
    }
    // Index of the highlighted row in the single-table list, passed to TableListComposable; it
    // goes back to 0 when the link button leaves linking mode.
    val selectedTableIndex = remember { mutableIntStateOf(0) }

    // Reload both table lists each time the sheet has become visible
    LaunchedEffect(isLinked.currentState) {
        // A change to false leaves both lists as they are. Clearing before the callback means it
        // fills empty lists instead of adding to the previous load. With no booking in
        // updatedBooking, both lists stay empty.
        if (isLinked.currentState) {
            tables.clear()
            joinableTables.clear()
            updatedBooking.value?.let { onTablesChanged(it, tables, joinableTables) }
        }
    }
    LaunchedEffect(Unit) {
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background))
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // The lambda is remembered per isSelecting and onClose, but it reads
                            // isSelecting.value when clicked, so it always sees the current mode.
                            // Leaving linking mode calls onClose and resets the row index before
                            // the flag flips; entering it only flips the flag.
                            IconButton(
                                onClick = remember(isSelecting, onClose) {
                                    {
                                        if (isSelecting.value) {
                                            onClose()
                                            selectedTableIndex.intValue = 0
                                        }
                                        isSelecting.value = !isSelecting.value
                                    }
                                },
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .align(Alignment.CenterStart)
                                    .border(BorderStroke(1.dp, Color.Black), RoundedCornerShape(3.dp)),
                                enabled = !lockedToTable.value
                            ) {
                                // Shows the active icon when unlocked and either in linking mode
                                // or with more than one joined table already selected. For
                                // example, when not selecting but with two selected joined tables,
                                // the icon is still active. Otherwise it shows the plain icon when
                                // unlocked, and the locked icon whenever the booking is locked.
                                val linkIcon = if (
                                    (isSelecting.value ||
                                        state.availableJoinedTables.filter { it.tableSelected.value }.size > 1) &&
                                    !lockedToTable.value
                                ) {
                                    R.drawable.ic_link_active
                                } else if (!lockedToTable.value) {
                                    R.drawable.ic_link
                                } else {
                                    R.drawable.ic_link_locked
                                }
                                Icon(
                                    painter = painterResource(linkIcon),
                                    contentDescription = "link button",
                                    tint = Color.Unspecified
                                )
                            }
                            Text(
                                text = if (isSelecting.value) "Link Tables" else "Select Tables",
                                modifier = Modifier.align(Alignment.Center),
                                style = TextStyle(color = Color.White, fontSize = 22.sp)
                            )
                            // Closes from either mode: calls onClose, turns off linking mode and
                            // sets the transition target to false, without resetting the row
                            // index.
                            IconButton(
                                onClick = {
                                    onClose()
                                    isSelecting.value = false
                                    isLinked.targetState = false
                                },
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .align(Alignment.CenterEnd)
                            ) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.top_bar))
                )
            },
            bottomBar = {
                if (isSelecting.value) {
                    Box(modifier = Modifier.shadow(2.dp)) {
                        // Shown only in linking mode. Sends the ids of every selected joinable
                        // entry as one flat list; for example, entries with tableIds [3, 4] and
                        // [7] give [3, 4, 7], and with none selected it sends an empty list. The
                        // target is set to false before onConfirm runs.
                        Button(
                            onClick = {
                                isLinked.targetState = false
                                onConfirm(
                                    joinableTables
                                        .filter { it.tableSelected.value }
                                        .map { it.tableIds }
                                        .flatten()
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
                            shape = RoundedCornerShape(3.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.button))
                        ) {
                            Text(text = "Confirm")
                        }
                    }
                }
            }
        ) { padding ->
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.background))
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // The single-table list appears only outside linking mode and while fewer than two
                // joined tables in state are selected. With two or more selected, the join list
                // stays on screen even after linking mode is turned off.
                if (!isSelecting.value &&
                    state.availableJoinedTables.filter { it.tableSelected.value }.size < 2
                ) {
                    TableListComposable(
                        Modifier.fillMaxHeight(),
                        lockedToTable,
                        tables,
                        selectedTableIndex,
                        { table, index ->
                            onTableSelected(table, index)
                            // Choosing one table forwards the table and its index to
                            // onTableSelected, then sets the transition target to false.
                            isLinked.targetState = false
                        }
                    )
                } else {
                    // Shows joinableTables and passes the state's updateWithSelectedTableJoins as
                    // onNoop. The selected count checked above comes from
                    // state.availableJoinedTables, not from this list.
                    TableListJoin(
                        items = joinableTables,
                        onNoop = state::updateWithSelectedTableJoins
                    )
                }
            }
        }
    }
}
