/*
 * Static-style wrappers that forward to Date extension helpers, plus a same-day check on
 * calendars.
 */
package app.date

import java.util.Calendar
import java.util.Date

/**
 * The date helpers of DateUtilsKt in the static form their callers name.
 */
object DateUtils {
    fun toDate(calendar: Calendar): Date = calendar.time

    /**
     * Returns a clone, so changing the result leaves the caller's calendar alone.
     */
    fun toCalendarDay(calendar: Calendar): Calendar = calendar.clone() as Calendar

    fun toTimeString(date: Date): String = date.formatHourMinute()

    fun getHour(date: Date): Long = date.hourOfDay()

    fun getMinute(date: Date): Long = date.minuteOfHour()

    fun getEndTime(date: Date, duration: Int): Pair<Int, Int> = date.toHourMinutePair(duration)

    /**
     * Compares only year and day of year, each read in its own calendar's time zone.
     */
    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first[Calendar.YEAR] == second[Calendar.YEAR] && first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
}
