package app.bookings.viewstate

/**
 * State interface for managing login loading and intermittent state.
 * This interface holds UI state related to login progress and intermittent
 * login processes that occur during the app's login flow.
 */
interface LoginLoadingState {
    /**
     * Indicates whether the device is a tablet.
     */
    val isTablet: Boolean

    /**
     * Current progress of login loading.
     */
    val loginLoadingProgress: Float

    /**
     * Resets all login loading and intermittent state to initial values.
     */
    val reset: () -> Unit

    /**
     * Checks if there is a previously logged-in user.
     *
     * @return True if a last logged-in user exists
     */
    val hasLastLoggedInUser: () -> Boolean

    /**
     * Starts the intermittent login process.
     */
    val startIntermittentLogin: () -> Unit

    /**
     * Starts the main login process.
     */
    val startLoginProcess: () -> Unit
}
