/*
 * Composes a TablePlanView for one area with two tables, one booked and one free, then taps a
 * table by sending real down and up touch events to the Compose view to see which callback the tap
 * reaches. Plan coordinates become pixels through the value read from tableScale after the first
 * idle, which the view is expected to have set by then. The two callbacks only record what they
 * are given. The tests compare those records: a booked table should open its booking, and a free
 * one should start a booking with that table.
 */
package ui.composables

import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.text.rememberTextMeasurer
import app.booking.model.TablePlanTable
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanViewStateModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w960dp-h600dp")
class TablePlanViewTest {
    /**
     * A Booking proxy compared by identity, reporting party size 2 and null for every other
     * method; assertSame below checks that this exact object comes back.
     */
    private val booking = Proxy.newProxyInstance(Booking::class.java.classLoader, arrayOf(Booking::class.java)) { proxy, m, args ->
        when (m.name) { "equals" -> proxy === args[0]; "hashCode" -> 1; "getPartySize" -> 2; else -> null }
    } as Booking
    /**
     * Spans x 0 to 100 and y 0 to 100, so its centre is (50, 50); bookingItemRef links it to the
     * booking.
     */
    private val booked = TablePlanModel(id = 1, tableNumber = "1", x = 0f, y = 0f, width = 100f, height = 100f, bookingItemRef = booking)
    /**
     * Spans x 200 to 300 with centre (250, 50), capacity 4 and no booking; the 100-unit gap keeps
     * the two taps apart.
     */
    private val free = TablePlanModel(id = 2, tableNumber = "2", tableCapacity = 4, x = 200f, y = 0f, width = 100f, height = 100f)
    /**
     * Filled by the open-booking callback; JUnit makes a new test instance per test, so it starts
     * empty each time.
     */
    private val opened = mutableListOf<Booking>()
    /**
     * Filled by the start-booking callback and, like opened, empty at the start of each test.
     */
    private val started = mutableListOf<TablePlanTable>()
    /**
     * Starts at 0; if the view never wrote it, every tap would land at pixel (0, 0).
     */
    private val tableScale = mutableFloatStateOf(0f)

    /**
     * Returns the Compose host view, found depth-first, as a plain View, since only
     * dispatchTouchEvent is needed.
     */
    private fun composeRoot(v: View): View? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Shows the plan of one area holding the two tables, then taps at the centre of a table, in plan units. */
    private fun tapAt(x: Float, y: Float) {
        // Builds a fresh activity on each call, so each test composes its own plan.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Most arguments are empty lists, maps and flows, zero offsets and false flags. The
            // ones that matter are tableScale, the two recording callbacks, the booking state, the
            // area map 1 to "Main", and the "Main" tables map.
            TablePlanView(
                Modifier.fillMaxSize(), mutableStateOf(Triple(1, 0, 2026)), mutableStateListOf(), mutableStateOf(Offset.Zero),
                TablePlanViewStateModel(), mutableStateOf(false), mutableStateListOf(), mutableStateOf(mutableMapOf()),
                mutableStateListOf(), tableScale, rememberTextMeasurer(), mutableFloatStateOf(1f), mutableStateOf(PointF()),
                mutableStateOf(false), mutableStateOf(Offset.Zero), mutableStateOf(""), mutableStateOf(LinkedHashMap()),
                mutableStateOf(""), mutableIntStateOf(0), mutableIntStateOf(0), MutableStateFlow(emptyList()),
                MutableStateFlow(emptyList()), {}, MutableStateFlow(0), mutableStateOf(0), mutableStateOf(false),
                mutableStateOf(false), mutableStateOf(Triple(0, 0, Pair(0, 0))), mutableStateOf(false), { opened += it },
                { started += it }, mutableStateMapOf(), mutableStateOf(booking), mutableStateOf(false), mutableStateOf(null),
                mutableStateOf(null), mutableStateListOf(), mutableStateOf(null), mutableStateOf(false), mutableStateOf(false),
                mutableStateListOf(), mutableStateListOf(), mutableStateListOf(), mutableStateMapOf(1 to "Main"),
                mutableMapOf("Main" to mutableMapOf<Int, TablePlanTable>(1 to booked, 2 to free)), {}
            )
        }
        // Composition and layout run here, before the scale is read.
        shadowOf(Looper.getMainLooper()).idle()
        val view = composeRoot(activity.window.decorView)!!
        val time = SystemClock.uptimeMillis()
        // Multiplies plan units by the scale; with a scale of 0.5, for example, (250, 50) becomes
        // (125, 25) pixels.
        val px = x * tableScale.floatValue
        val py = y * tableScale.floatValue
        // Down and up share one down time and are 50 ms apart; the last argument, 0, is the meta
        // state.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, px, py, 0))
        // Idles between the two events so the down is handled before the up arrives.
        shadowOf(Looper.getMainLooper()).idle()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, px, py, 0))
        // The tap's outcome, a callback call, is handled here before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The whole outcome is one booking opened, which is the proxy itself, and nothing started.
     */
    @Test fun tapOnABookedTableOpensItsBooking() {
        tapAt(50f, 50f)
        assertEquals(1, opened.size)
        assertSame(booking, opened[0])
        assertEquals(0, started.size)
    }

    /**
     * The tap hands over the free table's model itself, equal to free, and opens nothing.
     */
    @Test fun tapOnAFreeTableStartsABookingThere() {
        tapAt(250f, 50f)
        assertEquals(listOf<TablePlanTable>(free), started)
        assertEquals(0, opened.size)
    }
}
