/*
 * Renders one page of a booking pager with three sections: a duration stepper, a time section and
 * a promotions section, with a continue or walk-in button at the bottom. Almost everything it
 * shows is read from the shared TimeSlotState, whose flags decide which sections appear. It
 * changes only a few of those flags itself: which time view is visible and which promotion is
 * selected. Duration changes, slot taps, cover labels and walk-in creation are passed to the
 * caller's lambdas. The continue button either starts a walk-in booking or scrolls the pager,
 * depending on the walk-in flag.
 */
package ui.composables

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.TimeSlotState
import app.date.formatHourMinute
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import app.resources.ResIdsMessages
import androidx.compose.foundation.pager.PagerState
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Stateless apart from remembered animation and scope; every visible decision comes from
 * timesPromotionsDurationStateModel or the lambdas. isCreateBooking and pagerState are owned by
 * the caller, and this composable only writes true to the former and scrolls the latter.
 * getCoversOverMaxCoversForTimeSlot is used twice: as the list's label formatter and for the
 * selected-slot row, so both views show the same text for a slot.
 */
@Composable
fun CompactReservationTimesPromotionsDurationComposable(
    timeSlotSelected: (timeSlot: TimeslotAvailability, position: Int) -> Unit,
    timesPromotionsDurationStateModel: TimeSlotState,
    getCoversOverMaxCoversForTimeSlot: (TimeslotAvailability?) -> String?,
    getCurrentTimeSlotFromDate: () -> Date?,
    createWalkInBookingClick: () -> Unit,
    isCreateBooking: MutableState<Boolean>,
    pagerState: PagerState,
    incAndDecDurationButtonTapped: (Int) -> Unit
) {
    // Tied to this composition, so a pending pager scroll is cancelled if the composable leaves
    // the tree; the continue button's pager scroll is its only user here.
    val coroutineScope = rememberCoroutineScope()
    // One infinite transition drives the shimmer for both skeleton layouts, so the time and
    // promotion placeholders animate in step.
    val shimmerTransition = rememberInfiniteTransition(label = "")
    // Runs from 0 to 2000 over 800 ms, then jumps back to 0 (Restart, not Reverse). The State
    // object itself is passed down rather than its value, so the frame-by-frame reads happen
    // inside the skeleton composables.
    val shimmerOffset = shimmerTransition.animateFloat(
        initialValue = 0f,
        targetValue = 2000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800
            ),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    // Reports a delta of -15 to the caller. The displayed duration is not changed here; it only
    // changes if the caller updates selectedDurationStringState.
    fun minusButtonTapped() {
        incAndDecDurationButtonTapped(-15)
    }

    // Reports a delta of +15. It mirrors minusButtonTapped, so one tap on each button returns the
    // caller to the starting duration.
    fun plusButtonTapped() {
        incAndDecDurationButtonTapped(15)
    }


    // Local composable used as the content of the minus IconButton. The IconButton supplies the
    // click handling and the 40 by 40 dp touch area.
    @Composable
    fun minusButtonLambda() {
        Image(
            painter = painterResource(id = ResIdsSecondary.minusIcon),
            contentDescription = "minus button icon",
            modifier = Modifier
                .background(Color.Transparent) // Makes the button background transparent
        )
    }

    // Local composable for the plus IconButton's content. It draws the plus icon with a
    // transparent background, the same way as the minus icon.
    @Composable
    fun plusButtonLambda() {
        Image(
            painter = painterResource(id = ResIdsSecondary.plusIcon),
            contentDescription = "plus button icon",
            modifier = Modifier
                .background(Color.Transparent) // Makes the button background transparent
        )
    }


    Box {
        // Fills the whole box so that weighted children further down have a bounded height to
        // share.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart)
        ) {
            // Duration header block: title, stepper row and an optional warning, all centred
            // horizontally.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = ResIdsTertiary.durationTitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { },
                    color = colorResource(ResIdsPrimary.headerText),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                ) {


                    // The stepper sits centred as a unit: minus button, value column, plus button.
                    // The 30 dp padding on each button's inner side keeps them clear of the 140 dp
                    // value column.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {


                        IconButton(
                            onClick = { minusButtonTapped() },
                            modifier = Modifier
                                .padding(end = 30.dp)
                                .height(40.dp)
                                .width(40.dp),

                            ) {
                            minusButtonLambda()
                        }


                        // Stacks the duration text above a thin divider, so the value appears
                        // underlined.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Shows the caller-formatted string as is; this composable never
                            // builds the duration text itself.
                            Text(
                                text = timesPromotionsDurationStateModel
                                    .selectedDurationStringState.value,
                                modifier = Modifier.padding(bottom = 5.dp),
                                color = Color.White,
                                textAlign = TextAlign.Center
                            )
                            // The divider's fixed 140 dp width sets the value column's width
                            // whenever the text is narrower than that.
                            Box(
                                modifier = Modifier
                                    .height(1.dp)
                                    .width(140.dp)
                                    .background(colorResource(ResIdsPrimary.divider))
                            )
                        }

                        IconButton(
                            onClick = { plusButtonTapped() },
                            modifier = Modifier
                                .padding(start = 30.dp)
                                .height(40.dp)
                                .width(40.dp)

                        ) {
                            plusButtonLambda()
                        }
                    }
                }

                // The warning is driven only by the state flag; the stepper stays enabled whether
                // or not the warning shows.
                if (timesPromotionsDurationStateModel.warningAppearsState.value) {
                    Text(
                        text = stringResource(id = ResIdsTertiary.durationWarning),
                        color = colorResource(ResIdsPrimary.warningText),
                        fontSize = 11.sp
                    )
                }
            }
            // The times title sits outside the branch below, so it appears whether the list or the
            // selected-slot view is shown.
            Text(
                text = stringResource(id = ResIdsMessages.timesTitle),
                modifier = Modifier.padding(
                    start = 25.dp,
                    top = 25.dp
                ),
                color = colorResource(ResIdsPrimary.headerText),
                fontSize = 16.sp
            )
            // Switches between two layouts. When the list flag is true, only the list follows the
            // title, and the promotions section and the continue button are not composed.
            // Otherwise the else column shows the selected slot, loading skeletons, promotions and
            // the button.
            if (timesPromotionsDurationStateModel.showTimeSlotRecyclerViewState.value) {
                // Slot taps go straight to timeSlotSelected with the slot and its position. This
                // composable does not change showTimeSlotRecyclerViewState on a tap, so leaving
                // the list depends on the caller updating the flags.
                TimeSlotListComposable(
                    modifier = Modifier.weight(.5f),
                    onClick = timeSlotSelected,
                    selectedTime = timesPromotionsDurationStateModel.selectedTimeSlotIndex,
                    timeSlots = timesPromotionsDurationStateModel.timeSlotDetailsState,
                    formatLabel = getCoversOverMaxCoversForTimeSlot,
                    currentDate = getCurrentTimeSlotFromDate,
                )
            } else {
                // Every weighted child below splits the height left over by the unweighted ones.
                // While loading: 0.5 + 0.5 + 0.05 + 0.05 = 1.1, so each skeleton gets about 45
                // percent. When not loading: 0.5 + 0.05 + 0.05 = 0.6, so promotions get about 83
                // percent.
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The no-slot message and the selected-slot row use separate flags, and this
                    // composable does not keep them exclusive; whichever flags are true are
                    // rendered.
                    if (timesPromotionsDurationStateModel.showNoTimeSlotMessageState.value) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(id = ResIdsMessages.noTimeSlots),
                                color = colorResource(ResIdsPrimary.headerText),
                                fontSize = 16.sp
                            )
                        }
                    }
                    // show the selected time slot; tapping it shows the time slot list again
                    if (timesPromotionsDurationStateModel
                            .showCurrentTimeSlotState.value
                    ) {
                        // Both flags are written in one click handler, so the next recomposition
                        // sees the list flag true and takes the first branch of the if at the top.
                        // That also removes the promotions and continue button until the flags
                        // change back.
                        Box(
                            modifier = Modifier
                                .height(55.dp)
                                .fillMaxWidth()
                                .background(colorResource(ResIdsPrimary.selectedTimeSlotBackground))
                                .clickable(onClick = {
                                    timesPromotionsDurationStateModel.showTimeSlotRecyclerViewState.value =
                                        true
                                    timesPromotionsDurationStateModel.showCurrentTimeSlotState.value =
                                        false
                                })
                        ) {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterStart),
                                verticalAlignment = Alignment.CenterVertically // Center items vertically
                            ) {
                                // A fixed 16 dp icon with 10 dp on each side, so the time text
                                // always starts at the same offset.
                                Icon(
                                    painter = painterResource(id = ResIdsSecondary.timeSlotIcon),
                                    contentDescription = "orange icon",
                                    modifier = Modifier
                                        .padding(
                                            start = 10.dp,
                                            end = 10.dp
                                        )
                                        .width(16.dp)
                                        .height(16.dp),
                                    tint = Color.White
                                )
                                // The safe call yields a nullable receiver when no slot is
                                // selected, so formatHourMinute is called on a possibly null value
                                // here.
                                Text(
                                    text = timesPromotionsDurationStateModel
                                            .selectedTimeSlotState.value?.timeSlot.formatHourMinute(),
                                    modifier = Modifier
                                        .padding(start = 10.dp),
                                    color = Color.White,
                                    fontSize = 20.sp
                                )
                                // Collected as a flow-backed state, so the walk-in label appears
                                // or disappears as soon as the flag emits, without waiting for
                                // other state to change.
                                if (timesPromotionsDurationStateModel.displayWalkInOptionsState
                                        .collectAsState().value
                                ) {
                                    Text(
                                        text = stringResource(id = ResIdsTertiary.walkInLabel),
                                        modifier = Modifier
                                            .padding(start = 10.dp)
                                            ,
                                        color = Color.White,
                                        fontSize = 16.sp
                                    )

                                }
                                // The icon appears only when walk-in is off and
                                // hasStandardAvailability is not exactly true. For example, with
                                // no selected slot, null != true is true, so the icon shows as
                                // long as walk-in is off.
                                if ((!(timesPromotionsDurationStateModel.displayWalkInOptionsState
                                        .collectAsState().value))
                                  && (timesPromotionsDurationStateModel.selectedTimeSlotState.value?.hasStandardAvailability != true)
                                  ) {
                                    // Icon section
                                    Icon(
                                        painter = painterResource(id = ResIdsSecondary.noStandardAvailabilityIcon),
                                        contentDescription = "orange icon",
                                        modifier = Modifier
                                            .width(12.dp)
                                            .height(12.dp),
                                        tint = Color.Gray
                                    )
                                }
                            }

                            // Read again here, separately from the row above, so that the cover
                            // label uses the same selected slot as the time text.
                            val timeSlotAvailability =
                                timesPromotionsDurationStateModel
                                    .selectedTimeSlotState.value
                            val coversOverMax =
                                getCoversOverMaxCoversForTimeSlot(timeSlotAvailability)
                            // A null label means nothing is drawn at the end of the row; any
                            // non-null string, even an empty one, creates the end-aligned row.
                            if (coversOverMax != null) {
                                // Aligned to the box's end, on top of the start-aligned row, so a
                                // long time or walk-in label could run underneath this text.
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .wrapContentWidth()
                                ) {
                                    Text(
                                        text = coversOverMax,
                                        color = Color.White,
                                        fontSize = 16.sp,
                                    )
                                    // Padding adds to the spacer's size: 20 + 16 = 36 dp of
                                    // clearance between the cover text and the box's right edge.
                                    Spacer(
                                        modifier = Modifier
                                            .padding(end = 20.dp)
                                            .width(16.dp)
                                    )
                                }
                            }
                        }

                    }
                    // show time slots loading
                    if (timesPromotionsDurationStateModel.showTimeSlotsLoadingState.value) {
                        // Given weight 0.5 in this column and the shared shimmer state, the same
                        // as the promotion skeleton, so the two placeholders share space equally.
                        SkeletonReservationTimeLayoutComposable(
                            Modifier.weight(0.5f),
                            shimmerOffset
                        )
                    }
                    // The count is taken directly from promotionsState, e.g. three items show
                    // "Promotion (3)". It is shown even while the skeleton is loading, so it
                    // reflects whatever the list holds at that moment.
                    Text(
                        "Promotion (${timesPromotionsDurationStateModel.promotionsState.size})",
                        modifier = Modifier.padding(
                            start = 25.dp,
                            top = 25.dp
                        ),
                        color = colorResource(ResIdsPrimary.headerText),
                        fontSize = 16.sp
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                    // A 4 dp strip whose vertical gradient fades from the first listed colour at
                    // the top to transparent at the bottom. It separates the promotions header
                    // from the content below.
                    Box(
                        modifier = Modifier
                            .height(4.dp)
                            .fillMaxWidth()
                            .background(
                                Brush.verticalGradient(
                                    colors = listOf(
                                        Color(0xB42E2F2E),
                                        Color(0x652E2F2E),
                                        Color.Transparent
                                    ),
                                )
                            )
                    )

                    // show promotions loading while the time slots load
                    if (timesPromotionsDurationStateModel.showTimeSlotsLoadingState.value) {
                        SkeletonPromotionLayoutComposable(
                            Modifier.weight(0.5f),
                            shimmerOffset
                        )
                    } else
                    {
                        // Takes the 0.5 weight that the skeleton would otherwise use, so the area
                        // stays the same size when loading ends.
                        Column(
                            modifier =
                            Modifier
                                .weight(0.5f)
                                .fillMaxWidth()
                        )
                        {
                            // fillMaxHeight inside the weighted column centres the message in the
                            // whole promotions area, not just at its top.
                            if (timesPromotionsDurationStateModel.showNoPromotionsLabelState.value) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .fillMaxWidth()
                                ) {
                                    Text(
                                        text = stringResource(id = ResIdsMessages.noPromotions),
                                        modifier = Modifier.align(Alignment.Center),
                                        color = Color.White,
                                        textAlign = TextAlign.Center
                                    )

                                }

                            }
                            // The list depends on the actual size, while the empty label depends
                            // on its own flag. Both, one or neither can appear, depending on how
                            // the state model keeps them in line.
                            if (timesPromotionsDurationStateModel.promotionsState.size > 0) {
                                // Selection is written into the shared state model rather than
                                // sent through a callback. Anything that observes
                                // selectedPromotion or selectedPromotionItemPosition sees the
                                // change; the promotion is stored first, then its index.
                                PromotionsListComposable(
                                    timeSlotState = timesPromotionsDurationStateModel,
                                    onSelect = { promotion, index ->
                                        // Store the selected promotion and its position
                                        timesPromotionsDurationStateModel.selectedPromotion.value =
                                            promotion
                                        timesPromotionsDurationStateModel
                                            .selectedPromotionItemPosition.value = index
                                    }
                                )
                            }
                        }
                    }

                    // Together with the spacer below the button box, this keeps a small flexible
                    // gap, weight 0.05 each, around the bottom area.
                    Spacer(modifier = Modifier.weight(0.05f))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier.align(Alignment.BottomCenter)
                        ) {
                            // Same fading strip as above the promotions; the 10 dp bottom padding
                            // keeps it clear of the button.
                            Box(
                                modifier = Modifier
                                    .padding(bottom = 10.dp)
                                    .height(4.dp)
                                    .fillMaxWidth()
                                    .background(
                                        Brush.verticalGradient(
                                            colors = listOf(
                                                Color(0xB42E2F2E),
                                                Color(0x652E2F2E),
                                                Color.Transparent
                                            ),
                                        )
                                    )
                            )

                            // When the flag is false, the conditional and disabledBackgroundColor
                            // both resolve to the disabled colour, so the button looks the same
                            // either way. When it is true, continueButtonEnabled applies.
                            Button(
                                onClick = {
                                    if (timesPromotionsDurationStateModel.displayWalkInOptionsState.value) {
                                        // Set before the callback runs, so
                                        // createWalkInBookingClick already sees isCreateBooking as
                                        // true.
                                        isCreateBooking.value = true
                                        createWalkInBookingClick()
                                    } else {
                                        // animateScrollToPage suspends, so it must run in a
                                        // coroutine. Using the remembered scope ties the animation
                                        // to this composition.
                                        coroutineScope.launch {
                                            // PagerState pages are zero-based, so 2 is the third
                                            // page of the pager passed in.
                                            pagerState.animateScrollToPage(2) // Navigate to the specific page
                                        }
                                    }
                                },
                                modifier = Modifier
                                    .padding(start = 30.dp, end = 30.dp)
                                    .fillMaxWidth(),
                                enabled = timesPromotionsDurationStateModel
                                    .enableContinueButtonState
                                    .value,
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = if (
                                        timesPromotionsDurationStateModel.enableContinueButtonState.value
                                    ) colorResource(
                                        ResIdsPrimary.continueButtonEnabled
                                    ) else colorResource(ResIdsPrimary.continueButtonDisabled),
                                    disabledBackgroundColor = colorResource(ResIdsPrimary.continueButtonDisabled),
                                    contentColor = Color.White
                                )
                            ) {
                                // The click handler reads the flag's current value at click time,
                                // while the label collects it. Both use displayWalkInOptionsState,
                                // so the label matches the action the next tap will take.
                                Text(
                                    text = if (timesPromotionsDurationStateModel.displayWalkInOptionsState
                                            .collectAsState().value
                                    )
                                        stringResource(id = ResIdsTertiary.walkInButton)
                                    else stringResource(id = ResIdsTertiary.continueButton),
                                    color = Color.White,
                                    fontSize = 18.sp
                                )
                            }
                        }
                    }

                    // Mirrors the spacer above the button box, so the button area sits between two
                    // equal 0.05-weight gaps.
                    Spacer(modifier = Modifier.weight(0.05f))
                }
            }
        }
    }
}
