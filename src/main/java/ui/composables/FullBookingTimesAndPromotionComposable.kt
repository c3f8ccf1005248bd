/*
 * Renders one step of a booking flow: a title and duration picker at the top, a time-slot list on
 * the left, a promotions list with a table-selection button on the right, and a back/next button
 * at the bottom. All data is read from timeSlotState, whose observable values switch the lists
 * between loading skeletons and content and supply the heading and button texts. User actions
 * leave only through the callback parameters. Two LaunchedEffects keep the selection consistent
 * whenever the lists change. One infinite transition drives the shimmer on both skeletons, and a
 * local flag set by slot clicks decides which bottom-button callback runs.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.TimeSlotState
import app.booking.model.BookingLimit
import app.booking.model.TimeslotAvailability
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import java.util.Date

/**
 * Every parameter has a default, so the composable can be called with no arguments. With the
 * defaults, timeSlotText labels every slot "test", and currentDate returns a fresh Date on each
 * call.
 */
@Composable
fun FullBookingTimesAndPromotionComposable(
    state: BookingCompletionState = FullBookingProcessStateModel(),
    durationDialogVisibility: MutableTransitionState<Boolean> = MutableTransitionState(false),
    timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel(),
    onDurationChanged: (Int) -> Unit = {},
    selectedDuration: MutableState<String> = mutableStateOf("0"),
    onTimeSlotChanged: (TimeslotAvailability, Int) -> Unit = { _, _ -> },
    timeSlotText: (TimeslotAvailability) -> String = { "test" },
    currentDate: () -> Date = { Date() },
    onBookingLimitChanged: (BookingLimit, Int) -> Unit = { _, _ -> },
    onContinue: () -> Unit = {},
    onBack: () -> Unit = {},
    onNext: () -> Unit = {},
    onPromotionChanged: (String) -> Unit = {},
) {
    // Select the first table when none of the tables is selected
    LaunchedEffect(timeSlotState.timeSlotSelectedTables.toList()) {
        // The key is a toList() copy, and lists compare by their elements, so the effect restarts
        // when the table entries change and not only when the list object changes. The search is
        // true as soon as any table has tableSelected set.
        val hasTrueTables = timeSlotState.timeSlotSelectedTables.indexOfFirst {
            it.tableSelected.value
        } >= 0
        // Example: three tables, all unselected, so the first is set to true. If one is already
        // selected, nothing changes, so a choice the user made is never overridden.
        if (!hasTrueTables) {
            timeSlotState.timeSlotSelectedTables.run {
                // With an empty table list, first() would throw, so an empty list leaves nothing
                // selected.
                if (isNotEmpty()) {
                    first().tableSelected.value = true
                }
            }
        }
    }
    // Reruns whenever the slot list's contents change and re-reports the slot at the stored
    // position, so callers see the new item at that index. A negative position means nothing is
    // selected and is skipped. A position at or past the list's size is skipped as
    // well.
    LaunchedEffect(timeSlotState.timeSlotDetailsState.toList()) {
        if (timeSlotState.timeSlotDetailsState.isNotEmpty() &&
            timeSlotState.selectedTimeSlotItemPosition.value in timeSlotState.timeSlotDetailsState.indices
        ) {
            // Example: position 2 with five slots reports items[2] together with index 2. Position
            // 5 with five slots, or position -1, reports nothing.
            onTimeSlotChanged(timeSlotState.timeSlotDetailsState.let { items ->
                items[timeSlotState.selectedTimeSlotItemPosition.value]
            }, timeSlotState.selectedTimeSlotItemPosition.value)
        }
    }
    // Held only for the life of this composition and starts false, so the bottom button starts by
    // calling onBack with the changed-time label. Only slot clicks update it; the re-report in the
    // effect above does not.
    var isCurrentTimeSelected by remember { mutableStateOf(false) }
    // Counts from 0 to 2000 over 800 ms and then jumps back to 0. Both skeletons receive this one
    // State, so their shimmers move in step.
    val shimmerProgress = rememberInfiniteTransition(label = "").animateFloat(
        initialValue = 0f,
        targetValue = 2000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800),
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )

    // The row below has weight 1f and the bottom box has 0.4f. After the title and duration picker
    // are measured, the row takes 1/1.4 (about 71%) of the remaining height and the bottom box
    // about 29%.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ResIdsPrimary.background)),
    ) {
        Text(
            text = stringResource(id = ResIdsTertiary.title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = colorResource(id = ResIdsPrimary.text),
            fontSize = 14.sp,
        )
        // The arguments are passed by position, so their order must match DurationPickComposable's
        // parameter list.
        DurationPickComposable(
            Modifier.background(colorResource(id = ResIdsPrimary.background)),
            durationDialogVisibility,
            onDurationChanged,
            selectedDuration,
            onPromotionChanged,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Each side takes half the row. The left column is aligned TopEnd with 40 dp end
            // padding, and the right column gets 40 dp start padding, so the two 75%-wide columns
            // sit toward the centre with an 80 dp gap between them.
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxHeight()
                    .weight(0.5f),
            ) {
                Column(
                    modifier = Modifier
                        .padding(end = 40.dp)
                        .fillMaxHeight()
                        .fillMaxWidth(0.75f)
                        .align(Alignment.TopEnd),
                ) {
                    Text(
                        text = stringResource(id = ResIdsTertiary.timeSlotsHeading),
                        modifier = Modifier.padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                        color = colorResource(id = ResIdsPrimary.text),
                        fontSize = 16.sp,
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(2.dp),
                        thickness = 1.dp,
                        color = colorResource(id = ResIdsPrimary.divider),
                    )
                    // The skeleton and the list both take weight 1f, so the dividers stay in the
                    // same place while loading.
                    if (timeSlotState.showTimeSlotsLoadingState.value) {
                        SkeletonReservationTimeLayoutComposable(
                            Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            shimmerProgress,
                        )
                    } else {
                        // The click handler records whether the tapped slot matches currentDate()
                        // and then forwards the slot and its index. Date equality compares
                        // milliseconds, so the flag is set only on an exact match.
                        TimeSlotListComposable(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            onClick = { timeSlot, index ->
                                isCurrentTimeSelected = currentDate() == timeSlot.timeSlot
                                onTimeSlotChanged(timeSlot, index)
                            },
                            selectedTime = timeSlotState.selectedTimeSlotItemPosition,
                            timeSlots = timeSlotState.timeSlotDetailsState,
                            formatLabel = timeSlotText,
                            currentDate = currentDate,
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(2.dp),
                        thickness = 1.dp,
                        color = colorResource(id = ResIdsPrimary.divider),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxHeight()
                    .weight(0.5f),
            ) {
                Column(
                    modifier = Modifier.align(Alignment.TopStart),
                ) {
                    // Modifier order matters here: 40 dp start padding, then 75% of the remaining
                    // width, then 10 dp inner padding. This makes the heading line up with the
                    // dividers and the list below it.
                    Text(
                        text = timeSlotState.availablePromotionsString.value,
                        modifier = Modifier
                            .padding(start = 40.dp)
                            .fillMaxWidth(0.75f)
                            .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                        color = colorResource(id = ResIdsPrimary.text),
                        fontSize = 16.sp,
                    )
                    Divider(
                        modifier = Modifier
                            .padding(start = 40.dp)
                            .fillMaxWidth(0.75f)
                            .shadow(2.dp),
                        thickness = 1.dp,
                        color = colorResource(id = ResIdsPrimary.divider),
                    )
                    if (timeSlotState.showTimeSlotsLoadingState.value) {
                        SkeletonPromotionLayoutComposable(
                            Modifier
                                .padding(start = 40.dp)
                                .fillMaxWidth(0.75f)
                                .weight(1f),
                            shimmerProgress,
                        )
                    } else {
                        // Receives the whole timeSlotState rather than single fields, together
                        // with the booking-limit callback.
                        PromotionsListComposable(
                            Modifier
                                .padding(start = 40.dp)
                                .fillMaxWidth(0.75f)
                                .weight(1f)
                                .padding(bottom = 10.dp),
                            timeSlotState,
                            onBookingLimitChanged,
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .padding(start = 40.dp)
                            .fillMaxWidth(0.75f)
                            .shadow(2.dp),
                        thickness = 1.dp,
                        color = colorResource(id = ResIdsPrimary.divider),
                    )
                    Spacer(
                        modifier = Modifier.height(20.dp),
                    )
                    // This border has no shape, so it is square. The border used when no slot is
                    // selected is rounded to 2 dp.
                    val selectedBorderModifier = Modifier
                        .padding(start = 40.dp)
                        .fillMaxWidth(0.75f)
                        .weight(0.1f)
                        .border(2.dp, colorResource(id = ResIdsPrimary.border))
                    // Clicks call onContinue only while selectedTimeSlotState is non-null. Whether
                    // the button is enabled depends on the table list instead, so an enabled
                    // button with no selected slot does nothing when clicked.
                    Button(
                        onClick = {
                            timeSlotState.selectedTimeSlotState.value?.run {
                                onContinue()
                            }
                        },
                        modifier = if (timeSlotState.selectedTimeSlotState.value == null) {
                            // The border colour switches to the disabled colour whenever no slot
                            // is selected, even if tables exist and the button is enabled.
                            Modifier
                                .padding(start = 40.dp)
                                .fillMaxWidth(0.75f)
                                .weight(0.1f)
                                .border(
                                    2.dp,
                                    colorResource(id = ResIdsPrimary.disabled),
                                    RoundedCornerShape(2.dp),
                                )
                        } else {
                            selectedBorderModifier
                        },
                        enabled = timeSlotState.timeSlotSelectedTables.isNotEmpty(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                        ),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(
                            text = timeSlotState.timeSlotSelectableText.value,
                            color = if (timeSlotState.timeSlotSelectedTables.isEmpty()) {
                                colorResource(id = ResIdsPrimary.disabled)
                            } else {
                                Color.White
                            },
                        )
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .weight(0.4f)
                .fillMaxWidth(),
        ) {
            // The callback is chosen each time this recomposes. Changing isCurrentTimeSelected
            // therefore swaps onBack for onNext, and the label below changes with it.
            Button(
                onClick = if (isCurrentTimeSelected) onNext else onBack,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 10.dp)
                    .fillMaxWidth(0.3f),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(
                        id = if (timeSlotState.enableContinueButtonState.value) {
                            ResIdsPrimary.buttonEnabled
                        } else {
                            ResIdsPrimary.buttonDisabled
                        },
                    ),
                ),
            ) {
                Text(
                    text = if (isCurrentTimeSelected) {
                        stringResource(id = ResIdsTertiary.currentTimeButton)
                    } else {
                        stringResource(id = ResIdsTertiary.changedTimeButton)
                    },
                    color = Color.White,
                    fontSize = 18.sp,
                )
            }
        }
    }
}
