/*
 * Builds the body of a bottom sheet for one booking: a header naming its tables and area, a
 * "Reassign table" row, and a Seat/Unseat row shown only when the booking has tables. Both rows
 * hide the sheet through the passed SheetState inside a coroutine. Once that job ends with the
 * sheet no longer visible, they clear the caller's isReassigning and isSeatToggling flags. All
 * state arrives as observable holders, so the caller sees these writes and recomposes.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.booking.Booking
import app.model.status.ResIdsPrimary
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import kotlinx.coroutines.launch

/**
 * The default arguments create fresh holders each time, so a caller must pass its own instances
 * for flag changes and the sheet state to reach it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TableReassignModalComposable(
    hasError: MutableTransitionState<Boolean> = MutableTransitionState(false),
    isReassigning: MutableState<Boolean> = mutableStateOf(false),
    booking: MutableState<Booking?> = mutableStateOf(BookingItem()),
    isSeatToggling: MutableState<Boolean> = mutableStateOf(false),
    controller: SheetState = rememberModalBottomSheetState(),
    tableNames: SnapshotStateMap<Int, String> = mutableStateMapOf(),
    onSeatToggle: (Booking, String) -> Unit = { _, _ -> }
) {
    // controller.hide() suspends while the sheet animates, so click handlers launch it in this
    // composition-bound scope rather than calling it directly.
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth()) {
        TopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
            backgroundColor = colorResource(ResIdsPrimary.primary),
            elevation = 0.dp
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // A null booking or an empty table list gives "Unallocated Booking"; otherwise
                // tables [4, 7] in area 2, with tableNames {2: "Patio"}, read "T4,7 - Patio", the
                // map being keyed by the booking's areaId.
                val tableNumbers = booking.value?.bookedTableNumbers
                Text(
                    text = if (tableNumbers.isNullOrEmpty()) {
                        "Unallocated Booking"
                    } else {
                        val numbers = booking.value?.bookedTableNumbers?.joinToString(",")
                        val tableName = tableNames[booking.value?.areaId]
                        "T$numbers" + " - $tableName"
                    },
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .align(Alignment.CenterStart),
                    color = Color.Black,
                    style = TextStyle(fontSize = 16.sp)
                )
            }
        }

        Column {
            Text(
                text = "Reassign table",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable {
                        // Hide the sheet, then reset the flags once it is no longer visible
                        coroutineScope.launch {
                            // invokeOnCompletion fires whether hide() finishes or is cancelled, so
                            // the isVisible check below resets the flags only when the sheet
                            // actually closed.
                            controller.hide()
                        }.invokeOnCompletion {
                            if (!controller.isVisible) {
                                isReassigning.value = false
                                isSeatToggling.value = false
                                // Only this row moves hasError to true, which starts whatever
                                // transition the caller drives from that state; the Seat row
                                // leaves it untouched.
                                hasError.targetState = true
                            }
                        }
                    }
                    .padding(20.dp),
                style = TextStyle(fontSize = 16.sp)
            )

            Box(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
                    .background(colorResource(ResIdsPrimary.primary))
            )

            // With a null booking or no booked tables this block emits nothing, leaving only the
            // header and the Reassign row.
            booking.value?.let { mutableBooking ->
                if (!mutableBooking.bookedTableNumbers.isNullOrEmpty()) {
                    // The label reads "Unseat" when arrivalStatus matches "FULLYSEATED"
                    // case-insensitively; any other status, including null, reads "Seat".
                    Text(
                        text = if (booking.value?.let { mutableBooking ->
                            mutableBooking.arrivalStatus.equals("FULLYSEATED", true)} ?: run {
                            false
                        }) "Unseat" else "Seat",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .clickable {
                                booking.value?.let { value ->
                                    if (booking.value?.let { mutableBooking ->
                                            mutableBooking.arrivalStatus.equals("FULLYSEATED", true)
                                        } ?: run {
                                        false
                                    }) {
                                        // The toggle maps a fully seated booking to "NOTARRIVED"
                                        // and every other status to "FULLYSEATED". The callback
                                        // runs synchronously with the current booking before the
                                        // sheet starts hiding.
                                        onSeatToggle(value, "NOTARRIVED")
                                    } else {
                                        onSeatToggle(value, "FULLYSEATED")
                                    }
                                }
                                // Same hide-then-reset sequence as the Reassign row, so a
                                // cancelled hide leaves both flags set.
                                coroutineScope.launch {
                                    controller.hide()
                                }.invokeOnCompletion {
                                    if (!controller.isVisible) {
                                        isReassigning.value = false
                                        isSeatToggling.value = false
                                    }
                                }
                            }
                            .padding(20.dp),
                        style = TextStyle(
                            color = if (booking.value?.arrivalStatus.equals("FULLYSEATED", true)) {
                                Color.Red
                            } else {
                                colorResource(ResIdsPrimary.accent)
                            },
                            fontSize = 16.sp
                        )
                    )
                }
            }
        }
    }
}
