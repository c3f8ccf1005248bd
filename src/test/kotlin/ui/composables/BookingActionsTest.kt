package ui.composables

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renvirel.resdiaryplus.start.AppScreen
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The tablet's booking actions, each from the start (log in as the seeded user) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingActionsTest {
    private var seed: java.io.File? = null
    private val screen by lazy { AppScreen.launch(seed) }

    @After fun stop() = screen.stop()

    private fun start() {
        screen.logIn("staff", "secret")
        screen.idle { screen.shows("Alice Archer") && screen.texts().none { it.startsWith("Loading") || it.startsWith("Ready") } }
    }

    /** The booking list from the side bar, then the booking's summary. */
    private fun openSummary(name: String) {
        screen.clickAt(1240f, 89f)
        screen.click(name)
        screen.idle { screen.shows("Customer details") }
    }

    private fun booking(id: Int) = screen.bookingsToday().single { it.s("Id") == "$id" }

    private fun JsonObject.s(k: String) = this[k]?.jsonPrimitive?.content

    @Test fun aBookingIsCancelledWithTheChosenReason() {
        start()
        openSummary("Alice Archer")
        screen.click("Cancel booking")
        screen.click("Customer cancelled")
        screen.click("Confirm")
        screen.idle { !screen.shows("Alice Archer") && screen.shows("Ben Baker") }

        assertEquals("Cancelled", booking(301).s("Status"))
        assertEquals("1", booking(301).s("CancellationReasonId"))
        // the list reloads without her; the summary and the dialog close
        assertTrue(screen.texts().toString(), !screen.shows("Alice Archer") && screen.shows("Ben Baker") && !screen.shows("Cancellation reasons"))
    }

    @Test fun theArrivalStatusChosenIsSaved() {
        start()
        openSummary("Alice Archer")
        screen.click(if (screen.shows("Late")) "Late" else "Not arrived") // late once her 12:30 has passed
        screen.click("Partially seated")
        screen.idle { !screen.shows("Arrival Status") }

        assertEquals("PARTIALLYSEATED", booking(301).s("ArrivalStatus"))
        assertTrue(screen.texts().toString(), screen.shows("Partially seated"))
    }

    @Test fun aWalkInSeatedWithoutAPartySizeIsRefusedWithTheAnswersMessage() {
        start()
        screen.clickAt(1125f, 32f) // the toolbar's first blue button: the walk-in
        screen.clickAt(593f, 766f) // the page's seat button
        screen.idle { screen.texts().any { it.startsWith("Party size") } }

        assertTrue(screen.texts().toString(), screen.shows("Party size must be between 1 and 12."))
        assertEquals(3, screen.bookingsToday().size)
    }

    /** The walk-in sits down now: Dinner here lasts the whole day, and Alice Archer sits at table 2, leaving table 1 free at every hour. */
    @Test fun aWalkInForTwoIsSeatedAtTheFirstTableOffered() {
        seed = java.io.File("target/seed-all-day.json").apply { writeText(java.io.File("stubs/backend/seed.json").readText()
            .replace("17:00:00", "00:00:00").replace("23:00:00", "23:59:59").replace("\"Tables\": [11]", "\"Tables\": [12]")) }
        start()
        screen.clickAt(1125f, 32f)
        screen.draw() // the covers and tables are lazy lists inside the page's pager
        screen.idle { screen.shows("2 covers") }
        screen.click("2 covers")
        screen.draw()
        screen.idle { screen.shows("Table 1") }
        screen.clickAt(593f, 766f)
        screen.idle { screen.bookingsToday().any { it.s("ArrivalStatus") == "FULLYSEATED" } }

        val walkIn = screen.bookingsToday().single { it.s("Id") !in listOf("301", "302", "303") }
        assertEquals("FULLYSEATED" to "[11]", walkIn.s("ArrivalStatus") to walkIn["Tables"].toString())
        screen.clickAt(1240f, 89f)
        screen.click("SEATED")
        assertTrue(screen.texts().toString(), screen.shows("Walk In"))
    }

    @Test fun aClosedBookingMovesToTheClosedTab() {
        start()
        openSummary("Alice Archer")
        screen.click("Close", last = true)
        screen.idle { booking(301).s("MealStatus") == "CLOSED" }
        screen.idle()
        screen.click("CLOSED")
        assertTrue(screen.texts().toString(), screen.shows("Alice Archer"))
    }

    @Test fun aBookingUnallocatedFromItsArrivalStatusLeavesItsTable() {
        start()
        openSummary("Ben Baker")
        screen.click(if (screen.shows("Late")) "Late" else "Not arrived")
        screen.click("Last option")
        screen.idle { booking(302)["Tables"].toString() == "[]" }
        screen.idle()

        assertEquals("[]", booking(302)["Tables"].toString())
        // the day's list shows him among the unallocated bookings, after Cara Cole
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.indexOf("Ben Baker") > texts.indexOf("Unallocated") && texts.indexOf("Ben Baker") < texts.indexOf("Lunch"))
    }

    /** Picks [day] on the full process's calendar: what a tap on the day hands the calendar's listener. */
    private fun pickDate(day: LocalDate) {
        val views = generateSequence(listOf<android.view.View>(screen.activity.window.decorView)) { vs ->
            vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten()
        val calendar = views.filterIsInstance<android.widget.CalendarView>().first()
        val delegate = android.widget.CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        val field = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == "mOnDateChangeListener" } }
        (field.apply { isAccessible = true }.get(delegate) as android.widget.CalendarView.OnDateChangeListener)
            .onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
        screen.idle()
    }

    @Test fun aClosedOutTableChosenInAFullReservationShowsTheRuleItBreaks() {
        start()
        screen.clickAt(1225f, 32f) // the toolbar's reservation button
        screen.idle { screen.draw(); screen.shows("2 covers") }
        pickDate(LocalDate.now().plusDays(1)) // tomorrow, when the seed closes table 6 out
        screen.click("2 covers")
        screen.click("Time")
        screen.idle { screen.shows("13:00") }
        screen.click("13:00")
        screen.idle { screen.texts().any { it.startsWith("T ") } }
        screen.click(screen.texts().first { it.startsWith("T ") }) // the tables button opens their list
        screen.idle { screen.shows("Table 6 is closed out.") }
        screen.click("Table 6")

        // the tables button now names the rule the choice breaks
        assertTrue(screen.texts().toString(), screen.texts().any { it.endsWith(" (4) unavailable\nBreaks 1 rule") })
        screen.click("Changed time") // on to the customer
        screen.draw() // the pager lays out its new page on a draw
        screen.nodes().first { SemanticsActions.SetText in it.config && it.boundsInWindow.width > 0 }.config[SemanticsActions.SetText].action!!(AnnotatedString("Arch"))
        screen.idle { screen.draw(); screen.shows("07700900001 · alice@example.com") }
        screen.click("07700900001 · alice@example.com")
        screen.idle { screen.draw(); screen.shows("Save and continue") }
        screen.click("Save") // the stand-in refuses the closed-out table
        screen.idle { screen.texts().any { it.contains("Table 6 is not available at 13:00.") } }

        // the create's failure shows the refusal's message in the snackbar; the form stays open
        assertTrue(screen.texts().toString(), screen.texts().any { it.contains("Table 6 is not available at 13:00.") } && screen.shows("Save"))
    }

    @Test fun coversEditedInPlaceOnTheGridAreSaved() {
        start()
        screen.draw() // the grid places its bookings' hit areas when it draws
        screen.touch(155f, 180f) // the covers cell at the start of Alice Archer's bar on the grid
        screen.click("+")
        screen.click("Update")
        screen.idle { booking(301).s("PartySize") == "3" }

        assertEquals("3", booking(301).s("PartySize"))
        screen.idle { screen.texts().let { it[it.indexOf("Alice Archer") + 1] == "3" } }
        // the day's list beside the grid shows her party of three
        val texts = screen.texts()
        assertEquals(texts.toString(), "3", texts[texts.indexOf("Alice Archer") + 1])
    }

    @Test fun theSummarysRoomNumberButtonEditsTheRoomNumberAndKeepsTheNotes() {
        start()
        openSummary("Alice Archer")
        // the room number button: the clickable around her (empty) room number's own clickable
        screen.nodes().first { n -> SemanticsActions.OnClick in n.config && n.children.any { c ->
            SemanticsActions.OnClick in c.config && c.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "" } }
            .config[SemanticsActions.OnClick].action!!()
        screen.idle { screen.shows("Update") }
        screen.nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("12"))
        screen.click("Update")
        screen.idle { booking(301).s("RoomNumber") == "12" }

        assertEquals("12 Window please", booking(301).s("RoomNumber") + " " + booking(301).s("Comments"))
    }

    @Test fun aGridTapBetweenServicesShowsTheInBetweenServiceAlert() {
        start()
        screen.draw() // the grid places its cells when it draws
        screen.touch(425f, 330f) // an empty Terrace cell at 14:45: after Lunch's last booking time (14:30), before its end
        screen.draw() // the next draw pass finds the tapped cell
        screen.idle { screen.shows("In Between Service") }

        assertTrue(screen.texts().toString(), screen.shows("In Between Service"))
    }

    /** A long press at ([x], [y]) on the grid, then a drag to ([toX], [toY]) and a release there. */
    private fun drag(x: Float, y: Float, toX: Float, toY: Float) {
        val root = screen.activity.window.decorView
        val t = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, px: Float, py: Float) = root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), action, px, py, 0))
        screen.draw()
        send(android.view.MotionEvent.ACTION_DOWN, x, y)
        var steps = 0
        screen.idle { ++steps > 8 }
        for (i in 1..10) {
            send(android.view.MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10)
            screen.draw()
            screen.idle()
        }
        send(android.view.MotionEvent.ACTION_UP, toX, toY)
        screen.idle()
    }

    @Test fun aBookingDraggedOnTheGridToAnotherTableAndTimeMovesThereOnConfirm() {
        start()
        drag(250f, 180f, 310f, 206f) // Alice Archer's bar from table 1 to table 2, dropped at 13:45
        screen.click("Confirm") // the move dialog: the drop's time is kept
        screen.idle { screen.texts().let { it[it.indexOf("Alice Archer") - 1] == "13:45" } }

        assertEquals("[12] 13:45", booking(301)["Tables"].toString() + " " + booking(301).s("VisitDateTime")!!.substring(11, 16))
        // the day's list shows her at the new time
        val texts = screen.texts()
        assertEquals(texts.toString(), "13:45", texts[texts.indexOf("Alice Archer") - 1])
    }

    @Test fun aBookingDraggedOnTheGridToAnotherTableAndTimeKeepsItsTimeOnKeepOriginalTime() {
        start()
        drag(250f, 180f, 310f, 206f) // as above: table 1 to table 2, dropped at 13:45
        screen.click("Keep original time") // the move dialog: only the table changes
        screen.idle { booking(301)["Tables"].toString() == "[12]" }

        assertEquals("[12] 12:30", booking(301)["Tables"].toString() + " " + booking(301).s("VisitDateTime")!!.substring(11, 16))
    }
}
