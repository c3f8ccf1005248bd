package app.date

import java.util.Calendar
import java.util.Date

object DateUtils {
    fun toDate(calendar: Calendar): Date = calendar.time
}
