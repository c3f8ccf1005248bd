package app.bookings.viewstate

import li.u_2

/**
 * Interface for holding app state stores.
 * Provides access to all app state components.
 */
interface AppStateHolder {
    /** Login-related state */
    val loginState: u_2<LoginState>

    /** Intermittent login loading state */
    val intermittentLoginState: u_2<LoginLoadingState>

    /** Main screen visibility state */
    val mainState: u_2<MainScreenState>

    /** Loading progress state */
    val loadingState: u_2<LoadingState>
}
