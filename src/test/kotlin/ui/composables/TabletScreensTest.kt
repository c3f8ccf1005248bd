package ui.composables

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import android.app.DatePickerDialog
import androidx.core.content.ContextCompat
import com.renvirel.resdiaryplus.R
import android.content.DialogInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.renvirel.resdiaryplus.start.AppScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The tablet screens' jobs, each from MainActivity against the backend stand-in (seeded user staff/secret). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabletScreensTest {
    private lateinit var screen: AppScreen

    @After fun stop() = screen.stop()

    private fun start() {
        screen = AppScreen.launch()
        screen.logIn("staff", "secret")
        screen.idle { !screen.shows("LoginDialogComposable") && screen.shows("Grid View") }
    }

    /** The first switch after the row titled [label]. */
    private fun switchAfter(label: String) = screen.nodes().dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } != true }
        .firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    @Test fun settingsToggleIsSavedAndTheProfileBoxShowsTheUser() {
        start()
        screen.click("Settings", last = true) // the drawer's Settings item
        assertEquals(ToggleableState.On, switchAfter("First preference"))
        screen.click("First preference")
        assertEquals(ToggleableState.Off, switchAfter("First preference"))
        // the settings bar's close button: the clickable just before its title, the last "Settings"
        val all = screen.nodes()
        val title = all.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Settings" } == true }
        all.subList(0, title).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        screen.idle { !screen.shows("First preference") }
        screen.click("Settings", last = true)
        assertEquals(ToggleableState.Off, switchAfter("First preference"))
        // the drawer's profile picture (the user's initials) opens the user profile box
        screen.click("S S")
        assertTrue(screen.texts().toString(), screen.shows("Sam Staff") && screen.shows("staff"))
    }

    /** The toolbar's date, [offset] days from today. */
    private fun day(offset: Int) = SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    @Test fun tablePlanDateMovesWithTheArrowsAndTheCalendar() {
        start()
        screen.clickBeside(day(0), 1) // the arrow right of the date
        assertTrue(screen.texts().toString(), screen.shows(day(1)))
        screen.clickBeside(day(1), -1)
        screen.clickBeside(day(0), -1)
        assertTrue(screen.texts().toString(), screen.shows(day(-1)))
        screen.click(day(-1)) // the date opens the calendar
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val week = Calendar.getInstance().apply { add(Calendar.DATE, 7) }
        picker.updateDate(week[Calendar.YEAR], week[Calendar.MONTH], week[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle { screen.shows(day(7)) }
        assertTrue(screen.texts().toString(), screen.shows(day(7)))
    }

    private fun selected(tab: String) = screen.nodes().first { n -> n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == tab } == true } }
        .config.getOrNull(SemanticsProperties.Selected)

    /** The seeded restaurant (Harbour Kitchen) has today Alice Archer at lunch, Ben Baker at dinner and Cara Cole unallocated. */
    @Test fun bookingListTabsOpenABookingsSummary() {
        start()
        screen.click("booking visibility")
        screen.idle { screen.shows("Alice Archer") }
        assertTrue(screen.texts().toString(), screen.shows("Lunch") && screen.shows("Unallocated") && screen.shows("Cara Cole"))
        screen.click("SEATED")
        assertEquals(true, selected("SEATED"))
        assertEquals(false, selected("UPCOMING"))
        screen.click("UPCOMING")
        screen.click("Alice Archer")
        screen.idle { screen.shows("Ms Alice Archer") }
        // the summary: the customer, her phone, the payments' amounts
        assertTrue(screen.texts().toString(), screen.shows("(+44)07700900001") && screen.shows("Outstanding amount"))
    }

    @Test fun searchFindsBookingsAndCustomersAndOpensTheChosenBooking() {
        start()
        screen.idle { screen.shows("Alice Archer") && screen.texts().none { it.startsWith("Loading") || it.startsWith("Ready") } } // the restaurant's plan (and with it the search's restaurant) has loaded
        screen.click("search visibility")
        screen.type("Search", "Archer", last = true) // the field, by its placeholder
        screen.screenshot(java.io.File("target/search.png")) // a drawn frame, as on a device: the results list is laid out when drawn
        screen.idle { screen.shows("Customer") }
        assertTrue(screen.texts().toString(), screen.shows("Expected Arrival") && screen.shows("07700900001 · alice@example.com"))
        screen.click("Alice Archer") // the first result: her booking today
        screen.idle { screen.shows("Ms Alice Archer") }
        assertTrue(screen.texts().toString(), screen.shows("Cancel booking"))
    }

    @Test fun messagesShowWithTheirCountAndMarkingOneReadLowersIt() {
        start()
        screen.idle { screen.shows("message notification") }
        screen.click("message notification")
        assertTrue(screen.texts().toString(), screen.shows("Messages ( 1 )") && screen.shows("Tonight") && screen.shows("Terrace heaters are out of order."))
        screen.clickBeside("Terrace heaters are out of order.", 1) // the message's read box
        assertTrue(screen.texts().toString(), screen.shows("should show notification tick"))
        screen.click("OK") // saves the read marks and reads the messages back
        screen.idle { screen.shows("Messages ") }
        assertTrue(screen.texts().toString(), screen.shows("Messages ") && !screen.shows("Mark as read") && screen.shows("should show notification tick"))
    }

    /** The drawer's restaurant list: choosing Garden Room loads its day (a walk-in at 18:30 for 3) in place of Harbour Kitchen's. */
    @Test fun drawerRestaurantListSwitchesTheRestaurant() {
        start()
        screen.click("Dropdown menu") // the list beside the restaurant's name in the drawer
        screen.click("Garden Room")
        screen.idle { screen.shows("Walk In") }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Garden Room", "18:30", "Walk In", "3")) && !screen.shows("Alice Archer"))
    }

    /** The grid draws the bookings with no semantics: a tap on Alice Archer's bar (table 1's row, from 12:30) opens her booking; moved meanwhile onto tables 1 and 3 (rows apart), her edit lists both. */
    @Test fun gridBookingTapOpensTheBooking() {
        start()
        screen.idle { screen.shows("Alice Archer") && screen.texts().none { it.startsWith("Loading") || it.startsWith("Ready") } } // the day has loaded
        screen.api("PUT", "Tablet/v1/Restaurant/7/101/BookingEx", """{"Username":"staff","Password":"secret","Booking":{"Id":301,"Tables":[11,13]}}""")
        screen.click("sync button") // the day again
        screen.draw() // the grid places its bookings when it draws
        screen.touch(250f, 180f)
        screen.idle { screen.shows("Ms Alice Archer") }
        assertTrue(screen.texts().toString(), screen.shows("(+44)07700900001") && screen.shows("Cancel booking"))
        screen.draw() // the summary's details lay out on a draw
        screen.clickAt(158f, 332f) // the summary's edit pencil: the edit lists both tables
        screen.idle { screen.shows("Time & duration") }
        assertTrue(screen.texts().toString(), screen.shows("1,3"))
    }

    /** The table plan draws its tables with no semantics: at 12:30 Alice Archer's table is drawn due before her visit time and late after it, and a tap on it opens her booking. */
    @Test fun tablePlanDrawsABookedTableInItsStatusColourAndATapOpensIt() {
        start()
        screen.idle { screen.shows("Alice Archer") && screen.texts().none { it.startsWith("Loading") || it.startsWith("Ready") } }
        screen.click("Table Plan")
        screen.draw() // lays out the timeline under the plan
        screen.click("12:30") // the timeline's time (it comes before the booking list's)
        assertTrue(screen.texts().toString(), screen.shows("Covers 8") && !screen.shows("Ms Alice Archer"))
        val plan = screen.bitmap()
        val visit = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 12); set(java.util.Calendar.MINUTE, 30); set(java.util.Calendar.SECOND, 0) }
        val status = ContextCompat.getColor(screen.activity, if (visit.timeInMillis >= System.currentTimeMillis()) R.color.due else R.color.late)
        val pixels = IntArray(plan.width * plan.height).also { plan.getPixels(it, 0, plan.width, 0, 0, plan.width, plan.height) }
        val table = pixels.indices.filter { pixels[it] == status }
        assertTrue("no table in the status colour", table.isNotEmpty())
        screen.touch(table.map { it % plan.width }.average().toFloat(), table.map { it / plan.width }.average().toFloat())
        screen.idle { screen.shows("Ms Alice Archer") }
        assertTrue(screen.texts().toString(), screen.shows("(+44)07700900001"))
    }

    /** The side bar's refresh fetches the day again: Alice Archer, seated meanwhile on another device, leaves the upcoming bookings for the seated ones. */
    @Test fun refreshFetchesTheDayAgain() {
        start()
        screen.click("booking visibility")
        screen.idle { screen.shows("Alice Archer") }
        screen.api("POST", "Tablet/v1/Restaurant/7/101/Booking/301/ArrivalStatus?newArrivalStatus=FullySeated", "{}")
        screen.click("sync button") // the side bar's refresh button, shown by its icon
        screen.idle { !screen.shows("Alice Archer") }
        assertTrue(screen.texts().toString(), !screen.shows("Alice Archer") && screen.shows("Ben Baker"))
        screen.click("SEATED")
        screen.draw()
        screen.idle { screen.shows("Alice Archer") }
        assertTrue(screen.texts().toString(), screen.shows("Alice Archer"))
    }
}
