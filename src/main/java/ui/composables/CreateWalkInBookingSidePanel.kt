/*
 * Draws a full-height side panel for the walk-in booking flow, reading and writing state on the
 * objects passed in. From top to bottom it shows a date header, a diners tab, a customer tab and a
 * table-lock button. The pager's current page decides which tab gets the thick indicator bar.
 * Tapping the diners tab sets the state's page value, while tapping the customer tab hands the
 * selected customer and a completeness flag to the walk-in state. The bottom button only calls
 * back through onClose, and its icon and label follow tableLocked.
 */
package ui.composables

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
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.WalkInBookingState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel
import kotlinx.coroutines.launch

/**
 * Every parameter has a default, so the panel can be composed with no arguments; the default pager
 * has 3 pages, numbered 0 to 2, which matches the page checks made by the two tabs below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CreateWalkInBookingSidePanel(
    modifier: Modifier = Modifier,
    walkInBookingState: WalkInBookingState = WalkInBookingProcessStateModel(),
    pagerState: PagerState = rememberPagerState { 3 },
    customerDetailsState: CustomerDetailsState = CustomerDetailsStateModel(),
    onClose: () -> Unit = {},
) {
    // The scope is tied to this composition, so the coroutine launched by the diners tab is
    // cancelled when the panel leaves the screen.
    val scope = rememberCoroutineScope()

    // The inset padding keeps the panel's content clear of the status and navigation bars, while
    // the background colour fills the whole column.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(colorResource(ResIdsPrimary.side_panel_background)),
    ) {
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 15.dp)
                .align(Alignment.CenterHorizontally),
        ) {
            // The header uses at most two lines, so a long date string is cut off rather than
            // pushing the tabs further down.
            Text(
                text = walkInBookingState.dateString,
                color = Color.White,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(ResIdsPrimary.divider),
        )

        // This block and the lock button at the bottom are the only weighted children of the outer
        // column, so they share the height left after the header and dividers in the ratio 0.5 to
        // 0.06. For example, with 560dp left over, the tabs get 500dp and the button gets 60dp.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.5F),
            verticalArrangement = Arrangement.Center,
        ) {
            // Diners picker
            Box(
                modifier = Modifier.fillMaxWidth().weight(1F),
            ) {
                // The whole row is the touch target, not just the icon and text, because it fills
                // the Box, which takes half of the tab block through weight 1.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clickable {
                            // The page change is only written to the state here; the indicator
                            // below follows pagerState.currentPage, so it moves only once the
                            // pager itself reaches page 0.
                            scope.launch {
                                walkInBookingState.page.value = WalkInBookingProcessPage.DINERS_DURATION_TABLES
                            }
                        }
                ) {
                    // Page 0 is the diners page
                    if (pagerState.currentPage == 0) {
                        // The 5dp bar is placed before the centred column inside the row, so it
                        // shows on the left edge of the tab while that tab is selected.
                        VerticalDivider(
                            thickness = 5.dp,
                            color = colorResource(ResIdsPrimary.selected_tab_indicator),
                        )
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(ResIdsSecondary.ic_diners),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                        Text(
                            text = stringResource(ResIdsTertiary.diners_tab_label),
                            color = Color.White,
                            fontSize = 14.sp,
                        )
                    }
                }
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(ResIdsPrimary.divider),
            )

            // Customer Picker
            Box(
                modifier = Modifier.fillMaxWidth().weight(1F),
            ) {
                // While seatWalkInButtonEnabled is false, taps on the customer tab are ignored,
                // and the icon and label switch to their disabled look so the user can see this.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clickable(enabled = walkInBookingState.seatWalkInButtonEnabled.value) {
                            // The walk-in state receives both the current customer and whether the
                            // customer details are only partly filled in, and works out the next
                            // step from these two values.
                            walkInBookingState.setStateForCustomerSectionSelected(
                                customerDetailsState.selectedCustomer,
                                customerDetailsState.checkIfCustomerDetailsPartiallyComplete(),
                            )
                        }
                ) {
                    // Pages 1 and 2 are the customer pages
                    if (pagerState.currentPage == 1 || pagerState.currentPage == 2) {
                        // Two pager pages belong to this tab, so the indicator appears for either
                        // of them, unlike the diners tab, which has one page.
                        VerticalDivider(
                            thickness = 5.dp,
                            color = colorResource(ResIdsPrimary.selected_tab_indicator),
                        )
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(
                                if (walkInBookingState.seatWalkInButtonEnabled.value) {
                                    // When the tab is enabled, the icon follows the page. For
                                    // example, page 2 gives ic_customer_selected and page 0 gives
                                    // ic_customer. When the tab is disabled, the icon is always
                                    // the disabled one, whatever the page.
                                    if (pagerState.currentPage != 1 && pagerState.currentPage != 2) ResIdsSecondary.ic_customer else ResIdsSecondary.ic_customer_selected
                                } else {
                                    ResIdsSecondary.ic_customer_disabled
                                },
                            ),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                        // The label colour follows the same enabled flag as the click handler and
                        // the icon, so all three stay in step.
                        Text(
                            text = stringResource(ResIdsTertiary.customer_tab_label),
                            color = if (walkInBookingState.seatWalkInButtonEnabled.value) Color.White else colorResource(ResIdsPrimary.disabled_text),
                            fontSize = 14.sp,
                        )
                    }
                }
            }
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(ResIdsPrimary.divider),
        )

        // Table lock button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.06F)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // The empty interaction source and null indication stop any ripple or press
                    // highlight. Whatever the lock state shows, a tap here only runs the onClose
                    // callback given by the caller.
                    onClose()
                },
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
            ) {
                // The icon and the label below it both read tableLocked, so they always show the
                // same lock state.
                Icon(
                    painter = painterResource(
                        if (walkInBookingState.tableLocked.value) ResIdsSecondary.ic_table_locked else ResIdsSecondary.ic_table_unlocked,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 3.dp),
                    tint = Color.Unspecified,
                )
                // The locked label gets its own text colour, while the unlocked label stays white
                // like the rest of the panel.
                Text(
                    text = stringResource(
                        if (walkInBookingState.tableLocked.value) ResIdsTertiary.table_locked_label else ResIdsTertiary.table_unlocked_label,
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = if (walkInBookingState.tableLocked.value) colorResource(ResIdsPrimary.table_locked_text) else Color.White,
                    fontSize = 10.sp,
                )
            }
        }
    }
}
