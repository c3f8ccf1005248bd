/*
 * Draws the vertical side panel of a multi-step booking flow: the booking date at the top, three
 * step rows (covers, time, customer details), and a table lock toggle at the bottom. The panel
 * only reads values from the state holders passed in and reports taps through callbacks; it
 * changes none of that state itself. Each step row is marked when the pager's current page matches
 * it. Its icon and text colour are chosen from the diner count, the time step's continue flag, the
 * booking's current page and the customer form's create-button flag. Taps are gated in order: the
 * time row needs diners and a date, and the customer row needs a selected time slot.
 */
package ui.composables

import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.TimeSlotState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import app.model.status.IconRes
import app.model.status.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel

/**
 * Every parameter has a default, so the panel can be called with no arguments; the default pager
 * has three pages. Reading each State's value during composition subscribes the panel, so it
 * recomposes when any of those values change.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CreateFullBookingSidePanel(modifier: Modifier = Modifier, dinerSelectionState: DinerSelectionState = NumberOfDinersStateModel(), bookingCompletionState: BookingCompletionState = FullBookingProcessStateModel(), timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel(), pagerState: PagerState = rememberPagerState { 3 }, customerDetailsState: CustomerDetailsState = CustomerDetailsStateModel(), onNextClicked: () -> Unit = {}, onTableClicked: () -> Unit = {},  onPageSelected: (FullBookingProcessPage) -> Unit = {}) {

    val scope = rememberCoroutineScope()
    // Stays null until a time slot is picked, and gates the customer-details row's click handler
    // below.
    val selectedTime = timeSlotState.selectedTimeSlotState.value

    val bookingDateText = dinerSelectionState.displayBookingDateState.value
    // Used only for the covers label; any value of zero or below shows the fallback text instead
    // of a number.
    val dinerCount = dinerSelectionState.selectedNumberOfDiners
    // Zero diners counts as not chosen, and so does an empty date display text; either one
    // disables the time row.
    val noDinersSelected = dinerSelectionState.selectedNumberOfDinersState.intValue == 0
    val isDateMissing = dinerSelectionState.displayBookingDateState.value == ""
    val isDinersOrDateMissing = noDinersSelected || isDateMissing

    // Acts as the signal that the time step is complete, which decides whether the
    // customer-details icon is disabled.
    val enableContinueButton = timeSlotState.enableContinueButtonState.value

    // Holds the table-locked flag, despite its name; it picks the bottom toggle's icon, label and
    // colour.
    val continueButton = bookingCompletionState.tableLocked.value

    // Pads for the system bars so the date header and the table toggle don't sit under the status
    // or navigation bars.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(colorResource(ColorRes.sidePanelBackground))
    ) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(15.dp, 15.dp, 15.dp, 15.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            // Shows the formatted booking date in at most two lines; the text is blank until a
            // date has been chosen.
            Text(
                text = bookingDateText,
                color = Color.White,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
        // Separates the date header from the step rows.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(ColorRes.divider),
        )

        // Shares the leftover height with the table box by weight, 0.5 to 0.06, giving the steps
        // about 89% and the toggle about 11% (0.5 / 0.56 ≈ 0.89). The three weight-1 boxes inside
        // then split this column's height equally between them.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.5f),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clickable {
                            // The covers row is always tappable, so the user can return to the
                            // date and diners step from any page.
                            onPageSelected(FullBookingProcessPage.DATE_AND_DINERS)
                        }
                ) {
                    // Marks the step the pager is currently showing
                    if (pagerState.currentPage == 0) {
                        VerticalDivider(
                            thickness = 5.dp,
                            color = colorResource(ColorRes.selectedIndicator)
                        )
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(IconRes.covers),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                        // Shows the chosen diner count, e.g. "4", or the literal word Covers while
                        // the count is zero.
                        Text(
                            text = if (dinerCount > 0) dinerCount.toString() else "Covers",
                            color = Color.White,
                            modifier = Modifier,
                            fontSize = 14.sp
                        )
                    }
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(ColorRes.divider),
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clickable(enabled = !isDinersOrDateMissing) {
                            onPageSelected(FullBookingProcessPage.TIMES_PROMOTIONS_DURATION)
                        }
                ) {
                    if (pagerState.currentPage == 1) {
                        VerticalDivider(
                            thickness = 5.dp,
                            color = colorResource(ColorRes.selectedIndicator)
                        )
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(
                                when {
                                    // Cases are checked in order, so zero diners shows the
                                    // disabled icon whatever the time state is. Otherwise, if the
                                    // continue flag is off and the user is on any other page, the
                                    // pending icon shows. On the times page itself the icon is
                                    // active even with continue off. Each non-disabled case has a
                                    // promotion variant, chosen when a promotion is selected. For
                                    // example, 4 diners, no slot chosen and the date page open
                                    // give the pending icon.
                                    dinerSelectionState.selectedNumberOfDinersState.intValue == 0 -> IconRes.timeDisabled
                                    !timeSlotState.enableContinueButtonState.value && bookingCompletionState.page.value != FullBookingProcessPage.TIMES_PROMOTIONS_DURATION ->
                                        if (timeSlotState.selectedPromotion.value != null) IconRes.timePendingWithPromotion else IconRes.timePending
                                    else ->
                                        if (timeSlotState.selectedPromotion.value != null) IconRes.timeActiveWithPromotion else IconRes.timeActive
                                }
                            ),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                        // The label text comes from the time-slot state, and its colour repeats
                        // the icon's three cases: disabled, inactive or white.
                        Text(
                            text = timeSlotState.sideNavTimeValueState.value,
                            color = when {
                                dinerSelectionState.selectedNumberOfDinersState.intValue == 0 -> colorResource(ColorRes.disabled)
                                !timeSlotState.enableContinueButtonState.value && bookingCompletionState.page.value != FullBookingProcessPage.TIMES_PROMOTIONS_DURATION -> colorResource(ColorRes.inactive)
                                else -> Color.White
                            },
                            modifier = Modifier,
                            fontSize = 14.sp
                        )
                    }
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(ColorRes.divider),
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clickable(enabled = selectedTime != null) {
                            onNextClicked()
                        }
                ) {
                    // Pager pages 2 and 3 both mark this row, so it covers both customer pages.
                    if (pagerState.currentPage == 2 || pagerState.currentPage == 3) {
                        VerticalDivider(
                            thickness = 5.dp,
                            color = colorResource(ColorRes.selectedIndicator)
                        )
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(
                                when {
                                    // Disabled while the time step's continue flag is off. Pending
                                    // while neither customer page is open and the create-booking
                                    // button is still off. Active otherwise. For example, with
                                    // continue on and the times page open, the icon is pending
                                    // until the create button is enabled, and then it turns
                                    // active.
                                    !enableContinueButton -> IconRes.customerDisabled
                                    bookingCompletionState.page.value != FullBookingProcessPage.CUSTOMER_SEARCH && bookingCompletionState.page.value != FullBookingProcessPage.CUSTOMER_DETAILS && !customerDetailsState.createBookingButtonEnabled.value -> IconRes.customerPending
                                    else -> IconRes.customerActive
                                }
                            ),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                        Text(
                            text = stringResource(StringRes.customerDetails),
                            color = when {
                                // Repeats the icon's three cases for the text colour, reading the
                                // same continue flag straight from the time-slot state.
                                !timeSlotState.enableContinueButtonState.value -> colorResource(ColorRes.disabled)
                                bookingCompletionState.page.value != FullBookingProcessPage.CUSTOMER_SEARCH && bookingCompletionState.page.value != FullBookingProcessPage.CUSTOMER_DETAILS && !customerDetailsState.createBookingButtonEnabled.value -> colorResource(ColorRes.inactive)
                                else -> Color.White
                            },
                            modifier = Modifier,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }

        // Separates the step rows from the table lock toggle below.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(ColorRes.divider),
        )

        // The box is always tappable but shows no ripple, because indication is null. Its
        // interaction source is remembered so it survives recomposition.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.06f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The panel does not flip the lock itself; the icon and label change only when
                    // the caller updates the tableLocked state.
                    onTableClicked()
                }
        ) {
            Column(modifier = Modifier.align(Alignment.Center)) {
                Icon(
                    painter = painterResource(if (continueButton) IconRes.tableLocked else IconRes.tableUnlocked),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 3.dp),
                    tint = Color.Unspecified
                )
                // The label and its colour switch together with the icon, using the same locked
                // flag.
                Text(
                    text = if(continueButton) stringResource(StringRes.tableLocked) else stringResource(StringRes.tableUnlocked),
                    color = if(continueButton) colorResource(ColorRes.tableLocked) else colorResource(ColorRes.tableUnlocked),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontSize = 10.sp
                )
            }
        }
    }
}
