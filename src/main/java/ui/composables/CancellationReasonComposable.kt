/*
 * Shows a full-screen list of cancellation reasons where the user picks one, chooses whether the
 * customer is notified, and confirms. The chosen reason id and the tick flag are held in
 * remembered local state and are only read when Confirm is pressed, which passes them to onSend.
 * Closing writes to the caller's selectedBooking and showDialog states instead of calling onSend.
 * The reasons list is a snapshot list, so adding or removing entries recomposes the rows.
 */
package ui.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.CancellationReason2
import app.model.booking.Booking
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import androidx.compose.ui.graphics.Color

/**
 * selectedBooking and showDialog are state objects owned by the caller, so writes made here are
 * seen by the caller. onSend receives the selected reason id first and the notify flag second.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CancellationReasonScreen(
    selectedBooking: MutableState<Booking?> = mutableStateOf(null),
    onSend: (reasonId:Long,shouldNotify:Boolean) -> Unit = { _,_ -> },
    showDialog: MutableState<Boolean> = mutableStateOf(false),
    reasons: SnapshotStateList<CancellationReason2> = mutableStateListOf()
) {
    // Starts false, so the customer is not notified unless the user ticks the box. The value
    // survives recomposition but resets if the screen leaves composition.
    var showTick = remember { mutableStateOf(false) }
    // 0L stands for no selection, and Confirm stays disabled while it holds. So a reason whose id
    // is 0 can be highlighted but never confirmed.
    var selectedReasonId = remember { mutableLongStateOf(0L) }

    Scaffold(
        topBar = {
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(colorResource(ResIdsPrimary.headerBackground))
                    .padding(24.dp)) {
                Text("Cancellation Reasons", modifier = Modifier.align(Alignment.CenterStart), style = TextStyle(color = Color.White, fontSize = 22.sp))

                // Clears the booking and hides the dialog without calling onSend, so nothing is
                // sent on close.
                IconButton(
                    onClick = {
                        selectedBooking.value = null
                        showDialog.value = false
                    },
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = { Icon(Icons.Filled.Close, contentDescription = null) }
                )
            }
        },

        bottomBar = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(colorResource(ResIdsPrimary.headerBackground))
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
            ) {
                Row(Modifier.fillMaxWidth()) {
                    // The tick box toggles whether the customer gets notified
                    Box(
                        Modifier.clickable {
                            // Each tap flips the flag: false to true, then back to false.
                            showTick.value= !showTick.value
                        }
                    ) {
                        // Both branches draw a 24dp square, so the row does not shift when
                        // toggled. Unticked is a plain white square; ticked is a coloured square
                        // holding the tick icon.
                        if(!showTick.value) {
                            Box(modifier = Modifier
                                .size(24.dp)
                                .background(
                                    color = Color.White,
                                    shape = RoundedCornerShape(4.dp)
                                )
                            )
                        }
                        else{
                            Box(modifier = Modifier
                                .size(24.dp)
                                .background(
                                    color = colorResource(ResIdsPrimary.tickBackground),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(4.dp)
                            ) {
                                // Tint is Unspecified so the icon keeps its own colours.
                                Icon(
                                    painter = painterResource(ResIdsSecondary.tickIcon),
                                    contentDescription = "should show notification tick",
                                    tint = Color.Unspecified
                                )

                            }
                        }
                    }
                    // Only the square is clickable; tapping this label does not toggle the
                    // notification flag.
                    Text("Send notification to customer", modifier = Modifier.align(Alignment.CenterVertically).padding(start = 10.dp), style = TextStyle(color = Color.White, fontSize = 18.sp))
                }

                // Reads both states at click time, so the last selected row and the current tick
                // are what get sent. For example, selecting reason 7 with the box ticked calls
                // onSend(7, true). The button does not hide the screen itself.
                Button(
                    onClick = { onSend(selectedReasonId.longValue,showTick.value) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    enabled = selectedReasonId.longValue!=0L,colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Red,
                        disabledContainerColor = Color.Red,
                        disabledContentColor = colorResource(ResIdsPrimary.disabledButtonContent)
                    ),
                    content = { Text("Confirm") }
                )
            }
        },
        content = { paddingValues ->
            Box(Modifier.padding(paddingValues)) {
                LazyColumn(Modifier.fillMaxWidth()) {
                    // Rows have no key, so they are tracked by position in reasons.
                    items(reasons) { reason ->
                        val backgroundColor = if (selectedReasonId.longValue == reason.id) ResIdsPrimary.selectedReasonBackground else ResIdsPrimary.reasonBackground

                        // The ripple is turned off, so the only selection feedback is the
                        // background colour chosen above. Tapping a row sets its id; tapping it
                        // again keeps it selected, and there is no way to clear the selection
                        // here.
                        Box(
                            Modifier
                                .background(colorResource(backgroundColor))
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { selectedReasonId.longValue = reason.id }
                                .padding(24.dp)
                        ) {
                            Text(
                                text = reason.description,
                                Modifier.fillMaxWidth(),
                                style = TextStyle(color = Color.White, fontSize = 18.sp)
                            )
                        }
                    }
                }
            }
        }
    )
}
