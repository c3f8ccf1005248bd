/*
 * Shows a panel for closing tables over a span of the current service's time slots and queues the
 * resulting close-out records in a list owned by the caller. Its state lives in the caller's state
 * holders and in the view model's uiState. The start list writes closeOutStartIndex and resets
 * closeOutEndIndex to the following slot, and the end list only moves closeOutEndIndex forward. In
 * grid view both lists also copy the range onto the selected TableBookingSlot. Done reads the two
 * indices back into serviceTimesState, joins each slot's time to the date selected in uiState, and
 * adds the new records to listOfBraroTiaToAddToBackend. Done and the close icon both reset the
 * selection state and set isCreateTableCloseOutOpen to false.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.booking.model.CloseOut2
import app.booking.model.TableBookingSlot
import app.booking.model.TablePlanTable
import app.booking.model.Timeslot
import app.date.formatHourMinute
import app.main.MainViewModel
import app.model.status.MealStatus
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut
import java.util.Calendar

/**
 * Panel for closing tables over a range of service time slots. The left list picks the start slot
 * and the right list picks the end slot. Done builds the close-outs and appends them to
 * listOfBraroTiaToAddToBackend, so CreatedCloseOut must be a CloseOut2. In table plan view it
 * builds one per selected table; in grid view it builds one for the selected grid slot. Either
 * button then clears the selection state and closes the panel.
 */
@Composable
fun CreateCloseOutFromTables(
    mainViewModel: MainViewModel,
    selectedCloseOutTable:MutableState<Int?>,
    closeOutEditStartListState: LazyListState,
    closeOutStartIndex:MutableIntState,
    gridSelectedCloseOutTable:MutableState <TableBookingSlot?>,
    closeOutEndIndex:MutableIntState,
    isCreateTableCloseOutOpen:MutableState<Boolean>,
    tableSelectedForCloseOutEditMode:MutableState<Boolean>,
    closeOutEditEndListState: LazyListState,
    listOfBraroTiaToAddToBackend:SnapshotStateList<CloseOut2>
) {

    // The header text is rebuilt from the view model's selection on every recomposition. With
    // table 5 shown and three plan items selected it reads "Close table 5+", with one item it
    // reads "Close table 5", and with none it stays "Close table".
    var tableTitle = "Close table"
    if (mainViewModel.uiState.selectedTablePlanItems.size > 0)
    {
        tableTitle += " ${selectedCloseOutTable.value}"
        if (mainViewModel.uiState.selectedTablePlanItems.size > 1)
        {
            tableTitle += "+" // for a multiple table selection add a '+' symbol
        }
    }

    // The outer column stacks a fixed 64dp header over a body box that takes the remaining space.
    Column(
        modifier = Modifier
            .border(2.dp, Color.Black)
            // swallow clicks without a ripple so they don't reach the views underneath
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
            }
    ) {
        //Title text
        Box(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .background(colorResource(ResIdsPrimary.headerBackground))
                .align(Alignment.CenterHorizontally)
        ) {
            Text(
                text = tableTitle,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White
            )
            // Cancels without creating anything. It resets the same five pieces of state that Done
            // resets, but it never touches listOfBraroTiaToAddToBackend, so records queued earlier
            // stay queued.
            IconButton(
                onClick = {
                    // clear existing table brarotia
                    selectedCloseOutTable.value = null
                    mainViewModel.uiState.selectedTablePlanItems.clear()
                    // close menu
                    isCreateTableCloseOutOpen.value = false
                    gridSelectedCloseOutTable.value = null
                    tableSelectedForCloseOutEditMode.value = false
                },
                modifier = Modifier.align(Alignment.CenterEnd),
                content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(ResIdsPrimary.panelBackground))
                .align(Alignment.CenterHorizontally)
        ) {
            // The row takes 70% of the panel width and splits it between two columns weighted 0.5
            // and a spacer weighted 0.1. On a 770dp row each list gets about 350dp and the gap
            // about 70dp.
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 30.dp)
                    .fillMaxHeight()
                    .fillMaxWidth(0.7f)
            ) {
                // Each list column takes 80% of the row height, below its 20dp-padded caption.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(0.8f)
                        .weight(0.5f)
                ) {
                    Text(text = "Start",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 20.dp),
                        color = colorResource(ResIdsPrimary.timeText)
                    )
                    // The list state is passed in by the caller, so the scroll position of this
                    // list is kept outside this composable and can be read or set by the caller.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        state = closeOutEditStartListState) {
                        // Each entry of serviceTimesState is cast to Timeslot, so every entry must
                        // be a Timeslot. The list index is the same number that closeOutStartIndex
                        // stores and that Done later uses to look the slot up again.
                        itemsIndexed(mainViewModel.uiState.serviceTimesState) { index, item ->
                            // Access time from the Timeslot object
                            val currentTimeslot = item as Timeslot
                            val timeRowBackground = Modifier.background(colorResource(ResIdsPrimary.timeRowBackground))
                            // Only the row whose index equals closeOutStartIndex gets the drawable
                            // background. Every other row gets the plain colour, so the highlight
                            // moves as soon as the index state changes.
                            val timeSelectionRow = if (index == closeOutStartIndex.intValue) {
                                Modifier.paint(
                                    painterResource(ResIdsSecondary.selectedTimeBackground),
                                    contentScale = ContentScale.FillBounds
                                )
                            } else {
                                timeRowBackground
                            }

                            // In this list the whole row is the tap target, unlike the end list
                            // where only the text responds.
                            Box(modifier = timeSelectionRow
                                .fillMaxWidth()
                                .clickable {
                                    // The last slot has no following slot to end on.
                                    if (index >= mainViewModel.uiState.serviceTimesState.size - 1) return@clickable
                                    // Choosing a start always moves the end to the very next slot.
                                    // Tapping index 3 gives start 3 and end 4, which discards any
                                    // end picked earlier.
                                    closeOutStartIndex.intValue = index
                                    closeOutEndIndex.intValue = index + 1

                                    // In grid view the range is mirrored onto the selected slot
                                    // object, and nothing happens if no grid slot is selected.
                                    // timeXFinish holds the last slot covered, so it is end minus
                                    // one. For start 3 both timeXStart and timeXFinish become 3.
                                    if (mainViewModel.currentViewType().value == MealStatus.gridView)
                                    {
                                        // These writes change fields of the object the state
                                        // holds. The MutableState keeps the same reference.
                                        gridSelectedCloseOutTable.value?.timeXStart = closeOutStartIndex.intValue // store start time
                                        gridSelectedCloseOutTable.value?.timeXFinish = closeOutEndIndex.intValue - 1// store finish time
                                    }
                                }
                            ) {
                                // The row label is the slot time formatted by formatHourMinute.
                                // The Done button builds its own time text with different
                                // formatting.
                                val timeString = currentTimeslot.time.formatHourMinute()
                                Text(text = timeString,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(20.dp),
                                    color = colorResource(ResIdsPrimary.timeText)
                                )

                                // The divider is the Box's second child with default top-start
                                // alignment, so it is drawn across the top edge of each row on top
                                // of the background.
                                Divider(
                                    color = colorResource(ResIdsPrimary.divider),
                                    thickness = 2.dp,
                                )
                            }

                        }
                    }
                }
                // The spacer only separates the two columns and holds no content.
                Spacer(modifier = Modifier.weight(0.1f))
                Column(
                    modifier = Modifier
                        .fillMaxHeight(0.8f)
                        .weight(0.5f)
                ) {
                    Text(text = "End",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 20.dp),
                        color = colorResource(ResIdsPrimary.timeText)
                    )
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        state = closeOutEditEndListState) {
                        // This list uses the same serviceTimesState, so an index in it refers to
                        // the same slot as the same index in the start list. That is what lets
                        // closeOutEndIndex be compared with closeOutStartIndex.
                        itemsIndexed(mainViewModel.uiState.serviceTimesState) { index, item ->
                            // Access time from the Timeslot object
                            val currentTimeslot = item as Timeslot
                            val timeRowBackground = Modifier.background(colorResource(ResIdsPrimary.timeRowBackground))
                            // The highlighted end row follows closeOutEndIndex. The last slot
                            // cannot be picked as a start, so a chosen start always leaves an end
                            // row to highlight.
                            val timeSelectionRow = if (index == closeOutEndIndex.intValue) {
                                Modifier.paint(
                                    painterResource(ResIdsSecondary.selectedTimeBackground),
                                    contentScale = ContentScale.FillBounds
                                )
                            } else {
                                timeRowBackground
                            }

                            // The Box here has no click handler, so only its Text child reacts to
                            // taps.
                            Box(modifier = timeSelectionRow
                                .fillMaxWidth()
                            ) {
                                val timeString = currentTimeslot.time.formatHourMinute()
                                // Because the padding comes before clickable in the modifier
                                // chain, the tap area is the text inside its 20dp padding, not the
                                // whole row.
                                Text(text = timeString,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(20.dp)
                                        .clickable {
                                            // The end must come strictly after the start. With
                                            // start 3, tapping row 2 or 3 does nothing, while
                                            // tapping row 6 sets the end to 6 and, in grid view,
                                            // sets timeXFinish to 5.
                                            if(index > closeOutStartIndex.intValue)
                                            {
                                                closeOutEndIndex.intValue = index

                                                if (mainViewModel.currentViewType().value == MealStatus.gridView)
                                                {
                                                    gridSelectedCloseOutTable.value?.timeXFinish = closeOutEndIndex.intValue - 1// store finish time
                                                }
                                            }
                                        },
                                    // times up to the start time cannot be an end time
                                    color = colorResource(
                                        if (index <= closeOutStartIndex.intValue) ResIdsPrimary.disabledTimeText
                                        else ResIdsPrimary.timeText
                                    )
                                )

                                // As in the start list, this divider overlays the top edge of the
                                // row.
                                Divider(
                                    color = colorResource(ResIdsPrimary.divider),
                                    thickness = 2.dp,
                                )
                            }

                        }
                    }
                }
            }

            //Done tick box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(colorResource(ResIdsPrimary.headerBackground))
            ) {
                // Done creates records in plan view or grid view depending on the current view
                // type. After whichever branch runs, including when the view type is neither, it
                // resets the same state as the close icon and sets the open flag to false. The
                // indices must be valid positions in serviceTimesState when it is pressed, because
                // both branches index the list with them directly.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    onClick = {

                        val setCloseOutList = mainViewModel.uiState.selectedTablePlanItems

                        if (mainViewModel.currentViewType().value == MealStatus.tablePlanView) {
                            // One record is built for every selected plan item, and all of them
                            // share the same start and end slots.
                            setCloseOutList.forEach {   // create a new close out for each table selected

                                // The value of each selected item must be a TablePlanTable,
                                // because its id and tableNumber feed the record.
                                val currentTable = it.value as TablePlanTable

                                val newTimeslot = CreatedCloseOut()

                                // Every record built here has the type "Table", and the table is
                                // identified only through tableID. Area and service are left null.
                                newTimeslot.closeOutType = "Table"

                                newTimeslot.areaId = null

                                newTimeslot.serviceId = null

                                newTimeslot.tableID = currentTable.id

                                // closeOutDate starts as the current moment and then has its day,
                                // month and year replaced by the selected date, so its time of day
                                // is when Done was pressed. createdOn is that moment unchanged.
                                val closeOutDateCalendar = Calendar.getInstance()
                                val createdOnCalendar = Calendar.getInstance()
                                closeOutDateCalendar.apply {
                                    set(
                                        Calendar.DATE,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.DATE]
                                    )
                                    set(
                                        Calendar.MONTH,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.MONTH]
                                    )
                                    set(
                                        Calendar.YEAR,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.YEAR]
                                    )
                                }
                                newTimeslot.closeOutDate = closeOutDateCalendar.time

                                // A missing username becomes an empty string rather than null.
                                newTimeslot.createdByUserName = mainViewModel.session.getUsername().orEmpty()

                                newTimeslot.createdOn = createdOnCalendar.time

                                // The start slot's Date supplies the hour and minute, and the
                                // selected date then replaces the day, month and year. The same
                                // Calendar is reused below for the end time.
                                var calendarinstance = Calendar.getInstance()
                                calendarinstance.time =
                                    (mainViewModel.uiState.serviceTimesState[closeOutStartIndex.intValue] as Timeslot).time

                                // adjust for actual next day
                                val startDayOffset =
                                    if ((mainViewModel.uiState.serviceTimesState[closeOutStartIndex.intValue] as Timeslot).actualCalendarNextDay)
                                        // Slots flagged actualCalendarNextDay fall on the day
                                        // after the selected date. Selecting the 14th with a 00:30
                                        // slot flagged this way gives a start of the 15th at
                                        // 00:30.
                                        1
                                    else
                                        0

                                // apply the selected date to the above time
                                calendarinstance.apply {
                                    // The day is set before month and year, and
                                    // Calendar.getInstance returns a lenient calendar, so an
                                    // overflowing day rolls forward. Selecting January 31 with a
                                    // next-day slot sets day 32 in January, which resolves to
                                    // February 1.
                                    val selectedDay = mainViewModel.uiState.calendarDateSelected[Calendar.DATE]
                                    set(Calendar.DATE, selectedDay + startDayOffset)
                                    set(
                                        Calendar.MONTH,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.MONTH]
                                    )
                                    set(
                                        Calendar.YEAR,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.YEAR]
                                    )
                                }
                                // Hours 12 to 23 get "PM" and hours 0 to 11 get "AM", while the
                                // hour itself stays in 24-hour form.
                                var startMeridiem = "AM"  // needed for description below
                                if (calendarinstance.get(Calendar.HOUR_OF_DAY) >= 12) {
                                    startMeridiem = "PM"
                                }
                                // The hour and minute are joined as plain integers with no
                                // padding. A 21:30 start gives "21:30 PM", and 09:05 gives "9:5
                                // AM".
                                var startTime =
                                    calendarinstance.get(Calendar.HOUR_OF_DAY)
                                        .toString() + ":" + calendarinstance.get(
                                        Calendar.MINUTE
                                    ) + " " + startMeridiem
                                // Calendar.getTime returns a new Date, so later changes to
                                // calendarinstance for the end time do not alter startDateTime.
                                newTimeslot.startDateTime = calendarinstance.time // start datetime
                                // The name is set to the four-letter text "null", not to a null
                                // reference. The grid branch does the same.
                                newTimeslot.name = "null"

                                // finish
                                calendarinstance.time =
                                    (mainViewModel.uiState.serviceTimesState[closeOutEndIndex.intValue] as Timeslot).time

                                // adjust for actual next day
                                val endDayOffset =
                                    if ((mainViewModel.uiState.serviceTimesState[closeOutEndIndex.intValue] as Timeslot).actualCalendarNextDay)
                                        // The end slot gets the same next-day shift as the start,
                                        // decided by its own flag. A 23:30 start and a next-day
                                        // 00:30 end therefore fall on consecutive dates.
                                        1
                                    else
                                        0

                                // apply the selected date to the above time
                                calendarinstance.apply {
                                    // The same lenient day roll applies here, so the end can land
                                    // in the next month or year.
                                    val selectedDay = mainViewModel.uiState.calendarDateSelected[Calendar.DATE]
                                    set(Calendar.DATE, selectedDay + endDayOffset)
                                    set(
                                        Calendar.MONTH,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.MONTH]
                                    )
                                    set(
                                        Calendar.YEAR,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.YEAR]
                                    )
                                }
                                // The end meridiem follows the same rule as the start: "PM" from
                                // hour 12 upward.
                                var endMeridiem = "AM"
                                if (calendarinstance.get(Calendar.HOUR_OF_DAY) >= 12) {
                                    endMeridiem = "PM"
                                }
                                val endTime =
                                    calendarinstance.get(Calendar.HOUR_OF_DAY)
                                        .toString() + ":" + calendarinstance.get(
                                        Calendar.MINUTE
                                    ) + " " + endMeridiem
                                // endDateTime is the end slot's time on the selected date, after
                                // any next-day shift.
                                newTimeslot.endDateTime = calendarinstance.time

                                // set calendar colour
                                newTimeslot.colour = "#FF0000"

                                // The description combines the table number with the two time
                                // texts. Table 12 from 21:30 to 22:15 gives "Table 12 closed from
                                // 21:30 PM until 22:15 PM".
                                newTimeslot.description = "Table ${currentTable.tableNumber} closed from $startTime until $endTime"

                                // The record is only appended to the caller's SnapshotStateList
                                // here. Composables that read that list see the new entry on their
                                // next recomposition.
                                listOfBraroTiaToAddToBackend.add(newTimeslot)

                            }
                        }
                        else if (mainViewModel.currentViewType().value == MealStatus.gridView) {

                            // The grid slot is read once into a local, so the null check and later
                            // uses see the same object.
                            val currentCloseOutTable = gridSelectedCloseOutTable.value

                            // With no grid slot selected no record is created, but the state reset
                            // after this block still runs and the panel closes.
                            if (currentCloseOutTable != null) {

                                val newTimeslot = CreatedCloseOut()

                                newTimeslot.closeOutType = "Table"

                                newTimeslot.name = "null"

                                newTimeslot.areaId = null

                                newTimeslot.serviceId = null

                                // In grid view the table comes from the slot's tableId and
                                // tableNumber rather than from a TablePlanTable.
                                newTimeslot.tableID = currentCloseOutTable.tableId

                                val closeOutDateCalendar = Calendar.getInstance()
                                val createdOnCalendar = Calendar.getInstance()
                                closeOutDateCalendar.apply {
                                    set(
                                        Calendar.DATE,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.DATE]
                                    )
                                    set(
                                        Calendar.MONTH,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.MONTH]
                                    )
                                    set(
                                        Calendar.YEAR,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.YEAR]
                                    )
                                }
                                newTimeslot.closeOutDate = closeOutDateCalendar.time

                                newTimeslot.createdByUserName = mainViewModel.session.getUsername().orEmpty()

                                newTimeslot.createdOn = createdOnCalendar.time

                                // Like the plan branch, the times come from closeOutStartIndex and
                                // closeOutEndIndex, not from the timeXStart and timeXFinish fields
                                // on the grid slot. Both agree only because the two lists update
                                // them together.
                                var calendarinstance = Calendar.getInstance()
                                calendarinstance.time =
                                    (mainViewModel.uiState.serviceTimesState[closeOutStartIndex.intValue] as Timeslot).time

                                // adjust for actual next day
                                val startDayOffset =
                                    if ((mainViewModel.uiState.serviceTimesState[closeOutStartIndex.intValue] as Timeslot).actualCalendarNextDay)
                                        // A start slot flagged actualCalendarNextDay is placed on
                                        // the day after the selected date.
                                        1
                                    else
                                        0

                                // apply the selected date to the above time
                                calendarinstance.apply {
                                    val selectedDay = mainViewModel.uiState.calendarDateSelected[Calendar.DATE]
                                    set(Calendar.DATE, selectedDay + startDayOffset)
                                    set(
                                        Calendar.MONTH,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.MONTH]
                                    )
                                    set(
                                        Calendar.YEAR,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.YEAR]
                                    )
                                }
                                // The start text uses the same 24-hour hour, unpadded minute and
                                // AM/PM suffix as in the plan branch.
                                var startMeridiem = "AM"  // needed for description below
                                if (calendarinstance.get(Calendar.HOUR_OF_DAY) >= 12) {
                                    startMeridiem = "PM"
                                }
                                val startTime =
                                    calendarinstance.get(Calendar.HOUR_OF_DAY)
                                        .toString() + ":" + calendarinstance.get(
                                        Calendar.MINUTE
                                    ) + " " + startMeridiem
                                newTimeslot.startDateTime = calendarinstance.time // start datetime

                                // finish
                                calendarinstance.time =
                                    (mainViewModel.uiState.serviceTimesState[closeOutEndIndex.intValue] as Timeslot).time

                                // adjust for actual next day
                                val endDayOffset =
                                    if ((mainViewModel.uiState.serviceTimesState[closeOutEndIndex.intValue] as Timeslot).actualCalendarNextDay)
                                        // The end slot's own next-day flag decides its shift,
                                        // independent of the start.
                                        1
                                    else
                                        0

                                // apply the selected date to the above time
                                calendarinstance.apply {
                                    val selectedDay = mainViewModel.uiState.calendarDateSelected[Calendar.DATE]
                                    set(Calendar.DATE, selectedDay + endDayOffset)
                                    set(
                                        Calendar.MONTH,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.MONTH]
                                    )
                                    set(
                                        Calendar.YEAR,
                                        mainViewModel.uiState.calendarDateSelected[Calendar.YEAR]
                                    )
                                }
                                var endMeridiem = "AM"
                                if (calendarinstance.get(Calendar.HOUR_OF_DAY) >= 12) {
                                    endMeridiem = "PM"
                                }
                                val endTime =
                                    calendarinstance.get(Calendar.HOUR_OF_DAY)
                                        .toString() + ":" + calendarinstance.get(
                                        Calendar.MINUTE
                                    ) + " " + endMeridiem
                                // endDateTime uses the same selected-date and day-roll rules as
                                // startDateTime.
                                newTimeslot.endDateTime = calendarinstance.time

                                // set calendar colour
                                newTimeslot.colour = "#FF0000"

                                // The description has the same form as in the plan branch, using
                                // the grid slot's table number.
                                newTimeslot.description = "Table ${currentCloseOutTable.tableNumber} closed from $startTime until $endTime"

                                // Grid view adds at most one record per press of Done.
                                listOfBraroTiaToAddToBackend.add(newTimeslot)

                            }
                        }

                        gridSelectedCloseOutTable.value = null
                        tableSelectedForCloseOutEditMode.value = false
                        selectedCloseOutTable.value = null

                        // clear existing table selection
                        mainViewModel.uiState.selectedTablePlanItems.clear()
                        isCreateTableCloseOutOpen.value = false
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(ResIdsPrimary.buttonBackground),
                        contentColor = Color.White
                    )
                )
                {
                    // The check icon is the button's only content, drawn white by the button
                    // colours.
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            }
        }
    }
}
