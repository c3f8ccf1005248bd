/*
 * Tests the Date and String extensions against fixed epoch instants and built calendars. Two tests
 * swap the JVM default time zone to Asia/Kolkata, where the +5:30 offset makes any mix-up between
 * local and UTC fields show as a shift in minutes.
 */
package app.date

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The date helpers the plan and the booking processes use to place a booking in time. */
class DateHelpersTest {
    private val start = Date(1_000_000L)
    private val end = Date(2_000_000L)

    @Test fun compareToRangeCountsTheEdgesAsInside() {
        assertEquals(-1, Date(999_999L).compareToRange(start, end))
        assertEquals(0, start.compareToRange(start, end))
        assertEquals(0, end.compareToRange(start, end))
        assertEquals(1, Date(2_000_001L).compareToRange(start, end))
    }

    @Test fun exclusiveAndInclusiveRangesDifferOnlyAtTheEdges() {
        assertFalse(start.isBetweenExclusive(start, end))
        assertTrue(start.isBetweenInclusive(start, end))
        assertTrue(Date(1_500_000L).isBetweenExclusive(start, end))
    }

    @Test fun withinMinutesAfterIsTheHourAfterTheGivenMinute() {
        val minute = 1_000L
        val at = minute * 60_000L
        // Minute 1000 is 60,000,000 ms. The window excludes that instant itself, includes
        // 63,600,000 ms exactly, and excludes anything 1 ms later.
        assertFalse(Date(at).isWithinMinutesAfter(minute))
        assertTrue(Date(at + 60 * 60_000L).isWithinMinutesAfter(minute))
        assertFalse(Date(at + 60 * 60_000L + 1).isWithinMinutesAfter(minute))
    }

    @Test fun aSevenDigitFractionIsAFractionOfASecond() {
        val anHourAgo = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.UK)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() - 3_600_000L))
        // The string is a UTC time one hour ago followed by seven nines. Read as milliseconds,
        // 9,999,999 would add about 2.8 hours and put the time roughly 1.8 hours in the future.
        // Read as a fraction of a second, it stays an hour in the past.
        assertTrue("$anHourAgo.9999999".isBeforeNow())
    }

    @Test fun afternoonTimesReadOnATwentyFourHourClock() {
        val at = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 3, 15, 5) }.time
        // 3 March 2020 was a Tuesday. The expected 15:05 rather than 03:05 shows a 24-hour clock
        // in both formats.
        assertEquals("Tue 03 Mar at 15:05" to "03/03/20 15:05", at.toDayAndTime() to at.toShortDateTime())
    }

    private fun inZone(id: String, block: () -> Unit) {
        val was = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(id))
        // The finally block restores the original zone even when an assertion fails, so later
        // tests run in the usual default zone.
        try { block() } finally { TimeZone.setDefault(was) }
    }

    @Test fun combineWithTodayKeepsTheTimeOfDayOutsideUtc() = inZone("Asia/Kolkata") {
        val at = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 3, 10, 15) }.time
        val today = Calendar.getInstance().apply { time = at.combineWithToday() }
        assertEquals(Calendar.getInstance()[Calendar.DAY_OF_YEAR] to 10 * 60 + 15, today[Calendar.DAY_OF_YEAR] to today.time.minutesOfDay())
    }

    @Test fun toTimeZoneReadsTheTimeOfDayInThatZone() = inZone("Asia/Kolkata") {
        val at = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }.time
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = at.toTimeZone("UTC") }
        // 10:00 in Kolkata is 04:30 UTC as an instant. Reading 10:00 in a UTC calendar shows that
        // the result keeps the local wall-clock time.
        assertEquals(10 to 0, utc[Calendar.HOUR_OF_DAY] to utc[Calendar.MINUTE])
    }
}
