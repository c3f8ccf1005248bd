/*
 * Draws the edit-booking summary as a full-height column of five equal-height sections: date, time
 * and duration, covers, tables and promotion. Each section reads its title and value from the
 * shared BookingState. When a section's title contains its "required" phrase, the section switches
 * to the required icon and title colour. Tapping a section writes that step into state.step and
 * sets the matching MutableTransitionState's targetState to true. The caller passes in the same
 * state and transition objects, and the step comparison picks which section gets the selected
 * background.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.BookingState
import app.date.toFullDate
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel

/**
 * Each section has one expansion flag, and only its own click sets that flag. No code here sets a
 * flag back to false, so collapsing a section is up to whoever else holds the same
 * MutableTransitionState.
 */
@Composable
fun EditBookingContent(
    modifier: Modifier = Modifier,
    state: BookingState = EditBookingStateModel(),
    dateExpanded: MutableTransitionState<Boolean> = MutableTransitionState(false),
    timesExpanded: MutableTransitionState<Boolean> = MutableTransitionState(false),
    dinersExpanded: MutableTransitionState<Boolean> = MutableTransitionState(false),
    tablesExpanded: MutableTransitionState<Boolean> = MutableTransitionState(false),
    promotionsExpanded: MutableTransitionState<Boolean> = MutableTransitionState(false)
) {

    // The outer clickable has no ripple because indication is null. With every child using
    // weight(1f), the Center arrangement leaves no free space to distribute.
    Column(
        modifier = modifier
            .background(colorResource(ResIdsPrimary.sectionBackground))
            // Consumes clicks without any action
            .clickable (interactionSource = remember { MutableInteractionSource() },indication = null) { }
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center
    ) {

        // Date section. weight(1f) on each of the five boxes splits the column's height equally,
        // so each section gets a fifth. The background compares state.step.value with DATE_STEP,
        // so this box is highlighted only while the date step is current.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(if(state.step.value == EditBookingSteps.DATE_STEP) ResIdsPrimary.selectedSectionBackground else ResIdsPrimary.sectionBackground))
                .clickable (interactionSource = remember { MutableInteractionSource() },indication = null) {
                    // Recording the step here makes this the one section whose background check
                    // matches, so the highlight follows the tap.
                    state.step.value = EditBookingSteps.DATE_STEP
                    // Asks the observer of dateExpanded to move toward its expanded state. The
                    // transition then runs from the current state to this target.
                    dateExpanded.targetState = true
                }
                .fillMaxWidth()
        ) {
            // The 58dp start inset lines up every section's icon at the same x position.
            // CenterStart keeps the row vertically centred within the weighted box.
            Row(
                modifier = Modifier
                    .padding(start = 58.dp)
                    .align(Alignment.CenterStart)
            ) {

                // "Required" is detected by a case-sensitive substring test on the title. A title
                // such as "Date Required" gets the required icon, while "date required" would not.
                // Color.Unspecified draws the icon's own colours with no tint.
                Icon(
                    painter = painterResource(if(state.bookingCalendarTitle.value.contains("Date Required")) ResIdsSecondary.dateRequiredIcon else  ResIdsSecondary.dateIcon),
                    contentDescription = "date icon",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )

                Column(
                    modifier = Modifier
                        .padding(start = 20.dp)
                ) {

                    // The title uses the same substring test as the icon, so the icon and the
                    // title colour always switch together.
                    Text(
                        text = state.bookingCalendarTitle.value,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = TextStyle(
                            color = colorResource(if(state.bookingCalendarTitle.value.contains("Date Required")) ResIdsPrimary.requiredTitleText else ResIdsPrimary.titleText ) ,
                            fontSize = 16.sp
                        )
                    )

                    // The visit date is shown through toFullDate from the date helpers instead of
                    // as the raw value.
                    Text(
                        text = state.bookingVisitDate.value.toFullDate(),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }

            // Aligned to the bottom of the box, the 1dp divider separates this section from the
            // next. The same divider is repeated at the foot of every section, the last one
            // included.
            Divider(modifier = Modifier
                .align(Alignment.BottomStart), thickness = 1.dp, color = colorResource(ResIdsPrimary.divider))
        }


        // Time and duration section. It follows the date section's pattern, keyed on
        // TIMES_DURATION_STEP.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(if(state.step.value == EditBookingSteps.TIMES_DURATION_STEP) ResIdsPrimary.selectedSectionBackground else ResIdsPrimary.sectionBackground))
                .clickable (interactionSource = remember { MutableInteractionSource() },indication = null) {
                    // Selecting this step moves the highlight off whichever section held it
                    // before, because each background checks state.step against its own constant.
                    state.step.value = EditBookingSteps.TIMES_DURATION_STEP
                    timesExpanded.targetState = true
                }
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 58.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
            ) {

                // The required check here looks for the phrase "Time slot required" in
                // bookingTimeAndDurationTitle.
                Icon(
                    painter = painterResource(if(state.bookingTimeAndDurationTitle.value.contains("Time slot required")) ResIdsSecondary.timeRequiredIcon else  ResIdsSecondary.timeIcon),
                    contentDescription = "times and duration icon",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )

                Column(
                    modifier = Modifier
                        .padding(start = 20.dp)
                ) {

                    Text(
                        text = state.bookingTimeAndDurationTitle.value,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = TextStyle(
                            color = colorResource(if(state.bookingTimeAndDurationTitle.value.contains("Time slot required")) ResIdsPrimary.requiredTitleText else ResIdsPrimary.titleText ) ,
                            fontSize = 16.sp
                        )
                    )

                    // Start time and duration are joined with a vertical bar. For example, a start
                    // time of "19:30" and a duration of "2 hours" render as "19:30 | 2 hours".
                    // Either part prints as-is, even when empty.
                    Text(
                        text = "${state.bookingStartTime.value} | ${state.bookingDurationString.value}",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }

            Divider(modifier = Modifier
                .align(Alignment.BottomStart), thickness = 1.dp, color = colorResource(ResIdsPrimary.divider))
        }


        // Covers section, keyed on DINERS_STEP and expanding dinersExpanded.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(if(state.step.value == EditBookingSteps.DINERS_STEP) ResIdsPrimary.selectedSectionBackground else ResIdsPrimary.sectionBackground))
                .clickable (interactionSource = remember { MutableInteractionSource() },indication = null) {
                    state.step.value = EditBookingSteps.DINERS_STEP
                    dinersExpanded.targetState = true
                }
                .fillMaxWidth()
        ) {
            // This row alone also sets verticalAlignment on the Row itself. The icon's own align
            // modifier centres it the same way, so the visible layout matches the other sections.
            Row(
                modifier = Modifier
                    .padding(start = 58.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The required state is triggered by the phrase "Amount of covers required" in
                // bookingDinerTitle.
                Icon(
                    painter = painterResource(if(state.bookingDinerTitle.value.contains("Amount of covers required")) ResIdsSecondary.coversRequiredIcon else  ResIdsSecondary.coversIcon),
                    contentDescription = "covers icon",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )

                Column(
                    modifier = Modifier
                        .padding(start = 20.dp)
                ) {

                    Text(
                        text = state.bookingDinerTitle.value,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = TextStyle(
                            color = colorResource(if(state.bookingDinerTitle.value.contains("Amount of covers required")) ResIdsPrimary.requiredTitleText else ResIdsPrimary.titleText ) ,
                            fontSize = 16.sp
                        )
                    )

                    // bookingDiner.value is already text, so it is displayed without formatting.
                    Text(
                        text = state.bookingDiner.value,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }

            Divider(modifier = Modifier
                .align(Alignment.BottomStart), thickness = 1.dp, color = colorResource(ResIdsPrimary.divider))
        }


        // Tables section, keyed on TABLES_STEP and expanding tablesExpanded.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(if(state.step.value == EditBookingSteps.TABLES_STEP) ResIdsPrimary.selectedSectionBackground else ResIdsPrimary.sectionBackground))
                .clickable (interactionSource = remember { MutableInteractionSource() },indication = null) {
                    // Sets the tables step and then requests expansion, in the same order as the
                    // other sections.
                    state.step.value = EditBookingSteps.TABLES_STEP
                    tablesExpanded.targetState = true
                }
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 58.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
            ) {

                // The required state is triggered by the phrase "Tables required" in
                // bookingTableTitle.
                Icon(
                    painter = painterResource(if(state.bookingTableTitle.value.contains("Tables required")) ResIdsSecondary.tablesRequiredIcon else  ResIdsSecondary.tablesIcon),
                    contentDescription = "tables icon",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )

                Column(
                    modifier = Modifier
                        .padding(start = 20.dp)
                ) {

                    Text(
                        text = state.bookingTableTitle.value,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = TextStyle(
                            color = colorResource(if(state.bookingTableTitle.value.contains("Tables required")) ResIdsPrimary.requiredTitleText else ResIdsPrimary.titleText ) ,
                            fontSize = 16.sp
                        )
                    )

                    // The table value is shown directly from bookingTable with the same bold 20sp
                    // style as the other values.
                    Text(
                        text = state.bookingTable.value,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }

            // The divider under the tables section separates it from the promotion section below.
            Divider(modifier = Modifier
                .align(Alignment.BottomStart), thickness = 1.dp, color = colorResource(ResIdsPrimary.divider))
        }

        // promotions layout
        Box(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(if(state.step.value == EditBookingSteps.PROMOTIONS_STEP) ResIdsPrimary.selectedSectionBackground else ResIdsPrimary.sectionBackground))
                .clickable (interactionSource = remember { MutableInteractionSource() },indication = null) {
                    // Selects the promotion step. The last section follows the same pattern as the
                    // four above.
                    state.step.value = EditBookingSteps.PROMOTIONS_STEP
                    // Requests that promotionsExpanded move to expanded. As with the other
                    // sections, nothing here sets it back.
                    promotionsExpanded.targetState = true
                }
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 58.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
            ) {

                // The required check reads bookingPromotionTitle for the phrase "Promotion
                // required", which decides both the icon and the title colour below.
                Icon(
                    painter = painterResource(if(state.bookingPromotionTitle.value.contains("Promotion required")) ResIdsSecondary.promotionRequiredIcon else  ResIdsSecondary.promotionIcon),
                    contentDescription = "promotion icon",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )

                Column(
                    modifier = Modifier
                        .padding(start = 20.dp)
                ) {

                    // Unlike the other four sections, this title is the fixed word "Promotion"
                    // rather than the state's title text. The colour still comes from
                    // bookingPromotionTitle, so a required promotion shows "Promotion" in the
                    // required colour without the state's wording.
                    Text(
                        text = "Promotion",
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = TextStyle(
                            color = colorResource(if(state.bookingPromotionTitle.value.contains("Promotion required")) ResIdsPrimary.requiredTitleText else ResIdsPrimary.titleText ) ,
                            fontSize = 16.sp
                        )
                    )

                    // Shows the chosen promotion from bookingPromotion.value in the shared value
                    // style.
                    Text(
                        text = state.bookingPromotion.value,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }

            // The closing divider sits at the bottom edge of the last section, so the column ends
            // with a rule just as each section above does.
            Divider(modifier = Modifier
                .align(Alignment.BottomStart), thickness = 1.dp, color = colorResource(ResIdsPrimary.divider))
        }

    }

}
