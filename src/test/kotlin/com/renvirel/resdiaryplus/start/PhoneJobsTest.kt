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

    @After fun stop() { println("PHONE-TEXTS " + screen.texts()); screen.stop() }

    /** The phone's login form holds only Continue: it signs in the user an earlier log-in left stored on the device. */
    private fun loggedIn() {
        if (Security.getProvider(KeyStoreStandIn.name) == null) Security.addProvider(KeyStoreStandIn)
        PreferencesStore(RuntimeEnvironment.getApplication()).run { setActiveUsername("staff"); saveCredentials("staff", "secret") }
        screen = AppScreen.launch()
        screen.idle { !screen.shows("LoginDialogComposable") && screen.shows("Overview") }
    }

    @Test fun theStoredUserIsSignedInToThePhoneScreens() {
        loggedIn()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Booking List", "Overview", "Account")))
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
}
