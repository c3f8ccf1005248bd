/*
 * Drives the booking grid's placement code directly, without composing any screen. Two tests call
 * TableGridLayout's expandHeader and collapseHeader with hand-built tables, bookings and slot
 * lists, then read back the rows, booking rectangles and table numbers those calls write into the
 * state holders passed in. A third test runs GridViewDrawLambda once on an off-screen canvas to
 * see where it puts the current-time marker. Most arguments are empty state holders that the
 * assertions never read. Each test ends by idling the main looper so its global snapshot writes
 * are applied before Robolectric tears the test down.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.GridSortedServiceTime
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.models.gridview.GridViewStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.booking.model.CloseOut2
import app.booking.model.CloseOutSlot
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.SortedServiceTimeModel
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.renteVex.TablesItem
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import tables.TableBooking

/**
 * Robolectric supplies the Android runtime that Compose state, the font resolver and the looper
 * calls need; the plain Application replaces the app's own application class for these runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GridPlacementTest {
    /**
     * Returns today's date at hour:minute; seconds and milliseconds are left as
     * Calendar.getInstance() found them, so two calls for the same hour and minute can differ by
     * under a minute.
     */
    private fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }.time

    /**
     * Three bookings test three cases against the same four quarter-hour slots: one on
     * neighbouring tables, one on tables with a row between them, and one whose start matches no
     * slot.
     */
    @Test
    fun bookingBlocksSpanTheirSlotsAndMergeOnlyAdjacentTableRows() {
        // The listed order sets the rows: table 1 is expected first and table 3 last, which is why
        // tables 1 and 3 end up non-adjacent below.
        val tables = listOf(TablesItem(id = 1, number = "1"), TablesItem(id = 2, number = "2"), TablesItem(id = 3, number = "3"))
        // Starts on slot (18:15 − 18:00) / 15 = 1 and lasts 30 / 15 = 2 slots, so it covers slots
        // 1 to 2.
        val together = BookingItem(id = 10, visitDateTime = at(18, 15), duration = 30, tableIds = listOf(1, 2))
        // Starts at slot 0 and lasts 60 / 15 = 4 slots, so it covers slots 0 to 3, which is the
        // whole slot list; its tables sit on rows 1 and 3.
        val apart = BookingItem(id = 11, visitDateTime = at(18, 0), duration = 60, tableIds = listOf(1, 3))
        // 17:50 lies ten minutes before the first slot and equals none of them.
        val offGrid = BookingItem(id = 12, visitDateTime = at(17, 50), duration = 30, tableIds = listOf(2))
        // One header, titled with the same key "Main" that the area list and the tables map below
        // use.
        val layout = TableGridLayout(mutableListOf(Header(title = "Main")))
        // The same map is passed at two argument positions of expandHeader, so whatever the call
        // writes into either is what the assertions read.
        val rows = mutableStateMapOf<Int, GridTableItem>()
        // Receives one GridBookingRect per drawn block; a booking split over non-adjacent rows
        // adds several.
        val blocks = mutableStateListOf<GridBookingRect>()
        // Only the area lists, the bookings flow, the slot list, rows and blocks carry data here.
        // The remaining maps, lists and flags start empty or false, and the layout is handed in as
        // its own state.
        layout.expandHeader(
            layout.headers[0], mutableStateListOf("Main"), MutableStateFlow(Pair(listOf("Main"), mapOf<String, List<TableBooking>>("Main" to tables))),
            mutableStateMapOf(), mutableStateOf(0f), rows, mutableStateOf(layout), mutableStateOf(0f), 40f, Pair(20f, 10f),
            MutableStateFlow(listOf<Booking>(together, apart, offGrid)),
            mutableStateListOf(SortedServiceTimeModel(18, 0, 0, 1, 15, false), SortedServiceTimeModel(18, 15, 0, 1, 15, false),
                SortedServiceTimeModel(18, 30, 0, 1, 15, false), SortedServiceTimeModel(18, 45, 0, 1, 15, false)),
            rows, blocks, mutableStateMapOf<CloseOut2, MutableList<Pair<Int, Int>>>(), mutableStateMapOf(), mutableStateMapOf(),
            mutableStateMapOf(), mutableStateMapOf(), mutableStateMapOf(), mutableStateMapOf(), mutableStateOf(mapOf()),
            mutableStateListOf<CloseOutSlot>(), mutableStateOf(false)
        )
        // The header takes row 0 and the tables rows 1 to 3.
        assertEquals(listOf(1, 2, 3), rows.keys.sorted())
        // 18:15 for 30 min covers the 18:15 and 18:30 slots on rows 1-2 in one block.
        val merged = blocks.single { it.booking.id == 10 }
        // Bounds hold slot indices horizontally and row numbers vertically, both inclusive. Left 1
        // and right 2 are the first and last slots, and top 1 and bottom 2 are the first and last
        // rows, not pixels.
        assertEquals(listOf(1f, 2f, 1f, 2f), with(merged.bounds) { listOf(left, right, top, bottom) })
        // Only the lower split block further down is expected to be selected.
        assertFalse(merged.isSelected)
        // The call also writes the covered tables' numbers back onto the booking itself.
        assertEquals(listOf("1", "2"), together.bookedTableNumbers)
        // Tables 1 and 3 are not adjacent, so the booking is split; running past the last slot, it ends there.
        val split = blocks.filter { it.booking.id == 11 }.sortedBy { it.bounds.top }
        // Sorted by top, the first block covers only row 1 and the second only row 3; row 2, which
        // holds table 2, lies between them and is left out.
        assertEquals(listOf(1f to 1f, 3f to 3f), split.map { it.bounds.top to it.bounds.bottom })
        // Both pieces keep the full time span, slots 0 to 3, since the split happens only across
        // rows.
        assertEquals(listOf(0f to 3f, 0f to 3f), split.map { it.bounds.left to it.bounds.right })
        // Of the two pieces, only the lower one (row 3) is asserted selected; the upper one is
        // left unchecked.
        assertTrue(split[1].isSelected)
        assertEquals(listOf("1", "3"), apart.bookedTableNumbers) // the blocks share the booking, which keeps both tables
        // A booking that starts between slots gets no block.
        assertTrue(blocks.none { it.booking.id == 12 })
        // Let Compose apply these global state writes now, or its pending notice would be lost with this test's looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collapses the first of two expanded areas over a row map laid out as in the first test, then
     * checks that the booking's table numbers follow the rows after the collapse.
     */
    @Test
    fun collapsingAnAreaKeepsTheTableNumbersOfBookingsInTheAreasBelow() {
        // Main's two tables, which the collapse takes off the grid.
        val main = listOf(TablesItem(id = 1, number = "1"), TablesItem(id = 2, number = "2"))
        // Bar's only table, which holds the booking.
        val bar = TablesItem(id = 3, number = "3")
        // One slot long, on table 3 alone.
        val booking = BookingItem(id = 10, visitDateTime = at(18, 0), duration = 15, tableIds = listOf(3))
        // Both areas begin expanded, so collapsing Main changes it while Bar stays open.
        val layout = TableGridLayout(mutableListOf(Header(title = "Main", expanded = true), Header(title = "Bar", expanded = true)))
        // As first laid out: Main's tables at rows 1 and 2, Bar's table at row 4.
        val allRows = mutableStateMapOf(1 to GridTableItem(main[0], 1), 2 to GridTableItem(main[1], 1), 4 to GridTableItem(bar, 2))
        // Bar's table moves from row 4 to row 2. The allRows map as passed still names table 2 at
        // row 2, so "3" is expected only if the numbers are taken from the layout after the
        // collapse.
        layout.collapseHeader(
            layout.headers[0], mutableStateListOf("Main", "Bar"), mutableStateMapOf<String, List<TableBooking>>("Main" to main, "Bar" to listOf(bar)),
            mutableStateOf(0f), mutableStateMapOf(), mutableStateOf(layout), mutableStateOf(0f), 40f, Pair(20f, 10f),
            MutableStateFlow(listOf<Booking>(booking)), mutableStateListOf(SortedServiceTimeModel(18, 0, 0, 1, 15, false)),
            allRows, mutableStateListOf(), mutableStateMapOf<CloseOut2, MutableList<Pair<Int, Int>>>(), mutableStateMapOf(), mutableStateMapOf(),
            mutableStateMapOf(), mutableStateMapOf(), mutableStateMapOf(), mutableStateMapOf(), mutableStateOf(mapOf()),
            mutableStateListOf<CloseOutSlot>(), mutableStateOf(false)
        )
        // With Main collapsed, Bar's table moves up to row 2, where table 2 was first laid out.
        assertEquals(listOf("3"), booking.bookedTableNumbers)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the grid's draw code once and checks where it writes the current-time marker's
     * position.
     */
    @Test
    fun theTimeBarsMarkerSitsAtTheCurrentMinuteDuringTheService() {
        // A whole day of one-minute slots, 1 px wide, so the current time lies inside the service.
        val slots = mutableStateListOf<GridSortedServiceTime>().apply { for (m in 0 until 24 * 60) add(SortedServiceTimeModel(m / 60, m % 60, 0, 1, 1, false)) }
        // The assertion reads back this same Calendar object, so the expected minute is the one
        // held in the state, not a second clock reading.
        val now = mutableStateOf(Calendar.getInstance())
        // Starts at −1, outside the 0 to 1439 range the slots span, so any value in that range
        // shows the draw wrote it.
        val marker = mutableFloatStateOf(-1f)
        // Gives each of the four statuses a colour for the draw; all are red, since the assertion
        // reads only the marker's position.
        val model = GridViewStateModel().apply {
            setListOfColors(listOf(MealStatus.currentTimeIndicator, MealStatus.gridLine, MealStatus.headerBackground, MealStatus.headerBorder).associateWith { Color.Red })
        }
        // Density 1 makes sizes given in dp and sp the same numbers in pixels. Most remaining
        // arguments are zeros, identity matrices, empty flows and unset flags that this test does
        // not assert on.
        val draw = GridViewDrawLambda(
            TextMeasurer(createFontFamilyResolver(RuntimeEnvironment.getApplication()), Density(1f), LayoutDirection.Ltr), 0f, mutableStateOf(Matrix()), now,
            mutableFloatStateOf(slots.size.toFloat()), 1f, MutableStateFlow(0), slots, marker, MutableStateFlow(emptyMap()), mutableStateOf(Calendar.getInstance()),
            model, mutableStateOf(false), mutableStateOf(false), 0f to 0f, mutableFloatStateOf(1f), mutableFloatStateOf(0f), mutableFloatStateOf(0f),
            CoroutineScope(Dispatchers.Unconfined), mutableStateOf(""), 10.sp, mutableStateOf(Matrix()), mutableStateOf(null), mutableStateOf(null),
            mutableIntStateOf(0), mutableStateMapOf(), mutableIntStateOf(0), mutableFloatStateOf(0f), mutableFloatStateOf(0f), Animatable(0f),
            100.dp to 20.dp, 10.sp, MutableStateFlow("0"), MutableStateFlow("0")
        )
        // Runs the draw lambda once, directly on a plain Android canvas 10 px wide and 1500 px
        // tall, with no composition or layout. At 14:05, for example, the expected marker is 14 ×
        // 60 + 5 = 845.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), Size(10f, 1500f), draw)
        // The marker stands at the drawn minute's slot, not pinned at the start.
        assertEquals(now.value[Calendar.HOUR_OF_DAY] * 60f + now.value[Calendar.MINUTE], marker.floatValue)
        // The draw wrote the marker, which is snapshot state, so the looper is drained here as
        // well before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
