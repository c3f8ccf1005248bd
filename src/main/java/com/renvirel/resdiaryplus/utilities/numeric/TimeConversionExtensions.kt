/*
 * Converts between milliseconds, minutes and hours, and formats durations as "Xh Ymin". The
 * formatters split a value into whole hours plus the minutes left over. getServiceTimeFromPeriod
 * uses the same split to set a clock time on today's date.
 */
package com.renvirel.resdiaryplus.utilities.numeric

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

fun Long.convertMillisecondsToMinutes(): Long {
    return this / 60_000
}

/**
 * Gives the minutes left after whole hours: 5,400,000 ms is 90 minutes, minus 60, which gives 30.
 */
fun Long.convertMillisecondsToMinutesWithoutHours(): Long {
    return TimeUnit.MILLISECONDS.toMinutes(this) -
            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this))
}

fun Int.convertMinutesWithoutHours(): Long {
    val timeInMillis = this.toLong()
    // The receiver is in minutes: 135 has 2 whole hours, so the result is 135 - 120 = 15.
    return timeInMillis - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(timeInMillis))
}

fun Long.convertMillisecondsToHoursWithoutMinutes(): Long {
    return TimeUnit.MILLISECONDS.toHours(this)
}

/**
 * Today's date with the period's hour and minute and zero seconds; a default Calendar is lenient,
 * so 24 or more hours rolls into the next day.
 */
fun Long.getServiceTimeFromPeriod(): Date {
    val time = Calendar.getInstance()
    time.set(Calendar.HOUR_OF_DAY, this.convertMillisecondsToHoursWithoutMinutes().toInt())
    time.set(Calendar.MINUTE, this.convertMillisecondsToMinutesWithoutHours().toInt())
    time.set(Calendar.SECOND, 0)
    time.set(Calendar.MILLISECOND, 0)
    return time.time
}

fun Long.convertLongTimeToHourAndMinuteString(): String {
    val hours = this.convertMillisecondsToHoursWithoutMinutes()
    val minutes = this.convertMillisecondsToMinutesWithoutHours()
    // 5,400,000 ms gives "1h 30min"; whole hours drop the minutes, and 0 gives "0min".
    return when {
        hours == 0L -> "${minutes}min"
        minutes == 0L -> "${hours}h"
        else -> "${hours}h ${minutes}min"
    }
}

fun Int.convertDurationIntToString(): String {
    val hours = TimeUnit.MINUTES.toHours(this.toLong())
    val minutes = this.convertMinutesWithoutHours()

    return when {
        hours == 0L -> "${minutes}min"
        minutes == 0L -> "${hours}h"
        else -> "${hours}h ${minutes}min"
    }
}

fun Int.convertHoursToMilliseconds(): Long {
    return this * 3600000L
}

fun Long.convertHoursToMilliseconds(): Long {
    return this * 3600000L
}

fun Int.convertMinutesToMilliseconds(): Long {
    return this * 60000L
}

fun Long.convertMinutesToMilliseconds(): Long {
    return this * 60000L
}

fun Int.convertSecondsToMilliseconds(): Long {
    return this * 1000L
}

fun Long.convertSecondsToMilliseconds(): Long {
    return this * 1000L
}
