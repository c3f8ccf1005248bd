package com.renvirel.resdiaryplus.start

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log in, loading and log out, each from MainActivity against the backend stand-in (seeded user staff/secret). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class StartTest {
    private lateinit var screen: AppScreen

    @After fun stop() = screen.backend.stop()

    @Test fun logInShowsLoadingThenTheRestaurant() {
        screen = AppScreen.launch()
        screen.logIn("staff", "secret")
        screen.idle { screen.texts().any { it.startsWith("Loading") } }
        // the loading screen's progress text, then the restaurant's main screen
        screen.idle { screen.texts().none { it.startsWith("Loading") } }
        assertTrue(screen.texts().toString(), screen.texts().any { "Harbour" in it })
    }

    @Test fun wrongPasswordShowsTheError() {
        screen = AppScreen.launch()
        screen.logIn("staff", "wrong")
        screen.idle { screen.texts().any { "Login failed" in it } }
        assertTrue(screen.texts().toString(), screen.texts().any { "Login failed" in it })
    }

    @Test fun logOutReturnsToTheLogin() {
        screen = AppScreen.launch()
        screen.logIn("staff", "secret")
        screen.idle { screen.texts().none { it.startsWith("Loading") } }
        screen.click("Log out")
        screen.idle { "Continue" in screen.texts() }
        assertTrue(screen.texts().toString(), "Continue" in screen.texts())
    }
}
