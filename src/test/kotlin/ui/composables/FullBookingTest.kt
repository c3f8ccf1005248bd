package ui.composables

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvirel.resdiaryplus.start.AppScreen
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The full and compact reservation, edit and staff credentials on the tablet, each from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FullBookingTest {
    private val screen = AppScreen.launch()

    @After fun stop() = screen.stop()

    private fun start() {
        screen.logIn("staff", "secret")
        screen.idle { screen.shows("Alice Archer") && screen.texts().none { it.startsWith("Loading") || it.startsWith("Ready") } }
    }

    /** Types into the [i]-th text field shown in the activity's window (fields with neither tag nor placeholder). */
    private fun typeAt(i: Int, text: String) {
        screen.nodes().filter { SemanticsActions.SetText in it.config && it.boundsInWindow.width > 0 }[i].config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
        screen.idle()
    }

    /** Types into the last text field of the screen's windows (a dialog's field that already holds text has no placeholder). */
    private fun typeInLastField(text: String) {
        screen.nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
        screen.idle()
    }

    /** Whether the clickable holding the text [text] is disabled. */
    private fun disabled(text: String) = screen.nodes()
        .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }.config.contains(SemanticsProperties.Disabled)

    private fun JsonObject.s(k: String) = this[k]?.jsonPrimitive?.content

    /** The toolbar's reservation button, two covers, then the time step of the side panel. */
    private fun openReservationForTwo() {
        screen.clickAt(1225f, 32f) // the toolbar's second blue button
        screen.idle { screen.shows("2 covers") }
        screen.click("2 covers")
        screen.click("Time")
        screen.idle { screen.shows("13:00") }
    }

    @Test fun aFullReservationForAFoundCustomerIsMade() {
        start()
        openReservationForTwo()
        screen.click("13:00")
        screen.idle { screen.texts().any { it.startsWith("T ") } } // the tables free at 13:00 came
        screen.click(screen.texts().first { it.startsWith("T ") }) // the tables button opens their list
        screen.click("Table 3")
        screen.click("Changed time") // on to the customer
        screen.draw() // the pager lays out its new page on a draw
        typeAt(0, "Arch")
        screen.idle { screen.draw(); screen.shows("07700900001 · alice@example.com") }
        screen.click("07700900001 · alice@example.com")
        screen.idle { screen.draw(); screen.shows("Save and continue") }
        typeAt(7, "Vegan") // the restaurant's custom field, "Dietary needs", after the seven standard fields
        val dietary = screen.viewModel.customerDetailsState.customFields.single()
        screen.click("Save")
        screen.idle { screen.bookingsToday().size == 4 && !screen.shows("Save and continue") }

        val made = screen.bookingsToday().single { it.s("Id")!!.toInt() > 304 }
        assertEquals(listOf("${LocalDate.now()}T13:00:00", "2", "201", "[13]", "Vegan"), listOf(made.s("VisitDateTime"), made.s("PartySize"), made.s("CustomerId"), made["Tables"].toString(), dietary.value))
        screen.idle { screen.draw(); screen.texts().windowed(2).contains(listOf("13:00", "Alice Archer")) } // the list's new row
        assertTrue(screen.texts().toString(), screen.texts().windowed(2).contains(listOf("13:00", "Alice Archer")) && !screen.shows("Save"))
    }

    /** A full reservation for two at the first slot and table, searching "Zed": no one found, the new customer's form. */
    private fun openNewCustomerForm() {
        start()
        openReservationForTwo()
        screen.click("Changed time") // the first slot and its first table stand chosen
        screen.draw()
        typeAt(0, "Zed")
        screen.idle { screen.draw(); screen.shows("Top row") }
        screen.click("Top row") // no one found: a new customer
        screen.idle { screen.draw(); screen.shows("Save and continue") }
    }

    @Test fun aNewCustomerWithoutAPhoneIsNotSaved() {
        openNewCustomerForm()
        // Harbour Kitchen asks for a mobile or other phone: the empty form can't be saved
        assertTrue(disabled("Save") && disabled("Save and continue"))
        assertEquals(3, screen.bookingsToday().size)
    }

    @Test fun anEditedBookingTakesItsNewCoversAndTime() {
        start()
        screen.clickAt(1240f, 89f) // the side bar's booking list
        screen.click("Alice Archer")
        screen.idle { screen.shows("Customer details") }
        screen.draw() // the summary's details lay out on a draw
        screen.clickAt(94f, 332f) // the summary's edit pencil
        screen.idle { screen.shows("Time & duration") }
        screen.click("Covers")
        screen.idle { screen.draw(); screen.shows("3 covers") }
        screen.click("3 covers") // the step's list (the summary column shows 2 covers)
        screen.click("Time & duration")
        screen.idle { screen.draw(); screen.shows("13:00") } // the slots for three
        screen.click("13:00")
        screen.clickAt(960f, 694f) // the update button
        screen.idle { screen.bookingsToday().single { it.s("Id") == "301" }.s("PartySize") == "3" }

        val alice = screen.bookingsToday().single { it.s("Id") == "301" }
        assertEquals(listOf("${LocalDate.now()}T13:00:00", "3"), listOf(alice.s("VisitDateTime"), alice.s("PartySize")))
        screen.idle { screen.draw(); screen.texts().windowed(3).contains(listOf("13:00", "Alice Archer", "3")) }
        assertTrue(screen.texts().toString(), screen.texts().windowed(3).contains(listOf("13:00", "Alice Archer", "3")))
    }

    /** Garden Room asks for staff credentials: its walk-in's cancel (reason chosen, confirmed) is submitted under [user]'s name. */
    private fun cancelGardenWalkInAs(user: String) {
        screen.logIn("garden", "secret")
        screen.idle { screen.shows("Walk In") && screen.texts().none { it.startsWith("Loading") || it.startsWith("Ready") } }
        screen.clickAt(1240f, 89f)
        screen.click("Walk In")
        screen.idle { screen.shows("Cancel booking") }
        screen.click("Cancel booking")
        screen.click("Customer cancelled")
        screen.click("Confirm")
        screen.idle { screen.shows("Credentials") }
        screen.type("Username", user)
        screen.click("Submit", last = true)
    }

    @Test fun theCancelAsksForStaffCredentialsRefusingAWrongPassword() {
        cancelGardenWalkInAs("staff")
        screen.idle { screen.shows("Password") } // staff has no Access ID: the password is asked
        screen.type("Password", "wrong")
        screen.click("Continue")
        repeat(4) { screen.idle() } // the answer refuses the password: the step is asked again

        val walkIn = { screen.bookingsToday(102).single { it.s("Id") == "304" } }
        assertTrue(screen.shows("As configured within Security Policy of your diary's settings") && walkIn().s("Status") != "Cancelled")
        typeInLastField("secret")
        screen.click("Continue")
        screen.idle { !screen.shows("Walk In") }
        assertEquals("Cancelled", walkIn().s("Status"))
        assertTrue(screen.texts().toString(), !screen.shows("Credentials"))
    }

    /** A tap on a free slot of the grid (table 2, the day's first slot) opens the compact booking process in the side panel; covers, time, customer and save make the booking on that table. */
    @Test fun aCompactBookingFromAFreeGridSlotIsMadeOnItsTable() {
        start()
        screen.idle { screen.shows("message notification") }
        screen.draw() // the grid places its cells when it draws
        screen.touch(100f, 206f)
        screen.idle { screen.draw(); screen.shows("2 covers") } // the grid hands the slot on at its next draws
        screen.click("1 cover") // the table's two seats stand chosen: one guest here
        bookAliceCompactlyAt13("1", 12)
    }

    /** A tap on a free table of the plan (table 5, free all day) opens the compact booking process in the side panel; the same steps make the booking on that table. */
    @Test fun aCompactBookingFromAFreePlanTableIsMadeOnItsTable() {
        start()
        screen.click("Table Plan")
        screen.draw(); screen.idle() // lays the plan out
        screen.touch(599f, 608f) // table 5, drawn with no semantics
        screen.idle { screen.draw(); screen.shows("2 covers") }
        screen.click("2 covers") // of the table's four seats
        bookAliceCompactlyAt13("2", 15)
    }

    /** The compact process's steps once the party size is chosen: the 13:00 slot, Alice Archer found, save; the booking for [party] stands on [table] in the stand-in and the list. */
    private fun bookAliceCompactlyAt13(party: String, table: Int) {
        screen.idle { screen.draw(); !disabled("Time") } // the side bar's time step opens once the slots came
        screen.click("Time")
        screen.idle { screen.draw(); screen.shows("orange icon") }
        screen.click("orange icon") // the page's chosen-slot row opens the slot list
        screen.idle { screen.draw(); !screen.shows("Continue button") }
        screen.click("13:00", last = true) // the list's (the plan's timeline lists the times too)
        screen.idle { screen.draw(); screen.shows("Continue button") }
        screen.click("Continue button")
        screen.draw()
        typeAt(0, "Arch")
        screen.idle { screen.draw(); screen.shows("07700900001 · alice@example.com") }
        screen.click("07700900001 · alice@example.com")
        screen.idle { screen.draw(); screen.shows("Save") }
        screen.click("Save")
        screen.idle { screen.bookingsToday().size == 4 }

        val made = screen.bookingsToday().single { it.s("Id")!!.toInt() > 304 }
        assertEquals(listOf("${LocalDate.now()}T13:00:00", party, "201", "[$table]"), listOf(made.s("VisitDateTime"), made.s("PartySize"), made.s("CustomerId"), made["Tables"].toString()))
        screen.idle { screen.draw(); screen.texts().windowed(2).contains(listOf("13:00", "Alice Archer")) } // the list's new row
        assertTrue(screen.texts().toString(), screen.texts().windowed(2).contains(listOf("13:00", "Alice Archer")))
    }

    /** A new customer's details typed in the full process go with the booking: the stand-in creates the customer and books them. */
    @Test fun aFullReservationForANewCustomerCreatesTheCustomer() {
        openNewCustomerForm()
        typeAt(0, "Zoe")
        typeAt(1, "Zed")
        typeAt(2, "07700900999")
        screen.click("Save")
        screen.idle { screen.bookingsToday().size == 4 && !screen.shows("Save and continue") }

        val made = screen.bookingsToday().single { it.s("Id")!!.toInt() > 304 }
        val customer = made["Customer"]!!.jsonObject
        assertEquals(listOf("Zoe", "Zed", "07700900999"), listOf(customer.s("FirstName"), customer.s("Surname"), customer.s("MobileNumber")))
        assertTrue(made.s("CustomerId")!!.toInt() > 0)
        screen.idle { screen.draw(); screen.shows("Zoe Zed") }
        assertTrue(screen.texts().toString(), screen.shows("Zoe Zed"))
    }

    /** Garden Room asks for staff credentials: a user with an Access ID is asked for a PIN; a wrong PIN is refused (the credentials are asked again), the right one cancels. */
    @Test fun theCancelAsksAnAccessIdUserForThePinRefusingAWrongOne() {
        cancelGardenWalkInAs("host")
        screen.idle { screen.shows("Enter your PIN") } // host has moved to an Access ID: the PIN is asked
        for (d in "0000") screen.click(d.toString(), last = true)
        screen.idle { screen.shows("Credentials") }

        val walkIn = { screen.bookingsToday(102).single { it.s("Id") == "304" } }
        assertTrue(screen.shows("As configured within Security Policy of your diary's settings") && walkIn().s("Status") != "Cancelled")
        screen.type("Username", "host")
        screen.click("Submit", last = true)
        screen.idle { screen.shows("Enter your PIN") }
        for (d in "1357") screen.click(d.toString(), last = true)
        screen.idle { !screen.shows("Walk In") }
        assertEquals("Cancelled", walkIn().s("Status"))
        assertTrue(screen.texts().toString(), !screen.shows("Credentials") && !screen.shows("Enter your PIN"))
    }
}
