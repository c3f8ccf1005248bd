package com.renvirel.resdiaryplus.utilities.calendar

import java.util.Calendar
import java.util.Date

/** The calendar's date and time, as the bookings requests and the local booking queries take it. */
fun Calendar.getCurrentDateForBookingRequest(): Date = time
