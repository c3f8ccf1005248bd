/*
 * Shows a booking screen split into two equal columns: on the left an Android CalendarView, on the
 * right a covers heading above a party-size list. The calendar and the list share one
 * DinerSelectionState, and each new date the user picks is written back into it. Cover choices go
 * to the caller through onSelect.
 */
package ui.composables

import android.icu.util.Calendar
import android.widget.CalendarView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.bookings.viewstate.DinerSelectionState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import app.res.ids.StyleIds
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import java.util.Date

/**
 * The default state, holding party sizes 1 to 7, lets the composable render without a caller. Real
 * callers pass their own dinerState, and onSelect gets whatever Int the party list reports.
 */
@Composable
fun FullBookingCalendarAndCovers(
    dinerState: DinerSelectionState = NumberOfDinersStateModel().apply{dinerNumbersState = mutableStateListOf(1, 2, 3, 4, 5, 6, 7)}, 
    onSelect: (Int) -> Unit = {})  {
    // Both children use weight(0.5f), so the row splits the width evenly after the 30dp top
    // padding.
    Row(Modifier.padding(top = 30.dp).fillMaxWidth().fillMaxHeight()) {
        Box(Modifier
            .padding(top = 5.dp)
            .fillMaxHeight()
            .weight(0.5f),
        ) {
            // The factory builds the view once, inside the calendar theme. The update block runs
            // again when the state it reads changes, so the shown date follows bookingDate.
            // bookingDate.value must be a java.util.Date or the cast throws.
            AndroidView(
                factory = {
                    CalendarView(ContextThemeWrapper(it, StyleIds.calendarTheme))
                },
                
                update = { view ->
                    view.date = ((dinerState.bookingDate.value as Date).time)
                    view.setOnDateChangeListener { _, year, month, dayOfMonth ->
                        val newCalendar = Calendar.getInstance()
                        // This is Calendar.set(year, month, dayOfMonth). The month from
                        // CalendarView is zero-based, the same as Calendar expects, so March
                        // arrives as 2. The hour and minute stay at the current time of day from
                        // getInstance().
                        newCalendar[year, month] = dayOfMonth
                        val newDate = newCalendar.time
                        // Only the date changes here. The current diner numbers and table capacity
                        // are passed back unchanged, along with false.
                        dinerState.setCustomerDetailsInitialState(
                            newDate,
                            dinerState.dinerNumbers,
                            dinerState.tableCapacity.intValue,false
                        )
                    }
                },
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            )
        }
        Box(
            Modifier
                .padding(top = 5.dp)
                .fillMaxHeight()
                .weight(0.5f),
        ) {
            Column(Modifier.padding(end = 40.dp).fillMaxWidth().align(Alignment.TopEnd)) {
                Text(
                    text = stringResource(id = ResIdsTertiary.coversHeading),
                    modifier = Modifier.padding(start = 10.dp, top = 5.dp, bottom = 10.dp),
                    color = colorResource(id = ResIdsPrimary.headingColor),
                    fontSize = 16.sp,
                )
                Divider(Modifier.fillMaxWidth().shadow(3.dp), 1.dp, colorResource(id = ResIdsPrimary.dividerColor))
                // The list takes 90% of the column height, so the closing divider below it still
                // has room.
                FullBookingPartyListComposable(
                    Modifier.fillMaxHeight(0.9f),
                    dinerState,
                    onSelect
                )
                Divider(Modifier.fillMaxWidth().shadow(3.dp), 1.dp, colorResource(id = ResIdsPrimary.dividerColor))
            }
        }
    }
    
}
