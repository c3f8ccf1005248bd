package app.analytics2

import android.content.Context
import android.content.res.Configuration
import kotlinx.serialization.json.JsonObject
import services.BookingFlowState
import app.bookings.viewstate.AppStateHolder
import app.bookings.viewstate.LoginState
import xi.h_2
import xi.t_2

class SegmentAnalyticsTracker(
    private val context: Context,
    private val states: AppStateHolder,
) : BookingFlowState {

    /**
     * Cached by identify so later events carry the same user; these stay empty until identify
     * runs.
     */
    private var userId: String = ""
    private var email: String = ""
    private var userName: String = ""

    /**
     * Large and extra-large screen layouts count as tablets; the size bits are masked out before
     * comparing.
     */
    private val isTablet = (context.resources.configuration.screenLayout
            and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Tracker for sending events to Segment
     */
    private val analytics = zd.a_2.a("YOUR_SEGMENT_WRITE_KEY", context) {
        t(true)
        r(3)
        s(10)
    }

    /**
     * Send an event to Segment
     */
    private fun sendEvent(name: String, properties: JsonObject) { analytics.v(name, properties) }

    /**
     * Identify the user with Segment, along with the restaurant and device details
     */
    override fun identify(id: String, email: String, name: String) {
        // loginState must hold a LoginState or the cast throws; restaurantSummary may be null, and
        // diaryId is then passed as null.
        val loginState = states.loginState.value as LoginState
        val restaurantSummary = loginState.restaurantSummary
        this.email = email
        userId = id
        userName = name
        analytics.r(id,  t_2().also {
            h_2.c(it, "email", email)
            h_2.c(it, "name", name)
            h_2.b(it, "diaryId", restaurantSummary?.id)
            h_2.c(it, "userId", id)
            h_2.c(it, "Platform", "Android")
            h_2.c(it, "Device", if (isTablet) "Tablet" else "Mobile")
        }.a())
    }

    override fun trackJiraFeedback(eventName: String) {
        // userId and email come from the last identify call and are still empty if it has not run.
        val loginState = states.loginState.value as LoginState
        val restaurantSummary = loginState.restaurantSummary
        sendEvent(eventName, t_2().also {
            h_2.c(it, "type", "Jira")
            h_2.b(it, "srcApplicationId", 633)
            h_2.c(it, "subjectId", "")
            h_2.c(it, "userId", userId)
            h_2.b(it, "organisationId", restaurantSummary?.providerGroupId)
            h_2.b(it, "diaryId", restaurantSummary?.id)
            h_2.c(it, "email", email)
        }.a())
    }
}
