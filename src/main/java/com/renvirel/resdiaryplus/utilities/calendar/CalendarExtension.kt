@file:JvmName("CalendarExtensionsKt")

package com.renvirel.resdiaryplus.utilities.calendar

import com.renvirel.resdiaryplus.utilities.date.convertToHHmmDisplay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The calendar's date and time, as the bookings requests and the local booking queries take it. */
fun Calendar.getCurrentDateForBookingRequest(): Date = time

/** The booking list's title: the day the calendar holds, e.g. "Thu, 17 Dec". */
fun Calendar?.getStringForBookingListFormat(): String = this?.let { SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(it.time) }.orEmpty()

/** A booking's start and end time from its start (milliseconds) and duration (minutes), e.g. "19:00 - 21:00". */
fun Calendar.getTimeRangeForBookingSummary(startMillis: Long, durationMinutes: Int): String {
    timeInMillis = startMillis
    val start = time.convertToHHmmDisplay()
    add(Calendar.MINUTE, durationMinutes)
    return "$start - ${time.convertToHHmmDisplay()}"
}
