package ui.composables

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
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

    @After fun stop() {
        screen.idle()
        screen.activity.finish()
        screen.backend.stop()
    }

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode = root(screen.activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(n) + n.children.flatMap { nodes(it) }

    private fun start() {
        screen = AppScreen.launch()
        screen.logIn("staff", "secret")
        screen.idle { !screen.shows("LoginDialogComposable") && screen.texts().none { it.startsWith("Loading") } }
    }

    /** The first switch after the row titled [label]. */
    private fun switchAfter(label: String) = nodes().dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } != true }
        .firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    @Test fun settingsNewMessageToggleIsSavedAndReadBack() {
        start()
        screen.click("Settings", last = true) // the drawer's Settings item
        assertEquals(ToggleableState.On, switchAfter("First preference"))
        screen.click("First preference")
        assertEquals(ToggleableState.Off, switchAfter("First preference"))
        // the settings bar's close button: the clickable just before its title, the last "Settings"
        val all = nodes()
        val title = all.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Settings" } == true }
        all.subList(0, title).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        screen.idle { !screen.shows("First preference") }
        screen.click("Settings", last = true)
        assertEquals(ToggleableState.Off, switchAfter("First preference"))
    }
}
