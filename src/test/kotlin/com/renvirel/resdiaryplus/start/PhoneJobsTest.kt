package com.renvirel.resdiaryplus.start

import app.preferences.PreferencesStore
import java.security.Security
import org.junit.After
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
        // Harbour Kitchen's day: 2 covers at lunch, 4 + 2 at dinner
        val t = screen.texts()
        assertTrue(t.toString(), t.subList(0, 6) == listOf("Expected Covers", "8", "Lunch", "2", "Dinner", "6"))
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
}
