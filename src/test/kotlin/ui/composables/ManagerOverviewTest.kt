/*
 * Renders ManagerOverviewComposable in a Robolectric activity at phone size and checks the texts
 * it shows, in semantics-tree order, for expected covers overall and per service. The bookings are
 * dynamic proxies that answer only the getters listed in the helper, so the tests need no booking
 * model.
 */
package ui.composables

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.booking.model.Timeslot
import app.model.booking.Booking
import java.util.LinkedList
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h640dp")
class ManagerOverviewTest {
    /**
     * Searches the view tree depth-first for the first ViewRootForTest, which is the Compose host
     * that setContent adds; returns null if there is none.
     */
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Walks the unmerged semantics tree in pre-order, so a node's own texts come before its
     * children's, which is the order the assertions list them in.
     */
    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    /**
     * Implements Booking through java.lang.reflect.Proxy. Equality is by identity while hashCode
     * is the id, so two proxies with the same id share a hash but stay distinct objects; any other
     * method returns a string.
     */
    private fun booking(id: Int, serviceId: Int, partySize: Int) = Proxy.newProxyInstance(
        Booking::class.java.classLoader, arrayOf(Booking::class.java)
    ) { proxy, m, args ->
        when (m.name) {
            "getId" -> id; "getServiceId" -> serviceId; "getPartySize" -> partySize; "getAreaId" -> 0
            "getUnallocatedBooking" -> false; "equals" -> proxy === args[0]; "hashCode" -> id; else -> "booking $id"
        }
    } as Booking

    /**
     * Composes content in a freshly set up ComponentActivity and idles the main looper so
     * composition and layout run, then collects the shown texts; the !! fails the test if no
     * Compose root was found.
     */
    private fun shownTexts(content: @androidx.compose.runtime.Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return texts(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Of the four bookings, two are distinct objects sharing id 1. The expected total 9 = 2 + 3 +
     * 4 counts id 1 once; per service, Lunch is 2 + 3 = 5 and Dinner is 4.
     */
    @Test fun coversAreSummedOncePerBookingAndPerService() {
        // linkedMapOf keeps insertion order, Lunch then Dinner, which matches the order asserted.
        val services = mutableStateOf(linkedMapOf(1 to "Lunch", 2 to "Dinner"))
        val bookings = mutableStateListOf(booking(1, 1, 2), booking(1, 1, 2), booking(2, 1, 3), booking(3, 2, 4))
        val shown = shownTexts { ManagerOverviewComposable(selectedServices = services, bookings = bookings) }
        assertEquals(listOf("Expected Covers", "9", "Lunch", "5", "Dinner", "4"), shown)
    }

    @Test fun noBookingsShowsNoCoversAndTheEmptyDayText() {
        // With every argument at its default there are no bookings and no services, so the total
        // is 0 and no service line appears.
        assertEquals(listOf("Expected Covers", "0", "No Reservations for today"), shownTexts { ManagerOverviewComposable() })
    }

    @Test fun anAreaWithNoTimeslotsYetLeavesTheCoversCounted() {
        // One area whose timeslot list is empty.
        val timeslots = MutableStateFlow(LinkedList(listOf(Triple(1, "Main", emptyList<Timeslot>()))))
        val services = mutableStateOf(linkedMapOf(1 to "Lunch"))
        val bookings = mutableStateListOf(booking(1, 1, 2))
        val shown = shownTexts { ManagerOverviewComposable(selectedServices = services, bookings = bookings, timeslots = timeslots) }
        // The covers still come out as 2 overall and 2 for Lunch.
        assertEquals(listOf("Expected Covers", "2", "Lunch", "2"), shown)
    }
}
