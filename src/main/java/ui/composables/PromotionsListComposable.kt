/*
 * Shows a scrolling list of promotions taken from a time-slot state. Only promotions whose id
 * appears in the selected time slot's promotionIds are kept, and a divider is drawn under each
 * kept row. Each row highlights itself when the shared selected-position state equals its index. A
 * tap on a row is reported through onSelect, and then the tapped promotion is stored in the
 * state's selectedPromotion. A per-row toggle swaps the bold name for the description.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.BookingLimit
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.TimeSlotState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import com.renvirel.resdiaryplus.models.bookings.PromotionItem
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel

@Composable
fun PromotionsListComposable(
    modifier: Modifier = Modifier,
    // Sample model with placeholder promotions, used when none is supplied
    timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel().apply {
                val samplePromotion =
                    PromotionItem(
                        description = "promotion 1"
                    )
                // The same item instance is added five times, so every sample row shows identical
                // text.
                promotionsState.add(samplePromotion)
                promotionsState.add(samplePromotion)
                promotionsState.add(samplePromotion)
                promotionsState.add(samplePromotion)
                promotionsState.add(samplePromotion)
                (selectedTimeSlotState.value as TimeslotAvailability?)?.promotionIds?.let { (it as MutableList<Int>).add(0) }
                    ?: (selectedTimeSlotState.value as TimeslotAvailability?)?.let {
                        // Runs only when the slot is non-null but its promotionIds is null. The
                        // line above instead casts an existing list to MutableList and appends 0.
                        // A null slot is left alone, and then the list shows no rows.
                        it.promotionIds = mutableListOf(0)
                    }
        },
    onSelect: (BookingLimit, Int) -> Unit = NoOpPromotionSelectListener.instance
) {
    LazyColumn(
        modifier = modifier
    ) {
        // index is the position in the full promotionsState list, not among the shown rows. With
        // three promotions and only the third offered by the slot, one row appears with position
        // 2, and that is what the highlight check and onSelect receive.
        itemsIndexed(timeSlotState.promotionsState) { index, promotionItem ->
            // Only promotions offered by the selected time slot are listed
            if ((timeSlotState.selectedTimeSlotState.value as TimeslotAvailability?)?.promotionIds?.contains(
                    promotionItem.id
                ) == true
            ) {
                // The row gets the state's selectedPromotionItemPosition holder itself, so reading
                // its value inside the row recomposes the row when the position changes.
                PromotionsRowComposable(
                    promotionItem,
                    timeSlotState.selectedPromotionItemPosition,
                    index,
                    timeSlotState,
                    onSelect
                )

                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Centred by the parent Row, the divider spans 80% of the width.
                    Divider(
                        modifier = Modifier.fillMaxWidth(0.8f),
                        color = Color(android.graphics.Color.parseColor("#FF595759")),
                    )
                }
            }
        }
    }
}

/**
 * Draws one tappable promotion row 90 dp tall. selectedPromotion holds the index of the
 * highlighted row, or null when none matches.
 */
@Composable
fun PromotionsRowComposable(
    promotionItem: BookingLimit,
    selectedPromotion: MutableState<Int?>,
    position: Int,
    timesPromotionsDurationStateModel: TimeSlotState,
    onSelect: (BookingLimit, Int) -> Unit = NoOpPromotionRowSelectListener.instance
) {
    // Remembered per row composition, so each row opens its info view on its own; it starts
    // closed.
    var showInfoButton = remember { mutableStateOf(false) }
    // The row is highlighted only when the stored index equals this row's position; a null index
    // highlights nothing.
    val backgroundColor = if (selectedPromotion.value == position) colorResource(ResIdsPrimary.selectedPromotionBackground)
    else colorResource(ResIdsPrimary.promotionBackground)

    Box(
        modifier =
        Modifier
            .clickable {
                onSelect(promotionItem, position)
                // This writes the model's selectedPromotion item, not the position state passed
                // in. onSelect runs first and still sees the previous item there, and the
                // highlight moves only when that position state changes.
                timesPromotionsDurationStateModel.selectedPromotion.value = promotionItem
            }.background(backgroundColor)
            .fillMaxWidth()
            .height(90.dp)
    ) {
        // When open, the description sits at the top-left; when closed, the bold name is
        // vertically centred at the start.
        if (showInfoButton.value)
            Row {
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = promotionItem.description,
                    modifier = Modifier.padding(top = 10.dp, bottom = 15.dp),
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
        else
            Row(
                modifier =
                Modifier
                    .align(Alignment.CenterStart)
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                if (!showInfoButton.value)
                    Text(
                        text = promotionItem.name,
                        modifier = Modifier.padding(start = 10.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
            }
        Row(
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            // Drawn after the text, so it sits on top at the end. Its own clickable takes taps
            // there, toggling the info view instead of selecting the row.
            Icon(
                painter = if (showInfoButton.value) painterResource(ResIdsSecondary.hideInfoIcon)
                else painterResource(ResIdsSecondary.showInfoIcon),
                contentDescription = "show promotion info button",
                modifier =
                Modifier
                    .padding(end = 10.dp)
                    .clickable { showInfoButton.value = !showInfoButton.value },
                tint = Color.Unspecified,
            )
            // Keeps a 20 dp gap between the icon's end padding and the row's edge.
            Spacer(modifier = Modifier.width(20.dp))
        }
    }
}
