/*
 * Sets a walk-in page in a Robolectric activity with a party of 2 selected out of 1 to 3 and one
 * offered table, then presses its controls through the semantics tree. It checks that choosing a
 * different party size reports the size and empties the table list, and that the two minus buttons
 * report -15 and then 15 minutes.
 */
package ui.composables

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.booking.model.TableSelection
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The walk-in's first page: party size, duration steps and the tables offered for that size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h800dp")
class WalkInCoversTablesTest {
    /**
     * Searches the view tree depth first and returns the first view that is a Compose test root,
     * or null if there is none.
     */
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Flattens a semantics subtree into a list, each node before its children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Matches only a whole Text entry or a whole content-description entry, not part of one.
     */
    private fun SemanticsNode.says(s: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == s } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(s) == true

    /**
     * Keeps every node that has a click action and whose subtree, itself included, carries the
     * label. An outer clickable therefore comes before a matching inner one.
     */
    private fun clickables(all: List<SemanticsNode>, s: String) =
        all.filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { it.says(s) } }

    @Test fun aNewPartySizeDropsTheOfferedTablesAndTheDurationMovesInQuarterHours() {
        val diners = NumberOfDinersStateModel().apply { dinerNumbersState = mutableStateListOf(1, 2, 3) }
        diners.selectedNumberOfDinersState.intValue = 2
        val tables = mutableStateListOf<TableSelection>(TableSelectionModel(listOf(4), mutableStateOf("4 (2)")))
        val sizes = mutableListOf<Int>()
        val steps = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WalkInCoversTablesComposable(
                onDinersChanged = { sizes += it }, onDurationChanged = { steps += it }, dinerSelectionModel = diners,
                walkInBookingProcessStateModel = WalkInBookingProcessStateModel(), tableList = tables
            )
        }
        // Runs the pending main-looper work so that the first composition is done before any node
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the semantics tree again for each click, so it sees the tree as it is after the
        // previous click. Idling afterwards lets callbacks and state changes land before the
        // assertions run.
        val click = { s: String, i: Int ->
            val all = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            clickables(all, s)[i].config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The party size of 2 is already selected, so no size is reported and the table is kept.
        click("2 covers", 0)
        assertEquals(emptyList<Int>(), sizes)
        assertEquals(1, tables.size)

        click("3 covers", 0)
        assertEquals(listOf(3), sizes)
        assertEquals(0, tables.size)

        click("minus button", 0)
        click("minus button", 1)
        assertEquals(listOf(-15, 15), steps)
    }
}
