package com.renvirel.resdiaryplus.models

import app.booking.model.GridSortedServiceTime
import app.booking.model.TimeParts
import java.util.Calendar

/** A service time slot of the grid: time of day, day and 0-based month, interval in minutes, next-day flag. */
data class SortedServiceTimeModel(
    override val hour: Int,
    override val minute: Int,
    override val month: Int,
    override val day: Int,
    override val interval: Int,
    override val isNextDay: Boolean
) : GridSortedServiceTime, TimeParts {
    constructor(calendar: Calendar, interval: Int, isNextDay: Boolean) : this(
        calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], calendar[Calendar.MONTH],
        calendar[Calendar.DAY_OF_MONTH], interval, isNextDay
    )
}
