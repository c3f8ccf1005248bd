package com.renvirel.resdiaryplus.start

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Log in, loading and log out, each from MainActivity against the backend stand-in (seeded user staff/secret), and the
 * sign-in at the identity provider of a user who moved to an Access ID (host). The application starts lazily, in
 * AppScreen.launch, after the browser is installed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    private var seed: java.io.File? = null
    private val screen by lazy { AppScreen.launch(seed) }

    @After fun stop() = screen.stop()

    private fun loggedIn() {
        screen.logIn("staff", "secret")
        screen.idle { !screen.shows("LoginDialogComposable") && screen.shows("Grid View") }
    }

    @Test fun logInOpensTheLoading() {
        screen.logIn("staff", "secret")
        screen.idle { screen.shows("LoginDialogComposable") }
        assertTrue(screen.texts().toString(), screen.shows("LoginDialogComposable") && !screen.shows("UsernameField"))
    }

    @Test fun loadingEndsOnTheRestaurantsMainScreen() {
        loggedIn()
        screen.idle { screen.shows("Alice Archer") }
        assertFalse(screen.texts().toString(), screen.shows("LoginDialogComposable"))
        assertTrue(screen.texts().toString(), screen.shows("Grid View") && screen.shows("Bookings"))
        // the restaurant's day: its name in the drawer, the day's bookings in the list
        assertTrue(screen.texts().toString(), "Harbour Kitchen" in screen.texts() && screen.shows("Alice Archer") && screen.shows("Ben Baker"))
    }

    @Test fun logOutReturnsToTheLogin() {
        loggedIn()
        screen.click("Logout/Switch user")
        screen.idle { screen.shows("UsernameField") }
        assertTrue(screen.texts().toString(), screen.shows("UsernameField") && screen.shows("Continue"))
    }

    @Test fun aWrongPasswordShowsTheError() {
        screen.logIn("staff", "wrong")
        screen.idle { screen.shows("Unable to proceed") }
        assertTrue(screen.texts().toString(), screen.shows("Unable to proceed") && !screen.shows("LoginDialogComposable"))
    }

    @Test fun anEmptyUsernameIsRefused() {
        screen.click("Continue", last = true)
        screen.idle { screen.shows("Login") }
        screen.type("PasswordField", "secret")
        screen.click("Login")
        screen.idle { screen.shows("LoginDialogComposable") || screen.shows("Unable to proceed") }
        // the login button does nothing while a field is blank: no loading, no call, no error
        assertTrue(screen.texts().toString(), screen.shows("UsernameField") && screen.shows("Login"))
        assertFalse(screen.texts().toString(), screen.shows("LoginDialogComposable") || screen.shows("Unable to proceed"))
    }

    /** host has moved to an Access ID: Continue opens the provider's page in the browser; signed in there, the app calls the API with the provider's token and Garden Room's day loads. */
    @Test fun anAccessIdUserSignsInAtTheProvider() {
        screen.logIn("host", "") // Continue opens the provider's page, where host signs in
        screen.idle { screen.shows("Walk In") && screen.texts().none { it.startsWith("Loading") || it.startsWith("Ready") } }
        assertTrue(screen.texts().toString(), "Garden Room" in screen.texts() && screen.shows("Walk In") && !screen.shows("UsernameField"))
    }

    @Test fun aSignInCancelledAtTheProviderShowsTheError() {
        screen.type("UsernameField", "host")
        screen.click("Continue", last = true)
        screen.signInAtProvider(null)
        screen.idle { screen.shows("Unable to proceed") }
        // the app's error dialog tells of the cancel; the login stays, its user name entered, and nothing loads
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Login cancelled") } && screen.texts().containsAll(listOf("host", "Continue")) && !screen.shows("LoginDialogComposable"))
    }

    /**
     * The re-login overlay: the session's token (lasting seconds in this seed) has run out when staff switches to Garden Room
     * from the drawer and the network drops, so a call of the loading fails: the overlay shows and logs staff in again with
     * the stored password; the next load runs on the new token.
     */
    @Test fun anExpiredSessionLogsInAgainThroughTheOverlay() {
        seed = java.io.File("target/seed-short-token.json").apply {
            writeText(java.io.File("stubs/backend/seed.json").readText().replace("\"TokenLifetimeMinutes\": 720", "\"TokenLifetimeMinutes\": 0.4"))
        }
        loggedIn()
        Thread.sleep(24_000) // the token, issued before the loading, has run out
        screen.click("Dropdown menu")
        screen.clickOffline("Garden Room", last = true) { screen.viewModel.mainScreenState.value.showIntermittentLoginStateScreen }
        // a frame at a time: the overlay can hide itself a frame after 100 ms, when its log-in has ended by then
        repeat(100) { if (!screen.shows("Loading user")) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        assertTrue(screen.texts().toString(), screen.shows("Loading user"))
        screen.idle { !screen.shows("Loading user") }
        // the days load on the new token: Harbour Kitchen's, then Garden Room's, which the dropped call left unloaded
        for (restaurant in listOf("Harbour Kitchen", "Garden Room")) {
            screen.click("Dropdown menu")
            screen.click(restaurant, last = true)
            screen.idle { !screen.shows("LoginDialogComposable") }
        }
        screen.idle { screen.shows("Walk In") }
        assertTrue(screen.texts().toString(), screen.shows("Walk In") && !screen.shows("Loading user") && !screen.shows("Unable to proceed"))
    }
}
