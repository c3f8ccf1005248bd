package app.bookings.viewstate

/**
 * State interface for managing main screen visibility state.
 * This interface holds all the UI state related to screen visibility
 */
interface MainScreenState {
    /**
     * Indicates whether the device is a tablet.
     */
    val isTablet: Boolean

    /**
     * Indicates whether to show the login screen.
     * True displays the login screen, false hides it.
     */
    val showLoginScreen: Boolean

    /**
     * Every member here is a val with no setter, so an implementation changes these values
     * internally. This flag is not one of the show screen choices.
     */
    val isMigratedUser: Boolean

    /**
     * Indicates whether to show the login process screen.
     * True displays the login process screen, false hides it.
     */
    val showLoginProcessScreen: Boolean

    /**
     * Indicates whether to show the intermittent login state screen.
     * True displays the intermittent login state screen, false hides it.
     */
    val showIntermittentLoginStateScreen: Boolean

    /**
     * Indicates whether to show the main layout screen.
     * True displays the main app layout, false hides it.
     */
    val showMainLayoutScreen: Boolean
}
