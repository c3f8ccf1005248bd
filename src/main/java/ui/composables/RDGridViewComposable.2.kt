package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.booking.model.CloseOut2
import app.booking.model.CloseOutSlot
import app.booking.model.GridSortedServiceTime
import app.booking.model.TimeParts
import app.booking.model.Timeslot
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.models.braroTia.CloseOutForGridViewModel
import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut
import java.util.Calendar

/**
 * Stateless helpers that turn close-outs into grid models and queue new table close-outs; callers
 * own the Compose state passed in.
 */
object RDGridViewComposable {

    private fun setStringValue(state: MutableState<String>, value: String) {
        state.value = value
    }

    private fun getCellState(state: MutableState<GridCellState>): GridCellState {
        return state.value
    }

    private fun setCellState(state: MutableState<GridCellState>, value: GridCellState) {
        state.value = value
    }

    // Builds the grid model of a close-out: by table, by area (with or without a service),
    // by service or for the whole day. Times are (hour, minute, (month, day)).
    private fun createGridModel(
        closeOut: CloseOut2,
        serviceTimesToId: MutableState<Map<Int, Pair<TimeParts, TimeParts>>>,
        sortedServiceTimes: SnapshotStateList<GridSortedServiceTime>
    ): CloseOutSlot {
        // One Calendar is reused across branches, so each Triple is read right after its time is
        // set, before the next set.
        val calendar = Calendar.getInstance()
        val model = CloseOutForGridViewModel()
        model.closeOut = closeOut
        // The branch order decides the type. A close-out with a table id is always a table
        // close-out, even if it also has an area or service.
        if (closeOut.tableID != null) {
            closeOut.tableID?.let { tableId ->
                model.type = MealStatus.CloseType.TABLE
                model.closeTypeId = tableId
                closeOut.startDateTime?.let { startDateTime ->
                    calendar.time = startDateTime
                    // Month is Calendar.MONTH, so it is zero-based: 14:30 on 5 March gives (14,
                    // 30, (2, 5)).
                    model.startTimeAndDay = Triple(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    )
                }
                closeOut.endDateTime?.let { endDateTime ->
                    calendar.time = endDateTime
                    model.endTimeAndDay = Triple(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    )
                }
            }
        } else if (closeOut.areaId != null && closeOut.serviceId != null) {
            closeOut.areaId?.let { areaId ->
                model.type = MealStatus.CloseType.AREA
                model.closeTypeId = areaId
                if (closeOut.tableID == null && closeOut.areaId == null) {
                    model.type = MealStatus.CloseType.ALL
                } else {
                    closeOut.areaId?.let { checkedAreaId ->
                        model.type = MealStatus.CloseType.AREA
                        model.closeTypeId = checkedAreaId
                    }
                }
                // These zeros are kept if the service id has no entry in serviceTimesToId.
                var startTimeAndDay = Triple(0, 0, Pair(0, 0))
                var endTimeAndDay = Triple(0, 0, Pair(0, 0))
                closeOut.serviceId?.let { serviceId ->
                    model.type = MealStatus.CloseType.ALL
                    if (serviceTimesToId.value[serviceId] != null) {
                        Calendar.getInstance().time = closeOut.closeOutDate
                        val startHour = serviceTimesToId.value[serviceId]?.first?.hour
                        val startMinute = serviceTimesToId.value[serviceId]?.first?.minute
                        val startDay = serviceTimesToId.value[serviceId]?.first?.day
                        val startMonth = serviceTimesToId.value[serviceId]?.first?.month
                        val endHour = serviceTimesToId.value[serviceId]?.second?.hour
                        val endMinute = serviceTimesToId.value[serviceId]?.second?.minute
                        val endDay = serviceTimesToId.value[serviceId]?.second?.day
                        val endMonth = serviceTimesToId.value[serviceId]?.second?.month
                        // Throws NullPointerException if any hour, minute, day or month in the
                        // stored TimeParts is null.
                        startTimeAndDay = Triple(startHour!!, startMinute!!, Pair(startMonth!!, startDay!!))
                        endTimeAndDay = Triple(endHour!!, endMinute!!, Pair(endMonth!!, endDay!!))
                    }
                }
                model.startTimeAndDay = startTimeAndDay
                model.endTimeAndDay = endTimeAndDay
            }
        } else if (closeOut.areaId != null) {
            model.type = MealStatus.CloseType.AREA
            model.closeTypeId = closeOut.areaId!!
            var startTimeAndDay = Triple(0, 0, Pair(0, 0))
            var endTimeAndDay = Triple(0, 0, Pair(0, 0))
            // Manual or periodic area close-outs use their own start and end. Any other area
            // close-out spans all services, and stays zeros if there are none.
            if (closeOut.closeOutType == "ManualOrPeriodic") {
                closeOut.startDateTime?.let { startDateTime ->
                    calendar.time = startDateTime
                    startTimeAndDay = Triple(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    )
                }
                closeOut.endDateTime?.let { endDateTime ->
                    calendar.time = endDateTime
                    endTimeAndDay = Triple(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    )
                }
            } else if (sortedServiceTimes.isNotEmpty()) {
                // the area is closed from the first service's start to the last service's end
                val firstService = sortedServiceTimes.toList().first()
                val lastService = sortedServiceTimes.toList().last()
                val closeOutDateCalendar = Calendar.getInstance()
                calendar.set(
                    closeOutDateCalendar.get(Calendar.YEAR),
                    firstService.month,
                    firstService.day,
                    firstService.hour,
                    firstService.minute
                )
                closeOutDateCalendar.time = closeOut.closeOutDate
                startTimeAndDay = Triple(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                )
                calendar.set(
                    closeOutDateCalendar.get(Calendar.YEAR),
                    lastService.month,
                    lastService.day,
                    lastService.hour,
                    lastService.minute
                )
                // Moves the end past midnight. The lenient Calendar rolls the month, so 31 Jan
                // 01:00 becomes (1, 0, (1, 1)).
                if (lastService.isNextDay) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                endTimeAndDay = Triple(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                )
            }
            model.startTimeAndDay = startTimeAndDay
            model.endTimeAndDay = endTimeAndDay
        } else if (closeOut.serviceId != null) {
            model.type = MealStatus.CloseType.ALL
            // If the service has no entry in the map, the model's start and end are never assigned
            // here, unlike the other branches.
            closeOut.serviceId?.let { serviceId ->
                if (serviceTimesToId.value[serviceId] != null) {
                    Calendar.getInstance().time = closeOut.closeOutDate
                    val startHour = serviceTimesToId.value[serviceId]?.first?.hour
                    val startMinute = serviceTimesToId.value[serviceId]?.first?.minute
                    val startDay = serviceTimesToId.value[serviceId]?.first?.day
                    val startMonth = serviceTimesToId.value[serviceId]?.first?.month
                    val endHour = serviceTimesToId.value[serviceId]?.second?.hour
                    val endMinute = serviceTimesToId.value[serviceId]?.second?.minute
                    val endDay = serviceTimesToId.value[serviceId]?.second?.day
                    val endMonth = serviceTimesToId.value[serviceId]?.second?.month
                    val startTimeAndDay = Triple(startHour!!, startMinute!!, Pair(startMonth!!, startDay!!))
                    val endTimeAndDay = Triple(endHour!!, endMinute!!, Pair(endMonth!!, endDay!!))
                    model.startTimeAndDay = startTimeAndDay
                    model.endTimeAndDay = endTimeAndDay
                }
            }
        } else {
            // With no table, area or service, the close-out covers the whole day. A missing start
            // or end stays (0, 0, (0, 0)).
            model.type = MealStatus.CloseType.ALL
            var startTimeAndDay = Triple(0, 0, Pair(0, 0))
            var endTimeAndDay = Triple(0, 0, Pair(0, 0))
            closeOut.startDateTime?.let { startDateTime ->
                calendar.time = startDateTime
                Calendar.getInstance().time = closeOut.closeOutDate
                startTimeAndDay = Triple(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                )
            }
            closeOut.endDateTime?.let { endDateTime ->
                calendar.time = endDateTime
                endTimeAndDay = Triple(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                )
            }
            model.startTimeAndDay = startTimeAndDay
            model.endTimeAndDay = endTimeAndDay
        }
        return model
    }

    private fun getOtherCellState(state: MutableState<GridCellState>): GridCellState {
        return state.value
    }

    // Adds a red table close-out for the selected date between the two time slots.
    fun addTableCloseOut(
        startTime: Timeslot,
        endTime: Timeslot,
        user: String,
        listOfBraroTiaToAddToBackend: SnapshotStateList<CloseOut2>,
        currentSelectedDate: MutableState<Triple<Int, Int, Int>>,
        tableId: Int,
        tableNumber: String
    ) {
        // Only tableID is set, so createGridModel handles this close-out by table. The list is
        // typed CloseOut2, so this object must be one.
        val out = CreatedCloseOut()
        out.closeOutType = "Table"
        out.areaId = null
        out.serviceId = null
        out.tableID = tableId
        val closeOutDateCalendar = Calendar.getInstance()
        val createdOnCalendar = Calendar.getInstance()
        // createdOn is fixed at 00:00:00.000 on day 1 of month index 1 in year 1, not the current
        // time.
        createdOnCalendar.set(1, 1, 1, 0, 0, 0)
        createdOnCalendar.set(Calendar.MILLISECOND, 0)
        // currentSelectedDate is read as (day, month, year). The month goes straight to Calendar,
        // so it must be zero-based.
        closeOutDateCalendar.set(
            currentSelectedDate.value.third,
            currentSelectedDate.value.second,
            currentSelectedDate.value.first,
            0,
            0,
            0
        )
        closeOutDateCalendar.set(Calendar.MILLISECOND, 0)
        out.closeOutDate = closeOutDateCalendar.time
        out.createdByUserName = user
        out.createdOn = createdOnCalendar.time
        val timeCalendar = Calendar.getInstance()
        timeCalendar.time = startTime.time
        val startNextDay = if (startTime.actualCalendarNextDay) 1 else 0
        // Adds a day for slots past midnight. The lenient Calendar rolls over, so 31 Jan plus one
        // day becomes 1 Feb.
        timeCalendar.set(Calendar.DAY_OF_MONTH, timeCalendar.get(Calendar.DAY_OF_MONTH) + startNextDay)
        timeCalendar.set(Calendar.MONTH, timeCalendar.get(Calendar.MONTH))
        timeCalendar.set(Calendar.YEAR, timeCalendar.get(Calendar.YEAR))
        val startMinute = timeCalendar.get(Calendar.MINUTE)
        val startMinuteText = startMinute.toString()
        // Pads minutes to two digits: 5 becomes "05", giving "19:05.", which ends with a full
        // stop.
        val paddedStartMinute = if (startMinute < 10) "0$startMinuteText" else startMinuteText
        val startText = "${timeCalendar.get(Calendar.HOUR_OF_DAY)}:$paddedStartMinute."
        out.startDateTime = timeCalendar.time
        timeCalendar.time = endTime.time
        // The end slot's own interval is added so that slot stays closed too: a 21:45 slot with a
        // 15-minute interval ends at 22:00.
        timeCalendar.add(Calendar.MINUTE, endTime.intervals.toInt())
        val endNextDay = if (endTime.actualCalendarNextDay) 1 else 0
        timeCalendar.set(Calendar.DAY_OF_MONTH, timeCalendar.get(Calendar.DAY_OF_MONTH) + endNextDay)
        timeCalendar.set(Calendar.MONTH, timeCalendar.get(Calendar.MONTH))
        timeCalendar.set(Calendar.YEAR, timeCalendar.get(Calendar.YEAR))
        val endMinute = timeCalendar.get(Calendar.MINUTE)
        val endMinuteText = endMinute.toString()
        val paddedEndMinute = if (endMinute < 10) "0$endMinuteText" else endMinuteText
        val endText = "${timeCalendar.get(Calendar.HOUR_OF_DAY)}:$paddedEndMinute."
        out.endDateTime = timeCalendar.time
        out.colour = "#FF0000"
        out.description = "Closed at $startText"
        // For example "T 12 closed from 19:00. Until 22:00."
        out.name = "T $tableNumber closed from $startText Until $endText"
        // This only queues the close-out in the list; nothing is sent from here.
        listOfBraroTiaToAddToBackend.add(out)
    }

    private fun setOtherCellState(state: MutableState<GridCellState>, value: GridCellState) {
        state.value = value
    }
}
