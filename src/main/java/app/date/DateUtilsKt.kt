package app.date

import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import time.hoursToMillis
import time.minutesToMillis
import time.secondsToMillis
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.toDdMmYyyy(): String {
    // Locale.UK is fixed so the output does not change with the device language.
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.UK)

    return sdf.format(this).toString()
}

fun Date.toIsoDate(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

    return sdf.format(this).toString()
}

fun Date.minutesOfDay(): Int {
    val c: Calendar = Calendar.getInstance()
    //set the calendar to date of the given time
    c.time = this
    // Minutes since local midnight, e.g. 13:05 gives 13 * 60 + 5 = 785.
    return c[Calendar.HOUR_OF_DAY] * 60 + c[Calendar.MINUTE]
}

fun Date.millisOfDay(): Long {
    val c: Calendar = Calendar.getInstance()
    //set the calendar to date of the given time
    c.time = this

    // Seconds and milliseconds are ignored, e.g. 13:05:59 gives 46,800,000 + 300,000 = 47,100,000.
    return ((c[Calendar.HOUR_OF_DAY] * 3600000) + (c[Calendar.MINUTE] * 60000)).toLong()
}

fun Date.combineWithToday(): Date {
    val c: Calendar = Calendar.getInstance()
    //set the calendar to date of the given time
    c.time = this

    val newEpochTime = hoursToMillis(c[Calendar.HOUR_OF_DAY]) +
            minutesToMillis(c[Calendar.MINUTE]) +
            secondsToMillis(c[Calendar.SECOND]) +
            c[Calendar.MILLISECOND]

    val newTime: Calendar = Calendar.getInstance()
    newTime.timeInMillis = newEpochTime - newTime.timeZone.getOffset(newEpochTime)
    // Only year, month and day are replaced with today's, so the time of day stays this date's.
    newTime[Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
    newTime[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
    newTime[Calendar.DAY_OF_MONTH] = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

    newTime.time

    return newTime.time
}

fun Date.toTimeZone(timeZoneId: String): Date {
    val cal = Calendar.getInstance()

    // Returns the same instance when the default zone id already equals timeZoneId.
    if (cal.timeZone.id == timeZoneId) {
        return this
    }

    //set the calendar to date of the given time
    cal.time = this

    // Only hour and minute are used, read as a time in timeZoneId and moved to the default zone,
    // and seconds and milliseconds are dropped.
    val newEpochTime = hoursToMillis(cal[Calendar.HOUR_OF_DAY]) +
            minutesToMillis(cal[Calendar.MINUTE]) -
            (TimeZone.getTimeZone(timeZoneId).getOffset(time) - cal[Calendar.ZONE_OFFSET] - cal[Calendar.DST_OFFSET])

    val newTime: Calendar = Calendar.getInstance()
    newTime.timeInMillis = newEpochTime - newTime.timeZone.getOffset(newEpochTime)
    newTime[Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
    newTime[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
    newTime[Calendar.DAY_OF_MONTH] = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

    return newTime.time
}

fun Date.addMinutesFormatted(duration: Int): String {
    val cal = Calendar.getInstance()
    //set the calendar to date of the given time
    cal.time = this
    // Add minutes onto the minutes of the time
    cal.add(Calendar.MINUTE, duration)

    val sdf = SimpleDateFormat("HH:mm", Locale.UK)
    return sdf.format(cal.time)
}

fun Date.toYearString(): String {
    val sdf = SimpleDateFormat("yyyy", Locale.UK)
    return sdf.format(this)
}

fun Date.rollToNextDayIfBefore(startDateTime: Date): Date {
    val cal = Calendar.getInstance()
    //set the calendar to date of the given time
    cal.time = this

    val calStart = Calendar.getInstance()
    //set the calendar to date of the given time
    calStart.time = startDateTime

    // Moves forward at most one day, and only when strictly earlier, so an equal time is kept.
    if (cal.time.compareTo(calStart.time) < 0) {
        cal.add(Calendar.DAY_OF_MONTH, 1)
    }

    return cal.time
}

fun Date.isBetweenInclusive(startTime: Date, endTime: Date): Boolean {
    return this >= startTime && this <= endTime
}

fun Date.isBetweenExclusive(startTime: Date, endTime: Date): Boolean {
    return this > startTime && this < endTime
}

fun Date.isBetweenHours(startTime: Date, endTime: Date): Boolean {
    // compare against today's times with seconds and milliseconds removed
    val start = startTime.truncateToMinute()
    val end = endTime.truncateToMinute()
    return this > start && this < end
}

/**
 * Check whether a date is at some time between a set minutes, and 60 minutes after that
 * time
 */
fun Date.isWithinMinutesAfter(currentSelectedTimeInMinutes: Long): Boolean {
    // The argument counts minutes since the epoch, not since midnight.
    val date = Date(minutesToMillis(currentSelectedTimeInMinutes))
    val diff = this.time - date.time

    // The window is (0, 60] minutes, so exactly at the start is false and exactly 60 minutes after
    // is true.
    if (diff <= minutesToMillis(60) && diff > 0) return true
    return false
}

/**
 * Check whether a date string is before the current datetime
 *
 */
fun String.isBeforeNow(): Boolean {
    // An empty string counts as already past.
    if (this.isEmpty()) return true

    val iso8601DateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS", Locale.getDefault())
    iso8601DateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // The string is read as UTC, and text that does not match the pattern throws ParseException.
    // Only the first three fraction digits are milliseconds; the rest are finer than a date holds
    val date = iso8601DateFormat.parse(this.take(23))

    return date?.before(Date()) ?: true
}

/**
 * Mutates the receiver in place and keeps its time of day.
 */
fun Date.applyDateFrom(calendar: Calendar) {
    val cal = Calendar.getInstance()
    cal.time = this
    cal[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH]
    cal[Calendar.MONTH] = calendar[Calendar.MONTH]
    cal[Calendar.YEAR] = calendar[Calendar.YEAR]
    this.time = cal.time.time
}

fun Date.subtractTime(dateToSubtract: Date): Date {
    // Both times are moved to today, so the result holds the time-of-day difference in millis.
    return Date(this.combineWithToday().time - dateToSubtract.combineWithToday().time)
}

fun Date.copyDateTo(calendar: Calendar) {
    val cal = Calendar.getInstance()
    cal.time = this
    calendar[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH]
    calendar[Calendar.MONTH] = cal[Calendar.MONTH]
    calendar[Calendar.YEAR] = cal[Calendar.YEAR]
}

fun Date.copyTimeTo(calendar: Calendar) {
    val cal = Calendar.getInstance()
    cal.time = this
    // Only hour and minute are copied, and the calendar's seconds and milliseconds stay as they
    // were.
    calendar[Calendar.HOUR_OF_DAY] = cal[Calendar.HOUR_OF_DAY]
    calendar[Calendar.MINUTE] = cal[Calendar.MINUTE]
}

/**
 * Mutates the receiver in place and returns nothing, unlike withTimeOf.
 */
fun Date.withDateOf(date: Date) {
    val cal = Calendar.getInstance()
    cal.time = this
    val selectedDateTime = Calendar.getInstance()
    selectedDateTime.time = date
    cal[Calendar.DAY_OF_MONTH] = selectedDateTime[Calendar.DAY_OF_MONTH]
    cal[Calendar.MONTH] = selectedDateTime[Calendar.MONTH]
    cal[Calendar.YEAR] = selectedDateTime[Calendar.YEAR]

    this.time = cal.time.time
}

/**
 * Returns a new Date, and the receiver keeps its own time.
 */
fun Date.withTimeOf(date: Date): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    val selectedDateTime = Calendar.getInstance()
    selectedDateTime.time = date
    cal[Calendar.HOUR_OF_DAY] = selectedDateTime[Calendar.HOUR_OF_DAY]
    cal[Calendar.MINUTE] = selectedDateTime[Calendar.MINUTE]
    cal[Calendar.SECOND] = selectedDateTime[Calendar.SECOND]
    cal[Calendar.MILLISECOND] = selectedDateTime[Calendar.MILLISECOND]

    return cal.time
}

/**
 * Compares a date to be within a range to be equal
 * @return -1 if date is less than start date, 0 if between the range, and 1 if after the end date
 */
fun Date.compareToRange(startDate: Date, endDate: Date): Int {
    val date = time

    // A date equal to startDate or endDate reaches else and counts as inside, returning 0.
    return when {
        date < startDate.time -> -1
        (date > startDate.time && date < endDate.time) -> 0
        date > endDate.time -> 1
        else -> 0
    }
}

fun Date?.formatHourMinute(): String {
    val sdf = SimpleDateFormat("HH:mm", Locale.UK)
    return if (this != null) sdf.format(this) else ""
}

fun Date.toEpochMinutes(): Long {
    // Integer division truncates, e.g. 119,999 ms gives 1 minute.
    return this.time / 60000
}

fun Long.toIsoUtcString(): String {
    val p: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSX", Locale.getDefault())
    p.timeZone = TimeZone.getTimeZone("UTC")
    return p.format(Date(this))
}

fun Date.toHourMinuteString(): String {
    val cal: Calendar = Calendar.getInstance()
    // Set the date time
    cal.time = this

    val min = cal[Calendar.MINUTE]
    val hour = cal[Calendar.HOUR_OF_DAY]

    // Zero-pads both parts, e.g. 9:05 gives "09:05".
    val minStr = if (min >= 10) min.toString() else "0${min}"
    val hourStr = if (hour >= 10) hour.toString() else "0${hour}"

    return "$hourStr:$minStr"
}

fun Date.toShortDate(): String {
    val sdf = SimpleDateFormat("d/MM/yyyy", Locale.UK)

    return sdf.format(this).toString()
}

fun Date.toMonthYear(): String {
    val cal = Calendar.getInstance()
    cal.time = this

    val sdf = SimpleDateFormat("MMMM yyyy", Locale.UK)

    return sdf.format(cal.time)
}

/**
 * Returns today's date at the hour and minute of this date, with seconds and
 * milliseconds zeroed out
 */
fun Date.truncateToMinute(): Date {
    val cal = Calendar.getInstance()
    cal.time = this


    val h = cal[Calendar.HOUR_OF_DAY]
    val m = cal[Calendar.MINUTE]

    // The result takes today's date, not the receiver's.
    val today = Calendar.getInstance()
    today[Calendar.HOUR_OF_DAY] = h
    today[Calendar.MINUTE] = m
    today[Calendar.SECOND] = 0
    today[Calendar.MILLISECOND] = 0

    return today.time
}

/**
 * Returns the start of the day of the date
 * e.g. If a date itself is at 2022-08-31 01:03:10.002, then the date
 * returned is 2022-08-31 00:00:00
 */
fun Date.startOfDay(): Date {
    val cal = Calendar.getInstance()
    cal.time =  Date(this.time)


    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0

    return cal.time
}

fun Date.dayOfMonth(): Int {
    val cal = Calendar.getInstance()
    //set the calendar to date of the given time
    cal.time = Date(this.time)
    return cal[Calendar.DAY_OF_MONTH]
}

fun Date.toWeekdayShort(): String {
    val sdf = SimpleDateFormat("EEE MMM d", Locale.UK)

    return sdf.format(this)
}

fun Date.normalizeToUtc(): Date {
    val dateFormat = DateFormat.getDateTimeInstance()
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    // Formats in UTC and then parses in the default zone, which shifts the time by the zone offset
    // and drops milliseconds, e.g. at UTC+2, 12:00 local becomes 10:00 local.
    return DateFormat.getDateTimeInstance().parse(dateFormat.format(this))
}

fun Date.toDayAndTime(): String {
    val dateFormat = SimpleDateFormat("EEE dd MMM", Locale.UK)
    val timeFormat = SimpleDateFormat("HH:mm", Locale.UK)

    return "${dateFormat.format(this)} at ${timeFormat.format(this)}"
}

fun Date.toFullDate(): String {
    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.UK)

    return sdf.format(this)
}

fun Date?.toWeekdayDayMonth(): String {
    val sdf = SimpleDateFormat("EEE, dd MMM", Locale.UK)

    return if (this != null) {
        sdf.format(this)
    } else {
        ""
    }
}

fun Date.toWeekdayDayMonthLines(): String {
    val sdf = SimpleDateFormat("EEE,\ndd MMM", Locale.UK)

    return sdf.format(this)
}

fun Date.toShortDateTime(): String {
    val sdf = SimpleDateFormat("dd/MM/yy HH:mm", Locale.UK)

    return sdf.format(this)
}

fun Date.toIsoDateString(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

    return sdf.format(this)
}

fun Date.toHourMinutePair(duration: Int): Pair<Int, Int> {
    val cal = Calendar.getInstance()
    cal.time = this
    // Add minutes onto the minutes of the time
    cal.add(Calendar.MINUTE, duration)

    return Pair(cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE])
}

fun Date.hourOfDay(): Long {
    val sdf = SimpleDateFormat("HH", Locale.UK)
    return sdf.format(this).toLong()
}

fun Date.splitDateParts(actualNextDay: Boolean): Triple<Int, Int, Pair<Int, Int>> {
    val cal = Calendar.getInstance()
    cal.time = this

    val hour = cal[Calendar.HOUR_OF_DAY]
    val minute = cal[Calendar.MINUTE]
    var month = cal[Calendar.MONTH]
    var day = cal[Calendar.DAY_OF_MONTH]

    // if it's next day, roll over to the day after, moving to the
    // first of the following month on the last day of the month
    if (actualNextDay) {

        // Month stays zero-based as in Calendar.MONTH, e.g. 31 January, (0, 31), becomes (1, 1).
        if (cal.getActualMaximum(Calendar.DAY_OF_MONTH) == cal[Calendar.DAY_OF_MONTH]) {
            month += 1
            day = 1
        } else {
            day += 1
        }
    }

    return Triple(hour, minute, Pair(month, day))
}

fun Date?.formatTimeInZone(timeZone: TimeZone): String {
    val sdf = SimpleDateFormat("HH:mm", Locale.UK)

    sdf.timeZone = TimeZone.getTimeZone(timeZone.id)

    return if (this != null) {
        sdf.format(this)
    } else {
        ""
    }
}

fun Date.toEpochSeconds(): Long {
    return Instant
        .ofEpochMilli(this.time)
        .atZone(ZoneId.systemDefault())
        .toLocalTime().toSecondOfDay() * 1000L
}

fun Date.minuteOfHour(): Long {
    val sdf = SimpleDateFormat("mm", Locale.UK)
    return sdf.format(this).toLong()
}

fun Int.monthName(): String {
    val cal = Calendar.getInstance()

    val sdf = SimpleDateFormat("MMMM", Locale.UK)
    // Takes a one-based month, e.g. 1 gives "January".
    cal[Calendar.DAY_OF_MONTH] = 1
    cal[Calendar.MONTH] = this - 1

    return sdf.format(cal.time)
}

fun Date.nextDayStart(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this.time)
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    // The day is added after the time is zeroed, so the result is the next midnight, rolling over
    // month and year ends.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    return Date(calendar.timeInMillis)
}
