/*
 * Checks under Robolectric that identify on SegmentAnalyticsTracker leads to the user id "42"
 * being written to the Segment client's shared preferences. The tracker is given a state holder
 * whose only real state is a login flow.
 */
package app.analytics2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.bookings.viewstate.AppStateHolder
import app.bookings.viewstate.LoginState
import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SegmentAnalyticsTrackerTest {
    @Test
    fun identifyHandsTheUserToSegment() {
        val context = RuntimeEnvironment.getApplication()
        val states = object : AppStateHolder {
            override val loginState = MutableStateFlow<LoginState>(LoginStateModel())
            override val intermittentLoginState get() = TODO()
            override val mainState get() = TODO()
            override val loadingState get() = TODO()
        }
        SegmentAnalyticsTracker(context, states).identify("42", "ann@example.com", "Ann")

        val prefs = context.getSharedPreferences("analytics-android-YOUR_SEGMENT_WRITE_KEY", Context.MODE_PRIVATE)
        val deadline = System.currentTimeMillis() + 30_000
        // Repeats until the id appears or 30 seconds pass. Each round runs the main looper's
        // queued work and sleeps 50 ms, so a timeout shows up below as a null id.
        while (prefs.getString("segment.userId", null) == null && System.currentTimeMillis() < deadline) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertEquals("42", prefs.getString("segment.userId", null))
    }
}
