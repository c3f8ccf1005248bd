/*
 * Checks getTimeRangeForBookingSummary with a 22:30 start and a 105-minute length: 22:30 plus 1 h
 * 45 min is 00:15 on the next day.
 */
package com.renvirel.resdiaryplus.utilities.calendar

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarExtensionTest {
    @Test fun bookingSummaryShowsStartAndEndAcrossMidnight() {
        val calendar = Calendar.getInstance(TimeZone.getDefault()).apply { set(2026, Calendar.DECEMBER, 17, 22, 30, 0) }
        val start = calendar.timeInMillis
        assertEquals("22:30 - 00:15", Calendar.getInstance().getTimeRangeForBookingSummary(start, 105))
    }
}
