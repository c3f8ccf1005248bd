/*
 * Draws a vertical booking navigation bar: a date header, three step rows (covers, time, diner)
 * and a table-lock button, each wired to one of the caller's navigation lambdas. Which strip and
 * icon look selected comes from processState.pageState. Row text comes from the diner-selection
 * and time-slot state holders, so the bar recomposes whenever those Compose states change. The
 * time-slot state is reset when the bar enters composition and again when it leaves. A local latch
 * unlocks the time row once slots arrive, and the diner row unlocks once a time slot index other
 * than -1 is selected.
 */
package ui.composables

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as Color2
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.PromotionsPageState
import app.bookings.viewstate.TimeSlotState
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel

/**
 * Callers are expected to pass the shared state holders, since each default builds a new model of
 * its own that holds none of the booking flow's data. The four lambdas default to no-ops, so
 * omitting one leaves taps on that row doing nothing.
 */
@Composable
fun CompactBookingNavBarLayoutComposable(
        modifier: Modifier = Modifier,
        dinerSelectionState: DinerSelectionState = NumberOfDinersStateModel(),
        processState: PromotionsPageState = CompactBookingProcessStateModel(),
        timeSlotState : TimeSlotState = TimesPromotionsDurationStateModel(),
        goToDate: () -> Unit = {},
        goToDiners: () -> Unit = {},
        goToTime: () -> Unit = {},
        goToReport: () -> Unit = {}
) {
    // Latch that enables the time row. remember keeps it across recompositions, and it starts
    // false each time the bar enters composition, so the time row stays disabled until the effect
    // below sees slots.
    var numberOfDinerPickerVisible by remember { mutableStateOf(false) }

    // Keyed on Unit, so the body runs once when the bar enters composition and onDispose runs once
    // when it leaves. Resetting on both sides keeps slot data from an earlier visit from showing
    // here or lingering after the bar is gone.
    DisposableEffect(key1 = Unit) {
        timeSlotState.resetState()
       println("dataFetched:"+ timeSlotState.timeSlotDetails.size)
        // onDispose callback
        onDispose {
            timeSlotState.resetState()
        }
    }

    // The effect restarts when the number of slots changes (the slot list's Compose state). A
    // non-empty result latches the time step on, and nothing here sets it back, so later
    // clearing the slots leaves the step enabled for the rest of this composition.
    LaunchedEffect(key1 = timeSlotState.timeSlotDetailsState.size) {
        // The key watches the Compose-state list, but this check reads timeSlotDetails. Example:
        // the keyed size going from 0 to 12 restarts the effect, and 12 > 0 enables the time row.
        if(timeSlotState.timeSlotDetails.size > 0) {
            numberOfDinerPickerVisible = true
        }
        println("dataFetched:"+ timeSlotState.timeSlotDetails.size)

    }


    // The background fills the whole bar, and the inner Column stacks the rows top to bottom.
    // Weighted children split the height left after the fixed 8dp of strips (4dp gradient plus
    // four 1dp lines). The weights sum to 4.0, so with 400dp to spare the header gets 60dp, each
    // step row gets 100dp and the lock button gets 40dp.
    Box(modifier = modifier.background(colorResource(id = ResIdsPrimary.navBarBackground))) {
        Column() {
            // A 4dp shadow under the top edge: a vertical gradient through three stops, running
            // from the bar background, through a fixed color parsed from a hex string, to
            // navBarGradientEnd.
            Box(
                modifier = Modifier
                        .height(4.dp)
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(
                                listOf(
                                        colorResource(id = ResIdsPrimary.navBarBackground),
                                        Color2(Color.parseColor("#652E2F2E")),
                                        colorResource(id = ResIdsPrimary.navBarGradientEnd)))
                        )

            )
            // Header showing the booking date string from dinerSelectionState, centered both ways
            // inside its 0.6-weight slot.
            Box(modifier = Modifier.fillMaxWidth().weight(0.6f)) {
                Text(
                        text = dinerSelectionState.displayBookingDateState.value,
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp).align(Alignment.Center),
                        color = Color2.Unspecified,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                )
            }

            Box(
                    modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(colorResource(id = ResIdsPrimary.navBarDivider))
            )
            // Date step. The outer Box, the Row and the IconButton all call goToDate, so a tap
            // anywhere in the row navigates, and none of them is ever disabled.
            Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clickable(onClick = goToDate)
                    .align(Alignment.CenterHorizontally)) {
                // The 4dp strip below turns navBarSelected only while the page is
                // NUMBER_OF_DINERS. On any other page it blends into the background.
                Row(modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(onClick = goToDate)) {
                    // Strip marking the active booking step
                    Box(
                            modifier = Modifier
                                    .background(
                                            if (processState.pageState.value == CompactBookingProcessPage.NUMBER_OF_DINERS) colorResource(
                                                    id = ResIdsPrimary.navBarSelected
                                            ) else colorResource(id = ResIdsPrimary.navBarBackground)
                                    )
                                    .width(4.dp)
                                    .fillMaxHeight()
                    )
                    IconButton(
                            onClick = goToDate,
                            modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth()
                    ) {
                        Box {
                            Column(modifier = Modifier.align(Alignment.CenterStart)) {
                                Icon(
                                        painter = painterResource(id = ResIdsSecondary.icGuests),
                                        contentDescription = "compact booking guests selected",
                                        modifier = Modifier.align(Alignment.CenterHorizontally),
                                        tint = Color2.Unspecified
                                )
                                // Shows the chosen cover count once it is above zero, otherwise
                                // the literal "Covers". For example, 4 gives "4", while 0 or a
                                // negative value gives "Covers".
                                Text(
                                        text = if (dinerSelectionState.selectedNumberOfDinersState.intValue > 0)
                                            dinerSelectionState.selectedNumberOfDinersState.intValue.toString() else "Covers",
                                        modifier = Modifier
                                                .align(Alignment.CenterHorizontally)
                                                .padding(start = 7.dp, end = 7.dp),
                                        color = Color2.Unspecified,
                                        fontSize = 12.sp
                                )
                            }
                        }
                    }
                }
            }
            Box(
                    modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(colorResource(id = ResIdsPrimary.navBarDivider))
            )
            // Time step. The Box and the Row are clickable only after the latch is set, and even
            // then they call goToDiners only when a non-zero cover count is selected. With slots
            // loaded but 0 covers, the tap is consumed by a no-op lambda.
            Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clickable(
                            enabled = numberOfDinerPickerVisible,
                            onClick = if (dinerSelectionState.selectedNumberOfDinersState.intValue != 0) goToDiners else {{}}
                    )
                    .align(Alignment.CenterHorizontally)) {
                // The time step opens only once time slots have been fetched
                Row(modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(
                                enabled = numberOfDinerPickerVisible,
                                onClick = if (dinerSelectionState.selectedNumberOfDinersState.intValue != 0) goToDiners else {{}}
                        )) {
                    // This strip is highlighted only on TIMES_AND_PROMOTIONS, while the icon below
                    // stays selected on later pages too.
                    Box(
                            modifier = Modifier
                                    .background(
                                            if (processState.pageState.value == CompactBookingProcessPage.TIMES_AND_PROMOTIONS) colorResource(
                                                    id = ResIdsPrimary.navBarSelected
                                            ) else colorResource(id = ResIdsPrimary.navBarBackground)
                                    )
                                    .width(4.dp)
                                    .fillMaxHeight()
                    )
                    // The button gates on the latch alone, without the cover-count check used by
                    // its Row and Box, and weight(1f) makes it fill the rest of the row. While it
                    // is disabled, its onClick is also swapped for a no-op.
                    IconButton(
                            onClick = if (numberOfDinerPickerVisible) goToDiners else {{}},
                            modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .align(Alignment.CenterVertically),
                            enabled = numberOfDinerPickerVisible
                    ) {
                        Column {
                            // Shows the selected icon on TIMES_AND_PROMOTIONS and on every
                            // CompactBookingProcessPage declared after it. Reordering the enum changes which
                            // steps look selected.
                            Icon(
                                    painter = if (processState.pageState.value.ordinal >= CompactBookingProcessPage.TIMES_AND_PROMOTIONS.ordinal)
                                        painterResource(id = ResIdsSecondary.icTimeSelected) else painterResource(id = ResIdsSecondary.icTime),
                                    contentDescription = "compact booking time selected",
                                    modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .width(32.dp)
                                            .height(32.dp),
                                    tint = Color2.Unspecified
                            )
                            // The time label is whatever text sideNavTimeValueState holds, and
                            // this row applies no formatting of its own.
                            Text(
                                    text = timeSlotState.sideNavTimeValueState.value,
                                    modifier = Modifier.padding(start = 7.dp, top = 4.dp, end = 7.dp),
                                    color = Color2.Unspecified,
                                    fontSize = 12.sp
                            )
                        }
                    }
                }
            }
            // Divider between the time and diner rows. Unlike the other dividers, it is clickable
            // across its 1dp height and calls goToTime with no enabled check.
            Box(
                    modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .clickable(onClick = goToTime)
                            .background(colorResource(id = ResIdsPrimary.navBarDivider))
            )
            // Diner step. The outer Box takes no clicks, and the Row and IconButton are enabled
            // only when selectedTimeSlotIndex is not -1. A time slot must therefore be chosen
            // before goToTime can run from this row.
            Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)) {
                Row(modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(
                                enabled = timeSlotState.selectedTimeSlotIndex.value != -1,
                                onClick = goToTime
                        )) {
                    // The strip is selected on CUSTOMER_SEARCH or CUSTOMER_DETAILS. The condition
                    // is written negated, so the background color is the branch taken for every
                    // other page.
                    Box(
                            modifier = Modifier
                                    .background(
                                            if (processState.pageState.value != CompactBookingProcessPage.CUSTOMER_SEARCH
                                                    && processState.pageState.value != CompactBookingProcessPage.CUSTOMER_DETAILS
                                            ) colorResource(id = ResIdsPrimary.navBarBackground) else colorResource(
                                                    id = ResIdsPrimary.navBarSelected
                                            )
                                    )
                                    .width(4.dp)
                                    .fillMaxHeight()
                    )
                    IconButton(
                            onClick = goToTime,
                            modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .align(Alignment.CenterVertically),
                            enabled = timeSlotState.selectedTimeSlotIndex.value != -1
                    ) {
                        Column {
                            // Uses the selected icon from CUSTOMER_SEARCH onward by enum ordinal,
                            // so it also stays on for any page declared after it.
                            Icon(
                                    painter = if (processState.pageState.value.ordinal >= CompactBookingProcessPage.CUSTOMER_SEARCH.ordinal)
                                        painterResource(id = ResIdsSecondary.icDinerSelected) else painterResource(id = ResIdsSecondary.icDiner),
                                    contentDescription = "compact booking diner selected",
                                    modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .width(32.dp)
                                            .height(32.dp),
                                    tint = Color2.Unspecified
                            )
                            // The label comes from a string resource, whereas the date step's
                            // "Covers" fallback and the content descriptions are hard-coded.
                            Text(
                                    text = stringResource(id = ResIdsTertiary.dinerLabel),
                                    modifier = Modifier.padding(start = 7.dp, top = 4.dp, end = 7.dp),
                                    color = Color2.Unspecified,
                                    fontSize = 12.sp
                            )
                        }
                    }
                }
            }
            // A 1dp gap painted in the bar background, so unlike the dividers above it reads as
            // empty space before the lock button.
            Box(
                    modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(colorResource(id = ResIdsPrimary.navBarBackground))
            )
            // Always enabled. It calls goToReport and takes the 0.4-weight slot at the bottom of
            // the bar.
            IconButton(
                    onClick = goToReport,
                    modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.4f)
            ) {
                // The icon switches between locked and unlocked art based on tableLockedState and
                // recomposes when that state changes. The button itself does not alter the lock.
                Icon(
                        painter = if (processState.tableLockedState.value)
                            painterResource(id = ResIdsSecondary.icTableLocked) else painterResource(id = ResIdsSecondary.icTableUnlocked),
                        contentDescription = "table locked state",
                        tint = Color2.Unspecified
                )
            }

        }
    }
}
