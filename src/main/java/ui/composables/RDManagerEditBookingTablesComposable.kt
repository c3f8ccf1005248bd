/*
 * Renders a full-screen table picker for editing a booking, with a top bar holding a join-tables
 * toggle, a lock toggle and a title. The body shows either a plain table list or a joinable-tables
 * list, chosen from the link toggle and from how many joined tables are already selected.
 * Selection, visibility and link-expansion state are owned by the caller and mutated here, while
 * the lock flag is local. Joinable tables are requested lazily the first time the link view opens
 * with an empty list.
 */
package ui.composables

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import app.bookings.viewstate.BookingState
import app.model.status.ResIdsPrimary
import resources.ResIdsDrawables

/**
 * Each state parameter is hoisted, so writes to selectedTableIndex, tableSelectionVisible and
 * isLinkExpanded are seen by the caller. The defaults let the composable run without a
 * caller-supplied state, and the isLinkExpanded default uses remember, which is legal here because
 * defaults are evaluated in composable scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RDManagerEditBookingTablesComposable(
//region PARAMETERS
    bookingState: BookingState= EditBookingStateModel(),
    selectedTableIndex: MutableIntState = mutableIntStateOf(0),
    joinedTableIndex: MutableIntState = mutableIntStateOf(0),
    tableSelectionVisible: MutableTransitionState<Boolean> = MutableTransitionState(false),
    onTableSelected:(TableSelectionModel, index:Int)->Unit ={_,_->},
    isLinkExpanded: MutableState<Boolean> = remember{mutableStateOf(false)},
    onJoinTablesRequested:()->Unit = {},
    onCloseRequested:()->Unit = {},
//endregion
){

    // The lock flag is seeded once from the booking's isLockedToTable, and false when the updated
    // item is null. Because remember has no key, later changes to bookingState do not reset it,
    // and toggling it here only changes local state.
    val isLocked = remember { mutableStateOf(bookingState.updatedBookingItem.value?.isLockedToTable?:false) }

    // Keyed on the expansion value, so the effect relaunches on every toggle. It only fires the
    // request when expanding and the joined list is still empty, so an already loaded list is not
    // fetched again.
    LaunchedEffect(isLinkExpanded.value) {
        if(isLinkExpanded.value && bookingState.availableJoinedTables.isEmpty())
            onJoinTablesRequested()
    }

//region COMPOSABLES
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResIdsPrimary.screenBackground))
    ) {

        // Hides the table selection when dismissed
        BackHandler {
            bookingState.availableJoinedTables
            tableSelectionVisible.targetState = false
        }

        // The link button calls onCloseRequested, resets selectedTableIndex to 0 and then flips
        // isLinkExpanded, in that order. It is disabled while the booking is locked.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Row (modifier = Modifier.fillMaxWidth()){

                            // Link button to expand joinable tables list
                            IconButton(
                                onClick = {
                                    onCloseRequested()
                                    selectedTableIndex.intValue = 0
                                    isLinkExpanded.value = !isLinkExpanded.value
                                },
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .align(Alignment.CenterVertically)
                                    .border(BorderStroke(1.dp, Color.Black), RoundedCornerShape(3.dp)),
                                enabled = !isLocked.value
                            ) {
                                // With the link collapsed and at most one joined table selected,
                                // the plain link icon shows, or the locked one when locked.
                                // Otherwise the active icon shows unless locked. For example,
                                // collapsed with two joined tables selected and unlocked gives
                                // linkActiveIcon.
                                val icon = when {
                                    !isLinkExpanded.value && bookingState.availableJoinedTables.count{it.tableSelected.value} <= 1 ->
                                        if(!isLocked.value) ResIdsDrawables.linkIcon else ResIdsDrawables.linkLockedIcon
                                    !isLocked.value -> ResIdsDrawables.linkActiveIcon
                                    else -> ResIdsDrawables.linkLockedIcon
                                }
                                // A tint of Color.Unspecified keeps the drawable's own colours
                                // instead of the default content tint.
                                Icon(painterResource(icon), "link button", tint = Color.Unspecified)
                            }

                            // Toggles locking the booking to its table
                            IconButton(
                                onClick = {
                                    isLocked.value = !isLocked.value
                                },
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .border(BorderStroke(1.dp, Color.Black), RoundedCornerShape(3.dp))
                            ) {
                                // The content description names the action a tap performs, so a
                                // locked booking reads "unlock table button".
                                Icon(
                                    painterResource(if(isLocked.value) ResIdsDrawables.lockedIcon else ResIdsDrawables.unlockedIcon),
                                    if(isLocked.value) "unlock table button" else "lock table button",
                                    tint = Color.Unspecified
                                )
                            }

                            // The title sits after both buttons in the same Row and is centred
                            // vertically with them.
                            Text(
                                "Select Table",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = 20.dp),
                                style = TextStyle(color = Color.White, fontSize = 22.sp)
                            )
                        }
                    },
                    windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(ResIdsPrimary.topBarBackground))
                )
            }
        ) { padding ->

            // selection of tables and linkable tables
            Box(
                modifier = Modifier
                    .background(colorResource(ResIdsPrimary.screenBackground))
                    .padding(padding)
                    .fillMaxSize()
            ) {

                // List to select non joinable tables
                if(!isLinkExpanded.value && bookingState.availableJoinedTables.count{it.tableSelected.value} < 2)
                    // The plain list shows only when the link is collapsed and fewer than two
                    // joined tables are selected. With two or more selected, the join list stays
                    // visible even after collapsing. isLocked is passed down so the list can react
                    // to the lock as well as being covered by the overlay below.
                    TableListComposable(Modifier.fillMaxHeight(), isLocked, bookingState.availableTables, selectedTableIndex, {table,index->
                        onTableSelected(table,index)
                        // The caller's callback runs before the panel is told to hide, so it sees
                        // the pick while the selection is still shown.
                        tableSelectionVisible.targetState = false
                    })
                else {
                    // The join list reports back through onNoop, which hands control to
                    // bookingState.updateWithSelectedTableJoins. It receives no callback for
                    // closing the panel.
                    TableListJoin(
                        items = bookingState.availableJoinedTables,
                        onNoop = { bookingState.updateWithSelectedTableJoins() }
                    )
                }

                // Dims the lists and swallows clicks while the booking is locked to its table
                if(isLocked.value) Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(Color.Black.copy(alpha = 0.5f))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true
                        ) {}
                )
            }
        }
    }
//endregion
}
