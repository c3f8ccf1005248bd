package app.bookings.viewstate

import android.content.Intent
import app.booking.model.UserProfile
import app.booking.model.UserRestaurant

/**
 * State interface for managing login screen state.
 * This interface holds all the UI state related to user authentication
 * and login process, including user credentials, login progress, and user management.
 */
interface LoginState {
    /**
     * Indicates whether the device is a tablet.
     */
    val isTablet: Boolean
    /**
     * Current username entered by the user.
     */
    val username: String

    /**
     * Current password entered by the user.
     */
    val password: String

    /**
     * Temporary username held during login process.
     */
    val temporaryHeldUsername: String

    /**
     * List of available user profiles.
     */
    val users: List<UserProfile>

    /**
     * Currently selected user profile.
     */
    val selectedUser: UserProfile?

    /**
     * Current restaurant summary being processed.
     */
    val restaurantSummary: UserRestaurant?

    /**
     * Indicates whether user credentials are being checked.
     */
    val checkingUser: Boolean

    /**
     * Indicates whether login is currently in progress.
     */
    var loginInProgress: Boolean

    /**
     * Whether the user has enabled "Remember Me" functionality.
     */
    var rememberMe: Boolean

    /**
     * Indicates whether the continue button should be displayed.
     */
    val showContinueButton: Boolean

    /**
     * Error message to display during login process.
     */
    val loginError: String

    /**
     * Error message for when login fails.
     */
    val loginErrorMessage: String

    /**
     * Indicates whether login error message should be displayed.
     */
    val showLoginErrorMessage: Boolean

    /**
     * Intent for the app authentication activity.
     */
    var intentForAppAuthActivity: Intent?

    /**
     * Sets the username for login.
     *
     * @param username The username to set
     */
    val setUserName: (String) -> Unit

    /**
     * Processes the authentication intent data.
     *
     * @param intent The authentication intent
     */
    val processAuthIntentData: (intent: Intent) -> Unit

    /**
     * Processes authentication intent errors.
     *
     * @param intent The authentication intent
     */
    val processIntentDataError: (intent: Intent) -> Unit

    /**
     * Sets the password for login.
     *
     * @param password The password to set
     */
    val setPassword: (String) -> Unit

    /**
     * Gets the list of users for selection.
     */
    val getListOfUsers: () -> Unit

    /**
     * Sets the selected user by position.
     *
     * @param position The position of the user in the list
     */
    val setSelectedUser: (position: Int) -> Unit

    /**
     * Sets whether to show the continue button.
     *
     * @param show True to show continue button, false to hide
     */
    val setShowContinueButton: (show: Boolean) -> Unit

    /**
     * Sets whether the user is being checked for validity.
     *
     * @param isChecking True if checking user, false otherwise
     */
    val setCheckUser: (isChecking: Boolean) -> Unit

    /**
     * Sets whether to remember the user's login.
     *
     * @param remember True to remember login, false otherwise
     */
    val setRememberMe: (remember: Boolean) -> Unit

    /**
     * Automatically logs in the user if credentials are available.
     */
    val autoLogin: () -> Unit

    /**
     * Starts the login process setup.
     */
    val startLoginProcess: () -> Unit

    /**
     * Sets the login process state.
     *
     * @param progress True to set login in progress, false otherwise
     */
    val setLoginProcess: (progress: Boolean) -> Unit

    /**
     * Sets up retrofit live data for the given username.
     *
     * @param uName The username
     */
    val setupRetrofitLiveData: (uName: String) -> Unit

    /**
     * Sets the login error message.
     *
     * @param value The error message to set
     */
    val setLoginErrorMessage: (value: String) -> Unit

    /**
     * Shows the login error message.
     */
    val showLoginError: () -> Unit

    /**
     * Closes the login error dialog.
     */
    val closeErrorDialog: () -> Unit

    /**
     * Sets the restaurant summary.
     *
     * @param restaurantSummary The restaurant summary to set
     */
    val setRestaurantSummary: (restaurantSummary: UserRestaurant?) -> Unit

    /**
     * Checks if the current user has migrated to access ID.
     */
    val checkIfUserHasMigratedToAccessId: () -> Unit

    /**
     * Resets all login state to initial values.
     */
    val reset: () -> Unit
}
