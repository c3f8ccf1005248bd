/*
 * Draws a full-height side panel that lists the close outs of the selected table and lets the user
 * stage removals. The panel owns no state: it reads and mutates lists and holders passed in by the
 * caller, so each change shows up wherever those objects are also observed. The header's close
 * button clears the table selection and leaves edit mode. Removing a row moves the close out out
 * of the displayed list and out of the additions list, and records it in the removal list when it
 * has an identity. Nothing is sent anywhere from here.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.booking.model.CloseOut2
import app.booking.model.IdentifiedCloseOut
import app.booking.model.TableBookingSlot
import app.model.status.ColorRes
import app.model.status.IconRes

/**
 * The three SnapshotStateList parameters are mutated in place, so callers must pass the same
 * instances they observe; the removal list collects close outs taken out here, and the additions
 * list loses any close out removed here.
 */
@Composable
fun CloseOutEditMode(
    listOfClosesOutsInSelectedTable: SnapshotStateList<CloseOut2>,
    selectedCloseOutTable: MutableState<Int?>,
    tableSelectedForCloseOutEditMode: MutableState<Boolean>,
    gridSelectedCloseOutTable: MutableState<TableBookingSlot?>,
    listOfBraroTiaToAddToBackend: SnapshotStateList<CloseOut2>,
    listOfBraroTiaToRemoveFromBackend: SnapshotStateList<CloseOut2>,
    mainViewModel: MainViewModel,
) {
    Column(
        modifier = Modifier
            .border(2.dp, Color.Black)
            .background(colorResource(ColorRes.listBackground))
            .fillMaxHeight()
            // Consumes clicks without showing a ripple
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {}
    ) {
        Box(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .background(colorResource(ColorRes.headerBackground))
                .align(Alignment.CenterHorizontally)
        ) {
            Text(
                text = "Existing Close Outs",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White
            )
            // Resets both the table index and the grid slot selection, empties the view model's
            // selected plan items and the displayed close outs, then turns edit mode off, leaving
            // no stale selection for the next table picked.
            IconButton(
                onClick = {
                    selectedCloseOutTable.value = null
                    gridSelectedCloseOutTable.value = null
                    mainViewModel.uiState.selectedTablePlanItems.clear()
                    listOfClosesOutsInSelectedTable.clear()
                    tableSelectedForCloseOutEditMode.value = false
                },
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(
                    painter = painterResource(IconRes.buttonIcon), contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }

        // Exact, case-sensitive match on the type string; only the first "Table" close out is
        // considered, and finding one hides the add button.
        val closeOutTable =
            listOfClosesOutsInSelectedTable.firstOrNull { it.closeOutType == "Table" }
        if (closeOutTable == null) {
            Button(
                onClick = {
                    listOfClosesOutsInSelectedTable.clear()
                },
                shape = RoundedCornerShape(5.dp),
                modifier = Modifier.padding(start = 30.dp, end = 30.dp).fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(ColorRes.buttonBackground),
                    contentColor = Color.White,
                )
            ) {
                Text(text = "Add Close Out")
            }
        }
        Text(
            text = "Current Close Outs",
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 30.dp, bottom = 20.dp),
            color = Color.White
        )
        LazyColumn(Modifier.fillMaxWidth().fillMaxHeight()) {

            // Rows are keyed by position because no key is given, so removing an entry shifts
            // every later row up one slot.
            items(listOfClosesOutsInSelectedTable) { closeOut: CloseOut2 ->
                    Row(
                        modifier = Modifier.padding(start = 10.dp),
                    ) {
                        // In a row with a remove button the label gets 0.8 and the button 0.2 of
                        // the width; for "ManualOrPeriodic" rows the label is the only weighted
                        // child and takes all remaining width, with a 10dp end gap instead of the
                        // button's padding. The border is light grey for "ManualOrPeriodic" and
                        // red for every other type, "Table" included.
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(end = if (closeOut.closeOutType == "ManualOrPeriodic") 10.dp else 0.dp)
                                .weight(0.8f)
                                .shadow(2.dp)
                                .background(colorResource(ColorRes.closeOutBackground))
                                .border(
                                    1.dp,
                                    if (closeOut.closeOutType == "ManualOrPeriodic") Color.LightGray else Color.Red,
                                    RoundedCornerShape(3.dp)
                                )
                                .padding(10.dp)
                                .align(Alignment.CenterVertically)
                        ) {
                            // A null description renders as an empty label; long text is cut to
                            // one line with an ellipsis.
                            Text(
                                text = closeOut.description ?: "",
                                color = Color.White,
                                modifier = Modifier.align(Alignment.Center),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        // Every type other than "ManualOrPeriodic", including "Table", gets a
                        // remove button.
                        if (closeOut.closeOutType != "ManualOrPeriodic") {
                            // Periodic cant be changed from edit view
                            Button(
                                onClick = {
                                    if (closeOut is IdentifiedCloseOut && closeOut !in listOfBraroTiaToRemoveFromBackend) {
                                        // Only IdentifiedCloseOut instances are recorded for
                                        // removal, and the membership check keeps repeated taps
                                        // from adding duplicates. A close out of another class is
                                        // just dropped from the additions list and the display;
                                        // for example, one added earlier in this session vanishes
                                        // from both and never reaches the removal list. Both
                                        // remove calls drop only the first element equal to the
                                        // close out.
                                        listOfBraroTiaToRemoveFromBackend.add(closeOut)
                                    }
                                    listOfBraroTiaToAddToBackend.remove(closeOut)
                                    listOfClosesOutsInSelectedTable.remove(closeOut)
                                },
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(10.dp)
                                    .weight(0.2f)
                                    .align(Alignment.CenterVertically),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(ColorRes.closeOutBackground),
                                    contentColor = Color.White,
                                )

                            ) {
                                // Tinted white, unlike the header icon, which keeps its drawable
                                // colors.
                                Icon(
                                    painter = painterResource(IconRes.buttonIcon), contentDescription = null,
                                    tint = Color.White
                                )
                            }
                        }

                    }

                }

        }
    }
}
