package com.renvirel.resdiaryplus.start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.preferences.PreferencesStore
import java.security.Security
import java.time.LocalDate
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The phone (manager) screens from MainActivity on a compact window, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneJobsTest {
    private lateinit var screen: AppScreen

    @After fun stop() = screen.stop()

    private fun booking(name: String) = screen.texts().firstOrNull { name in it }

    private fun stored(id: Int, key: String, restaurant: Int = 101) =
        screen.bookingsToday(restaurant).single { it["Id"]!!.jsonPrimitive.content == "$id" }[key]?.jsonPrimitive?.content

    /** The booking list tab, then the booking [name]'s summary. */
    private fun openBookingList(name: String) {
        screen.click("Booking List")
        screen.idle { screen.draw(); booking(name) != null }
        screen.click(booking(name)!!)
        screen.idle { screen.shows("Diners") }
    }

    /** The phone's login form holds only Continue: it signs in the user an earlier log-in left stored on the device. */
    private fun loggedIn() {
        if (Security.getProvider(KeyStoreStandIn.name) == null) Security.addProvider(KeyStoreStandIn)
        PreferencesStore(RuntimeEnvironment.getApplication()).run { setActiveUsername("staff"); saveCredentials("staff", "secret") }
        screen = AppScreen.launch()
        screen.idle { !screen.shows("LoginDialogComposable") && screen.shows("Overview") }
    }

    /** A phone of 360 by 740 dp, walked by touch from the start: each control touched and each text named shows with a size, on the screen. */
    @Test @Config(qualifiers = "w360dp-h740dp-port") fun aSmallPhoneIsWalkedByTouch() {
        loggedIn()
        val shown = listOf("Expected Covers", "Lunch", "Dinner", "Booking List", "Overview", "Account")
        assertTrue(screen.texts().toString(), shown.all { screen.seen(it) })
        screen.tap("Add")
        screen.idle { screen.shows("Next") }
        screen.tap("Next")
        screen.idle { screen.draw(); screen.shows("3 covers") }
        screen.tap("3 covers")
        screen.idle { screen.draw(); screen.shows("13:00") }
        assertTrue(screen.texts().toString(), screen.seen("13:00"))
        screen.tap("close cancellation reason button")
        screen.idle { !screen.shows("13:00") }
        screen.tap("Booking List")
        screen.idle { screen.draw(); booking("Alice Archer") != null }
        // the row's covers, beside its status icons
        val covers = screen.nodes().let { n -> n.drop(n.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Alice Archer" } == true }) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "2" } == true }
        assertTrue(covers.boundsInWindow.toString(), covers.boundsInWindow.width >= 1 && covers.boundsInWindow.height >= 1)
        screen.tap("Alice Archer")
        screen.idle { screen.shows("Diners") }
        screen.tap("Diners")
        screen.idle { screen.draw(); screen.shows("3 covers") }
        screen.tap("3 covers")
        screen.tap("Confirm")
        screen.idle { screen.texts().let { t -> t[t.indexOf("Alice Archer") + 1] == "3" } }
        assertEquals("3", stored(301, "PartySize"))
        screen.back()
        screen.idle { !screen.shows("BK000301") }
        screen.tap("Account")
        screen.idle { screen.shows("Sign out") }
        screen.tap("Harbour Kitchen", last = true)
        screen.idle { screen.shows("Garden Room") }
        screen.tap("Garden Room")
        screen.idle { screen.shows("Garden Room") && !screen.shows("Harbour Kitchen") && screen.shows("3") }
        assertTrue(screen.texts().toString(), screen.seen("Garden Room") && screen.seen("Expected Covers"))
    }

    @Test fun theAccountModalSignsOut() {
        loggedIn()
        screen.click("Account")
        screen.idle { screen.shows("Sign out") }
        screen.click("Sign out")
        screen.idle { screen.shows("Continue") }
        // the login screen comes over the phone screens, with nobody stored to sign in again
        screen.idle()
        assertTrue(screen.texts().toString(), screen.shows("LoginComposable") && screen.shows("Continue") && !screen.shows("LoginDialogComposable"))
    }

    @Test fun theOverviewShowsTheDaysCoversPerServiceAndFollowsARestaurantSwitch() {
        loggedIn()
        screen.idle { screen.shows("Lunch") && screen.shows("8") }
        // Harbour Kitchen's day: 2 covers at lunch, 4 + 2 at dinner (the service under way opens its areas below its row)
        val t = screen.texts()
        assertTrue(t.toString(), t.windowed(2).containsAll(listOf(listOf("Expected Covers", "8"), listOf("Lunch", "2"), listOf("Dinner", "6"))))
        screen.click("Account")
        screen.idle { screen.shows("Sign out") }
        screen.click("Harbour Kitchen", last = true) // the account modal's restaurant row opens the restaurant list
        screen.idle { screen.shows("Garden Room") }
        screen.click("Garden Room")
        screen.idle { screen.shows("Garden Room") && !screen.shows("Harbour Kitchen") && screen.shows("3") }
        // Garden Room's day: its walk-in of 3 at dinner
        assertTrue(screen.texts().toString(), screen.shows("Garden Room") && !screen.shows("Harbour Kitchen"))
        assertTrue(screen.texts().toString(), screen.texts().subList(0, 4) == listOf("Expected Covers", "3", "Dinner", "3"))
    }

    @Test fun theBookingListOpensABookingsSummary() {
        loggedIn()
        openBookingList("Alice Archer")
        assertTrue(screen.texts().toString(), screen.shows("BK000301") && screen.shows("Window please") && screen.shows("Diners"))
    }

    /** The summary's close (cancel) icon, the first button after its title [reference], then a reason and both confirmations. */
    private fun cancelWithReason(reference: String) {
        screen.clickBeside(reference, 1)
        screen.idle { screen.shows("Cancellation Reasons") }
        screen.click("Customer cancelled", last = true)
        screen.click("Confirm")
        screen.idle { screen.shows("Yes, cancel booking") }
        screen.click("Yes, cancel booking")
    }

    @Test fun aBookingIsCancelledWithAReason() {
        loggedIn()
        openBookingList("Ben Baker")
        cancelWithReason("BK000302")
        screen.idle { booking("Ben Baker") == null }
        assertEquals("Cancelled", stored(302, "Status"))
        assertEquals("1", stored(302, "CancellationReasonId"))
        // the summary closes and the list, reloaded, no longer holds the booking
        assertTrue(screen.texts().toString(), !screen.shows("BK000302") && booking("Ben Baker") == null && screen.shows("Alice Archer"))
    }

    @Test fun aBookingsCoversAreEdited() {
        loggedIn()
        openBookingList("Alice Archer")
        screen.click("Diners")
        screen.idle { screen.draw(); screen.shows("3 covers") }
        screen.click("3 covers")
        screen.click("Confirm")
        screen.idle { screen.texts().let { t -> t[t.indexOf("Alice Archer") + 1] == "3" } }
        assertEquals("3", stored(301, "PartySize"))
        // the edit overlay closes and the list's row shows the new covers
        val t = screen.texts()
        assertTrue(t.toString(), t[t.indexOf("Alice Archer") + 1] == "3" && !screen.shows("Discard"))
    }

    /** Garden Room's security policy asks for a staff name and password: the phone asks for them, and the cancel goes through with them. */
    @Test fun aCancelAskedForCredentialsGoesThroughWithThem() {
        loggedIn()
        screen.click("Account")
        screen.idle { screen.shows("Sign out") }
        screen.click("Harbour Kitchen", last = true)
        screen.idle { screen.shows("Garden Room") }
        screen.click("Garden Room")
        screen.idle { screen.shows("Garden Room") && !screen.shows("Harbour Kitchen") && screen.shows("3") }
        openBookingList("Walk In")
        cancelWithReason("BK000304")
        screen.idle { screen.shows("Credentials") }
        assertEquals("CONFIRMED", stored(304, "Status", 102))
        screen.type("Username", "staff")
        screen.click("Submit", last = true)
        screen.idle { screen.shows("Password") } // staff has no Access ID: the password is asked
        screen.type("Password", "secret")
        screen.click("Continue", last = true)
        screen.idle { !screen.shows("Walk In") }
        assertEquals("Cancelled", stored(304, "Status", 102))
        assertTrue(screen.texts().toString(), !screen.shows("Credentials") && !screen.shows("Walk In"))
    }

    /** Add: today, the party size, a time slot, a found customer, a table, then Confirm: the booking is in the stand-in and on the phone's list. */
    @Test fun aBookingIsCreatedOnThePhone() {
        loggedIn()
        screen.click("Add")
        screen.idle { screen.shows("Next") } // the date step, today chosen
        screen.click("Next")
        screen.idle { screen.draw(); screen.shows("3 covers") }
        screen.click("3 covers")
        screen.idle { screen.draw(); screen.shows("13:00") } // the slots for three
        screen.click("13:00")
        screen.idle { screen.draw(); screen.shows("Search") }
        screen.typeAfter("Search", "Ali")
        screen.idle { screen.draw(); screen.shows("Alice Archer") }
        screen.click("Alice Archer", last = true)
        screen.idle { screen.draw(); screen.shows("Create Booking") } // her details, and the bar with the tables and Create Booking
        screen.click("Table")
        screen.idle { screen.shows("Select Tables") }
        screen.click("Table 3")
        screen.click("Create Booking")
        screen.idle { screen.bookingsToday().size == 4 }

        val made = screen.bookingsToday().single { it["Id"]!!.jsonPrimitive.content.toInt() > 304 }
        val customer = made["Customer"]!!.jsonObject.let { c -> "${c["FirstName"]!!.jsonPrimitive.content} ${c["Surname"]!!.jsonPrimitive.content}" }
        assertEquals(listOf("${LocalDate.now()}T13:00:00", "3", "[13]", "Alice Archer"),
            listOf(made["VisitDateTime"]!!.jsonPrimitive.content, made["PartySize"]!!.jsonPrimitive.content, made["Tables"].toString(), customer))
        screen.click("Booking List")
        screen.idle { screen.draw(); screen.texts().windowed(3).contains(listOf("13:00", "Alice Archer", "3")) }
        assertTrue(screen.texts().toString(), screen.texts().windowed(3).contains(listOf("13:00", "Alice Archer", "3")) && !screen.shows("Create booking"))
        // the chosen customer is updated, not posted again: the stand-in holds her once
        val customers = screen.api("GET", "Tablet/v1/Restaurant/7/101/MagicSearch?searchText=Archer").jsonObject["Categories"]!!.jsonArray
            .single { it.jsonObject["ResultType"]!!.jsonPrimitive.content == "Customer" }.jsonObject["Items"]!!.jsonArray
        assertEquals(listOf("201"), customers.map { it.jsonObject["EntityId"]!!.jsonPrimitive.content })
    }
}
