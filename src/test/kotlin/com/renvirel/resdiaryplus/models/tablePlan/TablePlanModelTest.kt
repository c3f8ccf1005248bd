package com.renvirel.resdiaryplus.models.tablePlan

import booking.enums.ServiceStatus
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** A table on the plan takes its colour and text from the booking sitting at it at the viewed time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TablePlanModelTest {
    @Test fun aSeatedBookingInProgressColoursTheTableByItsCourse() {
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
}
