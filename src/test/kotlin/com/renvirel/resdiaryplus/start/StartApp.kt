package com.renvirel.resdiaryplus.start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The README's start command (`bash build.sh test -Dtest=StartApp`, -Dstart.user/-Dstart.password to log in): starts the
 * app from MyApplication and MainActivity against the backend stand-in, prints what the screen holds and writes
 * it to target/start-screen.png. A user who moved to an Access ID (host) signs in at the identity provider's stand-in,
 * through the browser that AppScreen installs before the application starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    @Test
    fun start() {
        val screen = AppScreen.launch()
        System.getProperty("start.user")?.let { user ->
            screen.logIn(user, System.getProperty("start.password", ""))
            screen.idle { !screen.shows("LoginDialogComposable") && screen.texts().none { it.startsWith("Loading") } }
        }
        println("Screen texts:\n" + screen.texts().joinToString("\n") { "  $it" })
        screen.screenshot(File("target/start-screen.png"))
        screen.stop()
    }
}
