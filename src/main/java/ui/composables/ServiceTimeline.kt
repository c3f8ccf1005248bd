/*
 * Draws one row: the day's covers count, then a horizontally scrolling list of service times in
 * 24-hour form. The time whose position equals currentIndex gets the selected background. A tap
 * writes that position back, flags a selection and passes the slot's time to the view state, which
 * the table plan reads.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.booking.model.Timeslot
import app.booking.state.BookingViewState
import app.model.status.ColorRes
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The timeline under the table plan: the day's covers, then the service times. Tapping a time (outside close-out mode) makes it the plan's current time.
 */
@Composable
fun ServiceTimeline(
    modifier: Modifier,
    contentHeight: MutableIntState,
    headerHeight: Int,
    totalCovers: MutableIntState,
    uiState: BookingViewState,
    selectedIndex: MutableState<Int>,
    currentIndex: MutableIntState,
    serviceTimes: SnapshotStateList<Timeslot>,
    panWidthAdjustment: MutableStateFlow<Int>,
    itemSelected: MutableState<Boolean>,
    viewType: MutableState<String>,
    isCloseOutMode: MutableState<Boolean>,
) {
    // A new formatter is made on every recomposition and uses the device locale. A slot at half
    // past seven in the evening reads "19:30".
    val format = SimpleDateFormat("HH:mm", Locale.getDefault())
    Row(modifier) {
        Text("Covers ${totalCovers.intValue}", Modifier.padding(10.dp))
        LazyRow {
            // The index is the slot's position in serviceTimes. It is compared with currentIndex
            // both for the highlight and when a slot is tapped.
            itemsIndexed(serviceTimes) { index, slot ->
                Text(
                    format.format(slot.time),
                    Modifier
                        .background(if (index == currentIndex.intValue) colorResource(ColorRes.sideNavButtonSelected) else Color.Transparent)
                        .clickable(enabled = !isCloseOutMode.value) {
                            // Disabled in close-out mode, so taps are ignored there while the
                            // current highlight still shows. The index and flag are set before the
                            // view-state update is started.
                            currentIndex.intValue = index
                            itemSelected.value = true
                            uiState.performTimeLineUpdateTask(slot.time)
                        }
                        .padding(10.dp)
                )
            }
        }
    }
}
