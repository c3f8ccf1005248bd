/*
 * Draws the header of the table selection list inside a full-width Box. On the left, a reset
 * button clears the selection and hides the list, and a title toggles the table lock through
 * bookingState. On the right, a clear-joins label empties bookingState.selectedJoinedTable and
 * restores bookingTable to the currently selected table's number. All state is passed in by the
 * caller and shared with it, so these actions change what other composables reading the same
 * holders display.
 */
package ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment.Companion.CenterEnd
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import app.bookings.viewstate.BookingState
import app.booking.model.TableSelection
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import androidx.compose.ui.text.TextStyle

class TableSelectionContent(
    private val bookingState: BookingState,
    private val onReset: () -> Unit,
    private val selectedIndex: MutableIntState,
    private val isShowing: MutableState<Boolean>,
    private val isLocked: MutableState<Boolean>,
    private val tables: SnapshotStateList<TableSelection>
) {
    @Composable
    fun drawContent() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = CenterVertically
            ) {
                // The order of steps here is onReset, then selectedIndex set back to 0, then the
                // list hidden. After a reset, the clear-joins action therefore reads tables[0].
                IconButton(
                    onClick = { onReset(); selectedIndex.intValue = 0; isShowing.value = false },
                    modifier = Modifier
                        .padding(start = 10.dp),
                    content =
                    EditBookingComposables.lockTableIconAlt
                )
                // clickable comes before padding in this chain, so the 30dp start padding is part
                // of the tappable area. The text colour follows isLocked, just as the lock row's
                // does.
                Text(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                bookingState.toggleTableLock(isLocked)
                            }
                        )
                        .padding(start = 30.dp),

                    text = stringResource(ResIdsTertiary.tableSelectionTitle),
                    style = TextStyle(
                        color = colorResource(
                            if (isLocked.value) ResIdsPrimary.lockedColor else ResIdsPrimary.unlockedColor
                        ),
                        fontSize = TextUnit(
                            value = 20.0f,
                            type = TextUnitType.Sp
                        )
                    )
                )
            }
            // Here padding comes before clickable, so the 20dp end padding sits outside the
            // tappable area. enabled and the colour both test selectedJoinedTable.size > 0, which
            // keeps the label's look in step with whether it responds. For example, with two
            // joined tables, selectedIndex 2 and tables[2].tableNumber.value of 14, a tap empties
            // the joins and sets bookingTable to "14". selectedIndex must be a valid index into
            // tables, or indexing throws.
            Text(
                modifier = Modifier
                    .align(CenterEnd)
                    .padding(end = 20.dp)
                    .clickable(
                        interactionSource = remember {
                            // remember keeps a single interaction source across recompositions.
                            // Together with indication = null, this means the tap shows no ripple.
                            MutableInteractionSource()
                        },
                        indication = null,
                        enabled = bookingState.selectedJoinedTable.size > 0,
                        onClick = {
                            bookingState.selectedJoinedTable.clear()
                            bookingState.bookingTable.value = tables[selectedIndex.intValue].tableNumber.value.toString()
                        }
                    ),
                text = stringResource(ResIdsTertiary.clearJoinsLabel),
                style = TextStyle(
                    color = colorResource(
                        if (bookingState.selectedJoinedTable.size > 0) ResIdsPrimary.actionColor else ResIdsPrimary.disabledColor
                    ),
                    fontSize = TextUnit(
                        value = 14.0f,
                        type = TextUnitType.Sp
                    )
                )
            )
        }
    }

}
