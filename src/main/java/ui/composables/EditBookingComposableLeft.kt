/*
 * Draws the left-hand step menu of the booking-edit screen as a scrollable column of five rows
 * (date, time and duration, covers, tables, promotion), each followed by a thin divider. Every row
 * reads its title and value from the shared BookingState and marks itself as selected when
 * bookingState.step equals that row's step. Tapping a row writes that step into bookingState.step
 * and sets showMessagesListState to false, so other views reading the same state see the new step.
 * A row switches to its "required" icon and text colour when its title string contains a fixed
 * phrase, so the title text itself serves as the missing-input flag.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.BookingState
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel

/**
 * Stateless apart from remembered interaction sources: everything shown comes from bookingState,
 * and the only writes are to step and showMessagesListState. Kotlin evaluates the default argument
 * on every call without a bookingState, so each such call gets a fresh EditBookingStateModel that
 * no other composable shares.
 */
@Composable
fun EditBookingComposableLeftSide(
    modifier: Modifier = Modifier,
    bookingState: BookingState = EditBookingStateModel()
) {
    // Remembered so the same source object is kept across recompositions instead of a new one
    // being built each time the panel redraws.
    val interactionSourceParent = remember { MutableInteractionSource() }
    // Background is applied before verticalScroll, so the panel colour fills the visible area
    // while the rows scroll inside it when they are taller than the panel.
    Column(
        modifier
            .background(colorResource(ResIdsPrimary.sidePanelBackground))
            .verticalScroll(rememberScrollState())
            // Taps on the panel itself do nothing and show no indication
            .clickable(interactionSource = interactionSourceParent, indication = null) { }
            .fillMaxHeight()
    ) {
        // Each row keeps its own remembered source, so press state in one row never affects
        // another.
        val interactionSourceDate = remember { MutableInteractionSource() }
        // Only the row whose step equals bookingState.step gets selectedStepBackground; for
        // example, with step set to TABLES_STEP this row takes stepBackground and the tables row
        // takes the selected colour.
        Row(
            Modifier
                .background(if (bookingState.step.value != EditBookingSteps.DATE_STEP) colorResource(ResIdsPrimary.stepBackground) else colorResource(ResIdsPrimary.selectedStepBackground))
                .clickable(interactionSource = interactionSourceDate, indication = null) {
                    // Setting the step is what moves the highlight; the background check above
                    // reads the same value on the next composition.
                    bookingState.step.value = EditBookingSteps.DATE_STEP
                    // All five rows perform this same pair of writes, so switching to any step
                    // also hides the messages list.
                    bookingState.showMessagesListState.value = false
                }
                .padding(25.dp)
                .fillMaxWidth()
        )
        {
            // The icon depends on a case-sensitive substring test on the title: a title containing
            // "Date Required" selects dateRequiredIcon, while any other wording, including "date
            // required", selects dateIcon.
            Icon(
                painter = painterResource(
                    if (bookingState.bookingCalendarTitle.value.contains(
                            "Date Required"
                        )
                    ) {
                        ResIdsSecondary.dateRequiredIcon
                    } else {
                        ResIdsSecondary.dateIcon
                    }
                ),
                "date icon",
                Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            // The 20.dp start padding keeps the title and value text clear of the icon; the icon
            // itself is centred vertically against this two-line column.
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp
                    )
            ) {
                // The title colour repeats the icon's substring test, so icon and colour stay in
                // step only while both checks use the same phrase.
                Text(
                    text = bookingState.bookingCalendarTitle.value,
                    style = TextStyle(
                        color = colorResource(
                            if (bookingState.bookingCalendarTitle.value.contains(
                                    "Date Required"
                                )
                            ) {
                                ResIdsPrimary.requiredText
                            } else {
                                ResIdsPrimary.titleText
                            }
                        ),
                        fontSize = 16.sp
                    )
                )
                // The second line shows the chosen date as stored in bookingDate, in white
                // regardless of whether the date is still required.
                Text(
                    text = bookingState.bookingDate.value, style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp
                    )
                )
            }
        }
        // A full-width 1.dp divider drawn as a background-coloured box; one follows every row,
        // including the last.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = ResIdsPrimary.divider))
        )

        // Time and duration row; it selects TIMES_DURATION_STEP and otherwise behaves the same as
        // the date row.
        val interactionSourceTime = remember { MutableInteractionSource() }
        Row(
            Modifier
                .background(if (bookingState.step.value != EditBookingSteps.TIMES_DURATION_STEP) colorResource(ResIdsPrimary.stepBackground) else colorResource(ResIdsPrimary.selectedStepBackground))
                .clickable(
                    interactionSource = interactionSourceTime,
                    indication = null,
                    onClick = {
                        bookingState.step.value = EditBookingSteps.TIMES_DURATION_STEP
                        bookingState.showMessagesListState.value = false
                    })
                .padding(25.dp)
                .fillMaxWidth()
        ) {
            // This row's marker phrase is "Time slot required", with a lower-case r, unlike the
            // date row's "Date Required", so each row must be matched against its own exact
            // wording.
            Icon(
                painter = painterResource(
                    if (bookingState.bookingTimeAndDurationTitle.value.contains(
                            "Time slot required"
                        )
                    ) {
                        ResIdsSecondary.timeRequiredIcon
                    } else {
                        ResIdsSecondary.timeIcon
                    }
                ),
                contentDescription = "times and duration icon",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp
                    )
            ) {
                // Same phrase test as the icon, choosing requiredText or titleText for the title
                // colour.
                Text(
                    text = bookingState.bookingTimeAndDurationTitle.value,
                    style = TextStyle(
                        color = colorResource(
                            if (bookingState.bookingTimeAndDurationTitle.value.contains(
                                    "Time slot required"
                                )
                            ) {
                                ResIdsPrimary.requiredText
                            } else {
                                ResIdsPrimary.titleText
                            }
                        ),
                        fontSize = 16.sp
                    )
                )
                // Start time and duration are joined with " | "; for example a start time of
                // "19:00" and a duration string of "2h" display as "19:00 | 2h", and an empty
                // value still leaves the separator visible.
                Text(
                    text = "${bookingState.bookingStartTime.value} | ${bookingState.bookingDurationString.value}",
                    style = TextStyle(color = Color.White, fontSize = 16.sp)
                )
            }
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = ResIdsPrimary.divider))
        )

        // Covers row, selecting DINERS_STEP; its title and value come from bookingDinerTitle and
        // bookingDiner.
        val interactionSourceDiner = remember { MutableInteractionSource() }
        Row(
            Modifier
                .background(if (bookingState.step.value != EditBookingSteps.DINERS_STEP) colorResource(ResIdsPrimary.stepBackground) else colorResource(ResIdsPrimary.selectedStepBackground))
                .clickable(
                    interactionSource = interactionSourceDiner,
                    indication = null,
                    onClick = {
                        bookingState.step.value = EditBookingSteps.DINERS_STEP
                        bookingState.showMessagesListState.value = false
                    })
                .padding(25.dp)
                .fillMaxWidth()
        ) {
            // Required state here is recognised by the phrase "Amount of covers required" within
            // bookingDinerTitle.
            Icon(
                painter = painterResource(
                    if (bookingState.bookingDinerTitle.value.contains(
                            "Amount of covers required"
                        )
                    ) {
                        ResIdsSecondary.coversRequiredIcon
                    } else {
                        ResIdsSecondary.coversIcon
                    }
                ),
                "covers icon",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp
                    )
            ) {
                // Icon and colour both test the same covers phrase, so changing it in one place
                // and not the other would leave them out of step.
                Text(
                    text = bookingState.bookingDinerTitle.value,
                    style = TextStyle(
                        color = colorResource(
                            if (bookingState.bookingDinerTitle.value.contains(
                                    "Amount of covers required"
                                )
                            ) {
                                ResIdsPrimary.requiredText
                            } else {
                                ResIdsPrimary.titleText
                            }
                        ),
                        fontSize = 16.sp
                    )
                )
                // The covers value is shown as the raw bookingDiner string, with no formatting
                // applied.
                Text(
                    text = bookingState.bookingDiner.value,
                    style = TextStyle(color = Color.White, fontSize = 16.sp)
                )
            }
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = ResIdsPrimary.divider))
        )

        // Tables row, selecting TABLES_STEP; its required state is signalled by "Tables required"
        // in bookingTableTitle.
        val interactionSourceTable = remember { MutableInteractionSource() }
        Row(
            Modifier
                .background(if (bookingState.step.value != EditBookingSteps.TABLES_STEP) colorResource(ResIdsPrimary.stepBackground) else colorResource(ResIdsPrimary.selectedStepBackground))
                .clickable(
                    interactionSource = interactionSourceTable,
                    indication = null,
                    onClick = {
                        bookingState.step.value = EditBookingSteps.TABLES_STEP
                        bookingState.showMessagesListState.value = false
                    })
                .padding(25.dp)
                .fillMaxWidth()
        ) {
            Icon(
                painter = painterResource(
                    if (bookingState.bookingTableTitle.value.contains("Tables required")) {
                        ResIdsSecondary.tablesRequiredIcon
                    } else {
                        ResIdsSecondary.tablesIcon
                    }
                ),
                "tables icon",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp
                    )
            ) {
                // Title colour follows the same "Tables required" test used for the icon.
                Text(
                    text = bookingState.bookingTableTitle.value,
                    style = TextStyle(
                        color = colorResource(
                            if (bookingState.bookingTableTitle.value.contains(
                                    "Tables required"
                                )
                            ) {
                                ResIdsPrimary.requiredText
                            } else {
                                ResIdsPrimary.titleText
                            }
                        ),
                        fontSize = 16.sp
                    )
                )
                // Displays bookingTable unchanged under the title.
                Text(
                    text = bookingState.bookingTable.value,
                    style = TextStyle(color = Color.White, fontSize = 16.sp)
                )
            }
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = ResIdsPrimary.divider))
        )

        // Promotion row, selecting PROMOTIONS_STEP; its icon and title colour are driven by
        // bookingPromotionTitle.
        val interactionSourcePromotions = remember { MutableInteractionSource() }
        Row(
            Modifier
                .background(if (bookingState.step.value != EditBookingSteps.PROMOTIONS_STEP) colorResource(ResIdsPrimary.stepBackground) else colorResource(ResIdsPrimary.selectedStepBackground))
                .clickable(
                    interactionSource = interactionSourcePromotions,
                    indication = null,
                    onClick = {
                        bookingState.step.value = EditBookingSteps.PROMOTIONS_STEP
                        bookingState.showMessagesListState.value = false
                    })
                .padding(25.dp)
                .fillMaxWidth()
        ) {
            // The phrase checked here is "Promotion required"; without it the plain promotionIcon
            // is shown.
            Icon(
                painter = painterResource(
                    if (bookingState.bookingPromotionTitle.value.contains("Promotion required")) {
                        ResIdsSecondary.promotionRequiredIcon
                    } else {
                        ResIdsSecondary.promotionIcon
                    }
                ),
                "promotion icon",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp
                    )
            ) {
                // Unlike the other rows, the title text here is the fixed word "Promotion", while
                // its colour still comes from bookingPromotionTitle, so the required state shows
                // only through colour and icon, not through the wording.
                Text(
                    text = "Promotion",
                    style = TextStyle(
                        color = colorResource(
                            if (bookingState.bookingPromotionTitle.value.contains(
                                    "Promotion required"
                                )
                            ) {
                                ResIdsPrimary.requiredText
                            } else {
                                ResIdsPrimary.titleText
                            }
                        ),
                        fontSize = 16.sp
                    )
                )
                // The selected promotion, if any, is shown from bookingPromotion as stored.
                Text(
                    text = bookingState.bookingPromotion.value,
                    style = TextStyle(color = Color.White, fontSize = 16.sp)
                )
            }
        }
        // Closing divider after the last row, matching the divider that follows each earlier row.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = ResIdsPrimary.divider))
        )
    }
}
