/*
 * Extension functions on java.util.Date that format dates as fixed UK-locale strings, split a
 * moment into its time-of-day and calendar-day parts, compare dates against ranges, and shift or
 * merge dates. Most of them build a Calendar in the device's default zone, read its hour, minute,
 * second and millisecond fields and rebuild a Date, so results depend on the default time zone and
 * often on today's date. Several range checks first call getTimeWithoutDate,
 * getCurrentDateWithCustomTime or getCurrentDateWithoutTime so both sides are compared on the same
 * day. addTimeOffset, updateWithDate and setTimeWithCustomDate change the receiver in place.
 */
package com.renvirel.resdiaryplus.utilities.date

import android.annotation.SuppressLint
import com.renvirel.resdiaryplus.utilities.numeric.convertHoursToMilliseconds
import com.renvirel.resdiaryplus.utilities.numeric.convertMinutesToMilliseconds
import com.renvirel.resdiaryplus.utilities.numeric.convertSecondsToMilliseconds

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * True only when this date is strictly later than now plus the threshold in milliseconds; a
 * threshold of 5 with TimeUnit.MINUTES needs more than 300,000 ms ahead of the clock, and a
 * negative threshold reaches into the past.
 */
fun Date.inFuture(threshold: Long = 0L, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): Boolean {
    val conversion = TimeUnit.MILLISECONDS.convert(threshold, timeUnit)
    return time > Date().time + conversion
}

fun Date.getHour(): Long {
    // The hour is formatted as 00 to 23 in the default zone and parsed back, so 9:45 pm gives 21.
    val h = SimpleDateFormat("HH", Locale.UK).format(this)
    return h.toLong()
}

fun Date.getTimeMillisecondsFromDate(): Long {
    val instance = Calendar.getInstance()
    instance.time = this
    // Milliseconds since local midnight from hours and minutes only; seconds and milliseconds are
    // dropped, so 14:30:59 gives 52,200,000.
    return (instance[Calendar.HOUR_OF_DAY] * 60 * 60 * 1000 + instance[Calendar.MINUTE] * 60 * 1000).toLong()
}

@SuppressLint("SimpleDateFormat")
fun Date.convertToJavaScriptDateTime(): String {
    // Local date and time to the millisecond, followed by the literal text 0000 and no zone
    // designator.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'0000'", Locale.UK).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date?.convertToHHmmDisplay(): String {
    val sdf = SimpleDateFormat("HH:mm", Locale.UK)
    // A null receiver gives an empty string instead of a time.
    return this?.let { sdf.format(it) } ?: ""
}

@SuppressLint("SimpleDateFormat")
fun Date?.getLastSyncTime(timeZone: TimeZone): String {
    val sdf = SimpleDateFormat("HH:mm", Locale.UK)
    // Formats in the given zone rather than the default one, so one instant shows a different
    // HH:mm per zone; a null receiver gives an empty string.
    sdf.timeZone = TimeZone.getTimeZone(timeZone.id)
    return this?.let { sdf.format(it) } ?: ""
}

fun Date.convertToToTimeOnlyToMinutes(): Long {
    // Whole minutes since the epoch, not since midnight; integer division drops leftover seconds.
    return time / 60000
}

/**
 * Returns -1 before the start, 1 after the end and 0 strictly inside; an exact match with either
 * bound falls to the else branch and also gives 0.
 */
fun Date.checkIfTimeInBetweenRange(startDate: Date, endDate: Date): Int {
    return when {
        time < startDate.time -> -1
        time > startDate.time && time < endDate.time -> 0
        time > endDate.time -> 1
        else -> 0
    }
}

/**
 * Compares time of day only, since all three dates are moved onto today by getTimeWithoutDate;
 * both bounds are inclusive, and a range whose end is earlier in the day than its start, such as
 * 22:00 to 02:00, matches no time.
 */
fun Date.isBetweenTimes(startTime: Date, endTime: Date): Boolean {
    val startTimeWithoutDate = startTime.getTimeWithoutDate()
    val endTimeWithoutDate = endTime.getTimeWithoutDate()
    val comparingTime = this.getTimeWithoutDate()

    return if (comparingTime >= startTimeWithoutDate && comparingTime <= endTimeWithoutDate) {
        true
    } else {
        false
    }
}

/**
 * Full instants are compared and both bounds are exclusive.
 */
fun Date.isBetweenTimesInsideEndTimeBoundary(startTime: Date, endTime: Date): Boolean =
    (this > startTime && this < endTime)

/**
 * Both times of day are moved onto today and subtracted, and the difference becomes the Date's
 * epoch millis: 15:30 minus 14:00 gives 5,400,000 ms, and a later argument gives a negative value.
 */
fun Date.subtractTimesWithoutDate(dateToSubtract: Date): Date =
    Date(getTimeWithoutDate().time - dateToSubtract.getTimeWithoutDate().time)

/**
 * The bounds keep only their hour and minute and are placed on today, while this date stays a full
 * instant, so it can only match when it also falls today; both ends are exclusive.
 */
fun Date.isBetweenTimesNotIncludeStartAndEndTime(startTime: Date, endTime: Date): Boolean {
    val currentStartTime = startTime.getCurrentDateWithCustomTime()
    val currentEndTime = endTime.getCurrentDateWithCustomTime()
    return (this > currentStartTime && this < currentEndTime)
}

fun Date.getCurrentDateWithCustomTime(): Date {
    // Create a calendar to get the date formatted properly
    val calendar = Calendar.getInstance()
    calendar.time = this

    // Seconds and milliseconds of the receiver are not carried over.
    val hours = calendar.get(Calendar.HOUR_OF_DAY)
    val mins = calendar.get(Calendar.MINUTE)

    // This Calendar starts at the current moment, so its date is today and only the time fields
    // are overwritten.
    val customTime = Calendar.getInstance()
    customTime[Calendar.HOUR_OF_DAY] = hours
    customTime[Calendar.MINUTE] = mins
    customTime[Calendar.SECOND] = 0
    customTime[Calendar.MILLISECOND] = 0

    return customTime.time
}

fun Date.isBetweenTimesIncludingStartAndEnd(startTime: Date, endTime: Date): Boolean {
    // Full instants with both bounds inclusive.
    return (this >= startTime && this <= endTime)
}

fun Date.isBetweenDates(startTime: Date, endTime: Date): Boolean {
    // The bounds are cut to local midnight while this date keeps its time, so any time on the
    // start day counts but on the end day only midnight itself does.
    val startDate = startTime.getCurrentDateWithoutTime()
    val endDate = endTime.getCurrentDateWithoutTime()

    return (this >= startDate && this <= endDate)
}

@SuppressLint("SimpleDateFormat")
fun Date.convertDateToSimpleTime(): Date {
    val formatter = SimpleDateFormat("HH:mm", Locale.UK)
    // Formatting then parsing drops the date, seconds and milliseconds; the result lies on the
    // epoch day at that local hour and minute, so 14:30 where the zone is at UTC+1 gives
    // 48,600,000 ms.
    return formatter.parse(formatter.format(this))
}

fun Date.getLocalTime(): Long {
    // Seconds since local midnight times 1000, so milliseconds are cut to whole seconds:
    // 14:30:15.750 gives 52,215,000.
    return Instant.ofEpochMilli(this.time)
        .atZone(ZoneId.systemDefault())
        .toLocalTime().toSecondOfDay() * 1000L
}

/**
 * A separate Date with the same epoch millis, so later changes to one leave the other alone.
 */
fun Date.copy() = Date(time)

/**
 * Mutates and returns the receiver; an offset of 2 with TimeUnit.HOURS adds 7,200,000 ms.
 */
fun Date.addTimeOffset(offset: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): Date {
    val offsetTime = TimeUnit.MILLISECONDS.convert(offset, timeUnit)
    time += offsetTime
    return this
}

@SuppressLint("SimpleDateFormat")
fun Date.getCurrentStringDateWithoutTime(): String {
    // Weekday, abbreviated month and day of month with no year, with English names from Locale.UK.
    return SimpleDateFormat("EEE MMM d", Locale.UK).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.getDateToYearMonthDayStringFormat(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.getDateToWeekdayDayMonthFormat(): String {
    return SimpleDateFormat("EEE, dd MMM", Locale.UK).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.getDateToWeekdayDayMonthFormatForFullBookingProcess(): String {
    // A line break after the comma puts the weekday and the date on two lines.
    return SimpleDateFormat("EEE,\ndd MMM", Locale.UK).format(this)
}

/**
 * Local midnight at the start of this date's day in the default zone; the receiver itself is not
 * changed.
 */
fun Date.getCurrentDateWithoutTime(): Date {
    val cal = Calendar.getInstance()
    cal.time = this.copy()
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal.time
}

fun Date.getTimeWithoutDateWithDTS(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this

    var time = 0L

    // The summed milliseconds since midnight are used directly as an epoch instant, so 14:30:00
    // becomes a Date of 52,200,000 ms on the epoch day.
    time += calendar.get(Calendar.HOUR_OF_DAY).convertHoursToMilliseconds()
    time += calendar.get(Calendar.MINUTE).convertMinutesToMilliseconds()
    time += calendar.get(Calendar.SECOND).convertSecondsToMilliseconds()
    time += calendar.get(Calendar.MILLISECOND)

    val newTimeCalendar = Calendar.getInstance(calendar.timeZone)
    newTimeCalendar.timeInMillis = time

    return newTimeCalendar.time
}

/**
 * The receiver is not used; the local time of day of the time argument is kept and its day, month
 * and year are replaced by today's. newTimeCalendar is the same object as rightNowCal, which is
 * why today's fields are read before timeInMillis overwrites it.
 */
fun Date.createDateTimeFromTimeAndCurrentDate(time: Long): Date {
    val rightNowCal = Calendar.getInstance()
    val currentDayOfMonth = rightNowCal.get(Calendar.DAY_OF_MONTH)
    val currentMonthOfYear = rightNowCal.get(Calendar.MONTH)
    val currentYear = rightNowCal.get(Calendar.YEAR)
    val newTimeCalendar = rightNowCal
    newTimeCalendar.timeInMillis = time
    newTimeCalendar[Calendar.DAY_OF_MONTH] = currentDayOfMonth
    newTimeCalendar[Calendar.MONTH] = currentMonthOfYear
    newTimeCalendar[Calendar.YEAR] = currentYear
    return newTimeCalendar.time
}

// Moves the time of day of this date onto today's date.
fun Date.getTimeWithoutDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this

    var time = 0L

    time += calendar.get(Calendar.HOUR_OF_DAY).convertHoursToMilliseconds()
    time += calendar.get(Calendar.MINUTE).convertMinutesToMilliseconds()
    time += calendar.get(Calendar.SECOND).convertSecondsToMilliseconds()
    time += calendar.get(Calendar.MILLISECOND)

    val newTimeCalendar = Calendar.getInstance()
    // The sum is treated as local wall time; subtracting the zone offset gives the matching
    // instant, so 14:30 at UTC+1 becomes 48,600,000 ms, which reads back as 14:30 local.
    newTimeCalendar.timeInMillis = time - newTimeCalendar.timeZone.getOffset(time)
    // Day, month and year are then set to today while the time fields stay.
    newTimeCalendar[Calendar.MONTH] = Calendar.getInstance().get(Calendar.MONTH)
    newTimeCalendar[Calendar.YEAR] = Calendar.getInstance().get(Calendar.YEAR)
    newTimeCalendar[Calendar.DAY_OF_MONTH] = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    newTimeCalendar.time
    return newTimeCalendar.time
}

/**
 * timeZoneId names the zone the receiver's wall time is meant in; when it matches the default zone
 * the receiver itself is returned, keeping its date and seconds.
 */
fun Date.getTimeWithoutDateWithoutSeconds(timeZoneId: String): Date {
    val calendar = Calendar.getInstance()

    //If time is presented in the same timezone as the one we display in the app, no offset subtraction is needed
    if (calendar.timeZone.id == timeZoneId) return this
    calendar.time = this
    var time = 0L

    // Only hour and minute are summed, so seconds and milliseconds are dropped.
    time += calendar.get(Calendar.HOUR_OF_DAY).convertHoursToMilliseconds()
    time += calendar.get(Calendar.MINUTE).convertMinutesToMilliseconds()
    time += 0
    time += 0
    // Reads the local hour and minute as a time in timeZoneId and moves it to the default zone; 14:30
    // in UTC+1 shown at UTC+2 gives 15:30, 55,800,000 ms.
    time -= (TimeZone.getTimeZone(timeZoneId).getOffset(this.time) - calendar[Calendar.DST_OFFSET] -
            calendar[Calendar.ZONE_OFFSET])
    val newTimeCalendar = Calendar.getInstance()

    // As in getTimeWithoutDate, the wall time becomes an instant in the default zone and is then
    // moved onto today's date.
    newTimeCalendar.timeInMillis = time - newTimeCalendar.timeZone.getOffset(time)
    newTimeCalendar[Calendar.MONTH] = Calendar.getInstance().get(Calendar.MONTH)
    newTimeCalendar[Calendar.YEAR] = Calendar.getInstance().get(Calendar.YEAR)
    newTimeCalendar[Calendar.DAY_OF_MONTH] = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    return newTimeCalendar.time
}


fun Date.getNextDayDateWithoutTime(): Date {
    val cal = Calendar.getInstance()
    cal.time = this.copy()
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    // Adding a calendar day rolls over month and year ends and keeps the time at midnight.
    cal.add(Calendar.DATE, 1)
    return Date(cal.timeInMillis)
}

@SuppressLint("SimpleDateFormat")
fun Date.getStringDateForFormatYearMonthDay() =
    SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(this).toString()

@SuppressLint("SimpleDateFormat")
fun Date.getStringDateForFormatDayMonthYear() =
    SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(this).toString()

@SuppressLint("SimpleDateFormat")
fun Date.getBookingSummaryDateForFormatDayMonthYear() =
    SimpleDateFormat("d/MM/yyyy", Locale.UK).format(this).toString()

@SuppressLint("SimpleDateFormat")
fun Date.getCurrentUtcTime(): Date? {
    // The instant is written as UTC wall-clock text and that text is parsed back in the default
    // zone, so at UTC+2 a local 14:00 becomes a Date that reads 12:00 local.
    val dateFormat = DateFormat.getDateTimeInstance().apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val utcTime = dateFormat.format(this)
    return DateFormat.getDateTimeInstance().parse(utcTime)
}

fun Date.generateTimeForTableFromVisitDatetime(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val minutes = calendar.get(Calendar.MINUTE)
    val hours = calendar.get(Calendar.HOUR_OF_DAY)

    var formattedMinutes = minutes.toString()
    var formattedHours = hours.toString()

    // Zero-padding gives two digits each, so 9:05 becomes 09:05.
    if (minutes < 10) formattedMinutes = "0$formattedMinutes"
    if (hours < 10) formattedHours = "0$formattedHours"

    return "$formattedHours:$formattedMinutes"
}

fun Date.isTimeWithInOneHourRange(currentSelectedTimeInMinutes: Long): Boolean {
    // This time of day is placed on the epoch day by convertDateToSimpleTime, and the selected
    // minutes become that many milliseconds after the epoch; true when this time is later by more
    // than zero and at most 60 minutes.
    val theResortasTime = this.convertDateToSimpleTime()
    val currentSelectedTimeMilis = Date(currentSelectedTimeInMinutes.convertMinutesToMilliseconds())
    val timeDiff = theResortasTime.time - currentSelectedTimeMilis.time

    return timeDiff <= 60.convertMinutesToMilliseconds() && timeDiff > 0
}

fun Date.withInDurationRange(seekbarTimeInMinutes: Long, durationInMinutes: Int): Boolean {
    val seekbarTimeInMilliSeconds = seekbarTimeInMinutes.convertMinutesToMilliseconds()
    val durationTimeInMilliSeconds = durationInMinutes.convertMinutesToMilliseconds()
    val serviceEndTime = Date(time + durationTimeInMilliSeconds).time
    val serviceStartTime = time
    // True when the seekbar minutes, as epoch milliseconds, fall in the half-open range from this
    // date to this date plus the duration; 90 minutes spans 5,400,000 ms with the end excluded.
    return serviceStartTime <= seekbarTimeInMilliSeconds && seekbarTimeInMilliSeconds < serviceEndTime
}

// Update this Date object with a Time component from another Date.
fun Date.updateWithTime(date: Date): Date {
    val calendarThis = Calendar.getInstance()
    calendarThis.time = this

    val calendarTime = Calendar.getInstance()
    calendarTime.time = date

    // Copies all four time fields in the default zone and returns the merged Date; the receiver is
    // not changed.
    calendarThis[Calendar.HOUR_OF_DAY] = calendarTime[Calendar.HOUR_OF_DAY]
    calendarThis[Calendar.MINUTE] = calendarTime[Calendar.MINUTE]
    calendarThis[Calendar.SECOND] = calendarTime[Calendar.SECOND]
    calendarThis[Calendar.MILLISECOND] = calendarTime[Calendar.MILLISECOND]

    return calendarThis.time
}

// Update this Date object updating only day, month and year, keeping the time.
fun Date.updateWithDate(date: Date) {
    val calendarThis = Calendar.getInstance()
    calendarThis.time = this

    val calendarTime = Calendar.getInstance()
    calendarTime.time = date

    // Unlike updateWithTime, the merged instant is written back into the receiver and nothing is
    // returned.
    calendarThis[Calendar.DAY_OF_MONTH] = calendarTime[Calendar.DAY_OF_MONTH]
    calendarThis[Calendar.MONTH] = calendarTime[Calendar.MONTH]
    calendarThis[Calendar.YEAR] = calendarTime[Calendar.YEAR]

    time = calendarThis.time.time
}

fun Date.setTimeWithCustomDate(calendar: Calendar) {
    val calendarThis = Calendar.getInstance()
    calendarThis.time = this

    // The same in-place merge as updateWithDate, but the day fields are read from the Calendar in
    // its own zone.
    calendarThis[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH]
    calendarThis[Calendar.MONTH] = calendar[Calendar.MONTH]
    calendarThis[Calendar.YEAR] = calendar[Calendar.YEAR]

    time = calendarThis.time.time
}

fun Date.handlePotentialMidnightServiceSpanFromStartDateTime(startDateTime: Date): Date {
    val serviceEndCalendar = Calendar.getInstance()
    serviceEndCalendar.time = this

    val serviceStartCalendar = Calendar.getInstance()
    serviceStartCalendar.time = startDateTime

    // If the end is earlier than the start, one calendar day is added, so a 01:00 end with a 23:00
    // start on the same date moves to 01:00 the next day; a tie is left as is and the receiver is
    // not changed.
    if (serviceEndCalendar.time < serviceStartCalendar.time) {
        serviceEndCalendar.add(Calendar.DATE, 1)
    }

    return serviceEndCalendar.time
}
