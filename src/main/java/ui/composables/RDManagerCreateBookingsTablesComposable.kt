/*
 * Shows a table-picking screen for a booking, with a top bar and a body that lists either single
 * tables or a linked group. On first composition a one-time effect chooses the starting mode: it
 * turns on link mode if any of otherTables is already flagged, and otherwise makes sure one table
 * in tables is flagged and records its index. The same effect then puts a TableSelectionModel
 * built from tables[0] at the head of otherTables. The bar buttons and the body share linkMode,
 * selectedIndex and each item's tableSelected flag, and setting reassign.targetState to false
 * closes the screen.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R
import app.booking.model.TableSelection
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

/**
 * Defaults let the screen be built with empty lists and no-op callbacks, but linkMode's default is
 * remembered locally, so callers who need to see the mode must pass their own state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RDManagerCreateBookingTablesComposable(
    tables: SnapshotStateList<TableSelection> = mutableStateListOf(),
    otherTables: SnapshotStateList<TableSelection> = mutableStateListOf(),
    reassign: MutableTransitionState<Boolean> = MutableTransitionState(false),
    onTableSelect: (TableSelectionModel, Int) -> Unit = { _, _ -> },
    linkMode: MutableState<Boolean> = remember { mutableStateOf(false) },
    onLinkToggle: () -> Unit = {},
    onClear: () -> Unit = {}
) {
    // index of the selected table in tables, -1 if none is selected
    val selectedIndex = remember { mutableIntStateOf(0) }

    // Keyed on Unit, so it runs once when the screen enters composition; later changes to tables
    // or otherTables do not re-run this setup.
    LaunchedEffect(Unit) {
        if (otherTables.isNotEmpty() && otherTables.any { it.tableSelected.value }) {
            linkMode.value = true
        } else {
            // Single-select mode needs a flagged table: with tables [A, B, C] and none flagged, A
            // is flagged and the next line sets selectedIndex to 0.
            if (tables.isNotEmpty() && tables.none { it.tableSelected.value }) {
                tables[0].tableSelected.value = true
            }
            // Gives the position of the first flagged table, so [A, B*, C] yields 1; it is -1 only
            // when tables is empty, because the step above flags one otherwise.
            selectedIndex.intValue = tables.indexOfFirst { it.tableSelected.value }
        }

        // Guards the tables[0] reads below, so an empty tables list leaves otherTables as it is.
        if (tables.isEmpty()) return@LaunchedEffect
        // keep the first table at the head of otherTables
        if (!otherTables.contains(tables[0])) {
            // Inserting at index 0 shifts every existing entry one place to the right.
            TableSelectionModel(tables[0]).apply {
                otherTables.add(0, this)
            }
        } else {
            TableSelectionModel(tables[0]).apply {
                // Moves the entry to the front only when the current head is not equal to it, so
                // an already-correct order is left untouched.
                if (otherTables[0] != this) {
                    otherTables.remove(this)
                    otherTables.add(0, this)
                }
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.screen_background))) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            IconButton(
                                onClick = remember(linkMode, onClear) {
                                    {
                                        // Leaving link mode calls onClear and resets selectedIndex
                                        // to 0 before the flag flips; entering link mode only
                                        // flips the flag.
                                        if (linkMode.value) {
                                            onClear()
                                            selectedIndex.intValue = 0
                                        }
                                        linkMode.value = !linkMode.value
                                    }
                                },
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .align(Alignment.CenterStart)
                                    .border(BorderStroke(1.dp, Color.Black), RoundedCornerShape(3.dp))
                            ) {
                                // The link icon shows as active in link mode, and also outside it
                                // once two or more of otherTables are flagged, e.g. two flagged
                                // gives ic_link_active and one gives ic_link_inactive.
                                val linkIcon = if (!linkMode.value) {
                                    if (otherTables.filter { it.tableSelected.value }.size <= 1) {
                                        R.drawable.ic_link_inactive
                                    } else {
                                        R.drawable.ic_link_active
                                    }
                                } else {
                                    R.drawable.ic_link_active
                                }
                                Icon(
                                    painter = painterResource(linkIcon),
                                    contentDescription = "link button",
                                    tint = Color.Unspecified
                                )
                            }

                            Text(
                                text = if (linkMode.value) "Link Tables" else "Select Tables",
                                modifier = Modifier.align(Alignment.Center),
                                style = TextStyle(color = Color.White, fontSize = 22.sp)
                            )

                            // Closing only sets the transition target to false; whoever observes
                            // reassign is left to animate the screen away.
                            IconButton(
                                onClick = { reassign.targetState = false },
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .align(Alignment.CenterEnd)
                            ) {
                                Icon(
                                    painter = painterResource(
                                        if (linkMode.value) R.drawable.ic_close_link_mode else R.drawable.ic_close
                                    ),
                                    contentDescription = "close reassign table",
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    },
                    windowInsets = WindowInsets(0, 0, 0, 0),
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colorResource(R.color.top_bar_background)
                    )
                )
            }
        ) { padding ->
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.screen_background))
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // Chooses the body from linkMode and the number of flagged entries in otherTables.
                if (!linkMode.value) {
                    // With fewer than two flagged linked tables the single list is shown; picking
                    // a row passes the table and its index to onTableSelect and then closes the
                    // screen.
                    if (otherTables.filter { it.tableSelected.value }.size < 2) {
                        TableListComposable(
                            modifier = Modifier.fillMaxHeight(),
                            tables = tables,
                            selectedIndex = selectedIndex,
                            onTableSelected = { table, i ->
                                onTableSelect(table, i)
                                reassign.targetState = false
                            })
                    } else {
                        // Two or more flagged linked tables keep the joined list on screen even
                        // when link mode is off, matching the active link icon.
                        TableListJoin(items = otherTables, onNoop = onLinkToggle)
                    }
                } else {
                    // In link mode the joined list is always shown, with onLinkToggle passed
                    // through as its onNoop callback.
                    TableListJoin(items = otherTables, onNoop = onLinkToggle)
                }
            }
        }
    }
}
