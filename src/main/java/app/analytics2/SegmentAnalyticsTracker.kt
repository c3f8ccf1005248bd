/*
 * Sends user identity and feedback events to Segment analytics, adding the current restaurant's
 * ids from the shared login state. identify stores the user's id, email and name, and later
 * feedback events reuse them. It must therefore run first, or those fields go out empty.
 */
package app.analytics2

import android.content.Context
import android.content.res.Configuration
import com.segment.analytics.kotlin.android.Analytics
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import services.BookingFlowState
import app.bookings.viewstate.AppStateHolder
import app.bookings.viewstate.LoginState

class SegmentAnalyticsTracker(
    private val context: Context,
    private val states: AppStateHolder,
) : BookingFlowState {

    private var userId: String = ""
    private var email: String = ""
    private var userName: String = ""

    /**
     * Large and extra-large screen layouts count as tablets.
     */
    private val isTablet = (context.resources.configuration.screenLayout
            and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Tracker for sending events to Segment
     */
    private val analytics = Analytics("YOUR_SEGMENT_WRITE_KEY", context) {
        trackApplicationLifecycleEvents = true
        // Queued events are sent once three accumulate or every ten seconds, whichever comes
        // first.
        flushAt = 3
        flushInterval = 10
    }

    /**
     * Send an event to Segment
     */
    private fun sendEvent(name: String, properties: JsonObject) { analytics.track(name, properties) }

    /**
     * Identify the user with Segment, along with the restaurant and device details
     */
    override fun identify(id: String, email: String, name: String) {
        // Throws if the login state is not a LoginState; a missing restaurant summary sends
        // diaryId as JSON null.
        val loginState = states.loginState.value as LoginState
        val restaurantSummary = loginState.restaurantSummary
        this.email = email
        userId = id
        userName = name
        analytics.identify(id, buildJsonObject {
            put("email", email)
            put("name", name)
            put("diaryId", restaurantSummary?.id)
            put("userId", id)
            put("Platform", "Android")
            put("Device", if (isTablet) "Tablet" else "Mobile")
        })
    }

    override fun trackJiraFeedback(eventName: String) {
        // Same cast as in identify, with the same failure when the login state is another type.
        val loginState = states.loginState.value as LoginState
        val restaurantSummary = loginState.restaurantSummary
        sendEvent(eventName, buildJsonObject {
            put("type", "Jira")
            put("srcApplicationId", 633)
            put("subjectId", "")
            put("userId", userId)
            // organisationId and diaryId become JSON null when there is no restaurant summary.
            put("organisationId", restaurantSummary?.providerGroupId)
            put("diaryId", restaurantSummary?.id)
            put("email", email)
        })
    }
}
