package app.util.dates

import app.date.formatHourMinute
import java.util.Calendar

/** A visit's time range, "19:00 - 20:30": its start and its start plus the duration in minutes. */
object VisitTimeFormatter {
    fun formatTimeRange(calendar: Calendar, startMillis: Long, durationMinutes: Int): String {
        calendar.timeInMillis = startMillis
        val start = calendar.time.formatHourMinute()
        calendar.add(Calendar.MINUTE, durationMinutes)
        return "$start - ${calendar.time.formatHourMinute()}"
    }
}
