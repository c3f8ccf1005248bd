/*
 * Checks what a table on the plan shows, and how the plan's time line is built and filled.
 * TablePlanModel tests put one booking into bookingList and call checkAndSetupBookingInfo with a
 * minute count, meaning epoch milliseconds divided by 60,000. They then read the colour, status
 * drawable and status text that call sets. ServiceTimelineTest builds TablePlanManager from
 * dynamic proxies, so only the methods a test names return values. It then checks the generated
 * slots, slot equality, cover totals and the date used to ask for bookings.
 */
package com.renvirel.resdiaryplus.models.tablePlan

import booking.enums.ServiceStatus
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.utilities.numeric.Padding
import com.renvirel.resdiaryplus.utilities.numeric.scalePadding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** A table on the plan takes its colour and text from the booking sitting at it at the viewed time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TablePlanModelTest {
    /**
     * The booking starts 30 minutes before now and lasts 120. At nowMinute - 31 it has not begun,
     * so no status text is set. At nowMinute it is in progress, so FullySeated with mealStatus
     * Main gives mainCourseBoxColor 7, MAIN_COURSE and the text "Main".
     */
    @Test fun aSeatedBookingInProgressColoursTheTableByItsCourse() {
        // Whole minutes: the visit time is rebuilt by multiplying back by 60,000, so both sides of
        // the comparison share minute resolution.
        val nowMinute = System.currentTimeMillis() / 60_000
        val table = TablePlanModel(mainCourseBoxColor = 7)
        table.bookingList[1] = BookingItem(visitDateTime = Date((nowMinute - 30) * 60_000), duration = 120,
            status = "Confirmed", arrivalStatus = "FullySeated", mealStatus = "Main")

        table.checkAndSetupBookingInfo(nowMinute - 31, emptyList())
        assertNull(table.tableStatusText)

        table.checkAndSetupBookingInfo(nowMinute, emptyList())
        assertEquals(7, table.boxColour)
        assertEquals(ServiceStatus.MAIN_COURSE, table.mealStatusDrawableType)
        assertEquals("Main", table.tableStatusText?.first)
    }

    /**
     * The visit was 20 minutes ago with arrivalStatus NotArrived, so at nowMinute the colour is
     * lateBoxColor 4, not dueBoxColor 3.
     */
    @Test fun aBookingNotYetArrivedPastItsVisitTimeIsLate() {
        val nowMinute = System.currentTimeMillis() / 60_000
        val table = TablePlanModel(dueBoxColor = 3, lateBoxColor = 4)
        table.bookingList[1] = BookingItem(visitDateTime = Date((nowMinute - 20) * 60_000), duration = 120,
            status = "Confirmed", arrivalStatus = "NotArrived")

        table.checkAndSetupBookingInfo(nowMinute, emptyList())
        assertEquals(4, table.boxColour)
        assertEquals(ServiceStatus.LATE, table.mealStatusDrawableType)
    }

    /**
     * Left and right take the matrix's x scale of 2, and top and bottom take its y scale of 3. So
     * 1→2, 10→30, 100→200 and 1000→3000. android.graphics.Matrix needs the Robolectric runner on
     * this class.
     */
    @Test fun aPaddingScalesEachSideAlongItsOwnAxis() {
        val padding = Padding(1f, 10f, 100f, 1000f).scalePadding(android.graphics.Matrix().apply { setScale(2f, 3f) })
        assertEquals(listOf(2f, 30f, 200f, 3000f), listOf(padding.left, padding.top, padding.right, padding.bottom))
    }
}

/** The plan's time line: a service's slots run from its start to its end, past midnight onto the next day. */
class ServiceTimelineTest {
    /**
     * Every method of the proxy returns the value mapped to its name, or null, and arguments are
     * ignored. A method with a primitive return type that is not listed throws
     * NullPointerException when called, so each one a test reaches must be listed.
     */
    private inline fun <reified T> answering(vararg values: Pair<String, Any?>): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> mapOf(*values)[method.name] } as T

    /**
     * The service runs 22:00 to 01:00 with 30-minute slots: 22:00, 22:30, 23:00, 23:30, 00:00,
     * 00:30 and 01:00, which is 7 slots including both ends. Since 01:00 is earlier than 22:00 on
     * the same date, the last slot lies one day (86,400,000 ms) after today's 01:00.
     */
    @Test fun aLateServiceRunsIntoTheNextDay() {
        // Today's date at the given hour, with the smaller fields zeroed so Date equality is
        // exact.
        val at = { hour: Int -> java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, hour)
            set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0) }.time }
        // The seven dependencies are empty proxies. Dispatchers.Unconfined starts the manager's
        // coroutine work on the calling thread inside runBlocking.
        val manager = app.tableplan.TablePlanManager(answering(), answering(), answering(), answering(), answering(), answering(), answering(),
            kotlinx.coroutines.Dispatchers.Unconfined)
        val service = answering<app.model.service.BookingSession>("getTimeFrom" to at(22), "getTimeUntil" to at(1),
            "getTimeSlotInterval" to 30, "getStandardEatDuration" to 90, "getMaxCovers" to 40)

        val slots = kotlinx.coroutines.runBlocking { manager.buildServiceTimeline(service, null) }

        assertEquals(7, slots.size)
        assertEquals(at(22), slots.first().time)
        assertEquals(at(1).time + 86_400_000L, slots.last().time.time)
        assertEquals(90, slots.last().standardEatDuration)
    }

    /**
     * Set lookup matches on time alone: position 2 and covers 4 differ from the probe, yet the
     * slot is found. A TimeLineUIModel built from the slot matches a bare one with the same time
     * in the same way.
     */
    @Test fun aSlotIsFoundInASetByItsTimeWhateverItsCovers() {
        val slot = com.renvirel.resdiaryplus.models.timeline.TimeLineDataModel(position = 2, time = Date(1_000L)).apply { covers = 4 }
        assertTrue(slot in hashSetOf(com.renvirel.resdiaryplus.models.timeline.TimeLineDataModel(time = Date(1_000L))))
        assertTrue(com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel(slot) in hashSetOf(com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel(time = Date(1_000L))))
    }

    /**
     * The proxies give no service times, yet the party of 4 is still added to totalBookingCovers.
     */
    @Test fun bookingsCountWhenNoServiceTimeIsKnown() {
        val manager = app.tableplan.TablePlanManager(answering(), answering(), answering(), answering(), answering(), answering(), answering(),
            kotlinx.coroutines.Dispatchers.Unconfined)
        kotlinx.coroutines.runBlocking { manager.assignBookingsToTables(listOf(BookingItem(id = 3, visitDateTime = Date(), partySize = 4))) }
        assertEquals(4, manager.restaurantModel.totalBookingCovers)
    }

    /**
     * refreshTablePlan at 15:30:20 on a day must ask getBookingsByDate for 00:00:00.000 of that
     * day. clear() also drops the milliseconds that getInstance left in both calendars' current
     * time, so only the date part is compared.
     */
    @Test fun theDaysBookingsAreAskedFromMidnight() {
        var asked: Date? = null
        // The third argument of getBookingsByDate is recorded, and every call to this proxy
        // returns null.
        val bookings = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.repository.BookingService::class.java)) { _, method, args ->
            if (method.name == "getBookingsByDate") asked = args[2] as Date; null }
        @Suppress("UNCHECKED_CAST")
        val manager = app.tableplan.TablePlanManager(answering(), answering("getSelectedRestaurantId" to 12L, "getUserId" to 1),
            bookings as app.repository.BookingService<app.resource.Resource<app.model.booking.RestaurantBookings, String, String>>, answering(),
            answering("getRestaurantUsers" to emptyList<Any>()), answering("convertId" to 1), answering(), kotlinx.coroutines.Dispatchers.Unconfined)
        val afternoon = java.util.Calendar.getInstance().apply { set(2026, 2, 3, 15, 30, 20) }

        kotlinx.coroutines.runBlocking { manager.refreshTablePlan(afternoon, null) }

        assertEquals(java.util.Calendar.getInstance().apply { clear(); set(2026, 2, 3) }.time, asked)
    }
}
