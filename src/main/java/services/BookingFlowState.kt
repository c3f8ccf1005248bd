package services

/**
 * What the view model tells the analytics tracker (app.analytics2.SegmentAnalyticsTracker) about the signed-in
 * user and the feedback flow.
 */
interface BookingFlowState {
    fun identify(id: String, email: String, name: String)

    fun trackJiraFeedback(eventName: String)
}
