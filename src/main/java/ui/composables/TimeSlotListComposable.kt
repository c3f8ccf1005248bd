/*
 * Renders a scrollable list of time slots in which one row, identified by its position in a shared
 * MutableState<Int>, is highlighted as selected. TimeSlotListComposable owns the lazy list and its
 * scroll position, and hands each slot, its index and that shared state to TimeSlotRowComposable.
 * Each row draws the slot's time, an icon when the slot lacks standard availability, a
 * current-time marker and a caller-supplied label. A click runs the caller's callback, then writes
 * the row index into the shared state, which recolours the rows on the next recomposition.
 * createSampleTimeSlots supplies the default list.
 */
package ui.composables

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsModel
import kotlinx.serialization.json.Json
import app.booking.model.TimeslotAvailability
import app.date.formatHourMinute
import java.util.Date


// Composable to display a list of time slots
@Composable
fun TimeSlotListComposable(
    modifier: Modifier = Modifier,
    onClick: (TimeslotAvailability, Int) -> Unit = { _, _ -> },
    onLongClick: (TimeslotAvailability, Int) -> Unit = { _, _ -> },
    selectedTime: MutableState<Int> = mutableIntStateOf(0),
    timeSlots: SnapshotStateList<TimeslotAvailability> = createSampleTimeSlots(),
    formatLabel: (TimeslotAvailability) -> String? = { "" },
    currentDate: () -> Date? = { Date() }
){
    // Remembered across recompositions so that the automatic scroll happens once; after it is set,
    // later changes to the selection or the list never move the view.
    var isScrolled by remember { mutableStateOf(false) }
    // The list starts at the selected index, so a selection already known at first composition is
    // visible without waiting for the effect below.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = selectedTime.value)
    


    // Scroll to start from selected timeslot
    LaunchedEffect(selectedTime.value, timeSlots.toList()) {
        // The effect restarts whenever the selection or the list contents change. It scrolls only
        // for a selection above 0, because index 0 is already the top. For example, selectedTime 5
        // with ten slots animates to row 5; selectedTime 0 leaves isScrolled false, so a later
        // nonzero selection still scrolls once.
        if (!isScrolled && timeSlots.toList().isNotEmpty() && selectedTime.value > 0) {
            if (selectedTime.value >= 0) {
                lazyListState.animateScrollToItem(selectedTime.value)
            }
            // This runs only after the suspending animation finishes. If a key change cancels the
            // effect mid-scroll, the flag stays false and the restarted effect tries again.
            isScrolled = true
        }
    }

    LazyColumn (modifier = modifier, state = lazyListState){
        // The index supplied here is what gets stored as the selection, so selection follows list
        // position. Inserting or removing slots above the selected one shifts the highlight to a
        // different slot.
        itemsIndexed(timeSlots) { index, timeslot ->
            val isNow = currentDate.invoke() == timeslot.timeSlot
            TimeSlotRowComposable(
                onClick = onClick,
                selectedTime = selectedTime,
                timeSlot = timeslot,
                formatLabel = formatLabel,
                isCurrentDate = isNow,
                index = index
            )
            // A 1dp divider is drawn after every row, including the last, and is inset 44dp on
            // both sides.
            Box(
                modifier = Modifier
                    .padding(start = 44.dp, end = 44.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(ComposeColor(Color.parseColor("#FF595759")))
            )
        }
    }
}

@Composable
fun TimeSlotRowComposable(
    onClick: (TimeslotAvailability, Int) -> Unit = { _, _ -> },
    selectedTime: MutableState<Int> = mutableIntStateOf(0),
    timeSlot: TimeslotAvailability = AvailabilityTimeSlotsModel(),
    formatLabel: (TimeslotAvailability) -> String? = { "" },
    isCurrentDate: Boolean = false ,
    index: Int = 0
) {
    val background: ComposeColor
    // Every row reads the same shared state, so changing it from any one row recolours both the
    // old and the new selected row.
    if (selectedTime.value == index) {
        background = colorResource(R.color.time_slot_selected)
    } else {
        background = colorResource(R.color.time_slot_unselected)
    }
    // A null indication removes the press ripple. Each row remembers its own interaction source.
    Box(
        modifier = Modifier
            .background(background)
            .height(55.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The callback runs before the state update, so it can still read the previous
                // selection from selectedTime.value.
                onClick.invoke(timeSlot, index)
                selectedTime.value = index
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed-size slot so rows line up whether or not the icon is shown
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp, end = 10.dp)
                    .height(24.dp)
                    .size(24.dp)
            ) {
                // The surrounding 24dp box is always laid out, so the time text starts at the same
                // x offset whether or not the icon appears.
                if (!timeSlot.hasStandardAvailability) {
                    Icon(
                        painter = painterResource(R.drawable.promotion_icon),
                        contentDescription = "orange promotion icon",
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .size(16.dp)
                            .size(16.dp),
                        tint = ComposeColor.Unspecified
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row {
                    Text(
                        text = timeSlot.timeSlot.formatHourMinute(),
                        modifier = Modifier.padding(start = 10.dp),
                        color = ComposeColor.White,
                        fontSize = 20.sp
                    )
                    // The marker sits 20dp right of the time, on the same line.
                    if (isCurrentDate) {
                        Text(
                            text = stringResource(R.string.time_slot_current),
                            modifier = Modifier
                                .padding(start = 20.dp)
                                .align(Alignment.CenterVertically),
                            color = ComposeColor.White,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            // A null label omits the Text entirely. The default empty string still places an
            // empty, padded Text.
            formatLabel(timeSlot)?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 10.dp),
                    color = ComposeColor.White,
                    fontSize = 14.sp
                )
            }
            // The 24dp spacer plus 20dp end padding keep the label clear of the right edge,
            // mirroring the width of the icon slot on the left.
            Spacer(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .size(24.dp)
            )
        }
    }
}

// Sample data used as the default time slot list
fun createSampleTimeSlots(): SnapshotStateList<TimeslotAvailability> {
    // One model is decoded from inline JSON with its generated serializer, which maps the JSON
    // keys onto the model's fields.
    val sampleAvailabilityTimeSlotsModel = Json.decodeFromString(AvailabilityTimeSlotsModel.serializer(), "{ \"TimeSlot\":\"2019-07-10T12:00:00.0000000\", \"Covers\":34, \"ShowRulesWarning\":true, \"PromotionIds\":[], \"HasStandardAvailability\" : false, \"StandardDuration\"  :  120 }")
    val timeSlots = mutableStateListOf<TimeslotAvailability>()
    // The same decoded instance is added seven times, so every sample row shows identical data and
    // shares one object.
    timeSlots.add(sampleAvailabilityTimeSlotsModel)
    timeSlots.add(sampleAvailabilityTimeSlotsModel)
    timeSlots.add(sampleAvailabilityTimeSlotsModel)
    timeSlots.add(sampleAvailabilityTimeSlotsModel)
    timeSlots.add(sampleAvailabilityTimeSlotsModel)
    timeSlots.add(sampleAvailabilityTimeSlotsModel)
    timeSlots.add(sampleAvailabilityTimeSlotsModel)
    return timeSlots
}
