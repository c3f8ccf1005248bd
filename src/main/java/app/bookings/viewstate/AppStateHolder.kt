package app.bookings.viewstate

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Interface for holding app state stores.
 * Provides access to all app state components.
 */
interface AppStateHolder {
    /** Login-related state */
    val loginState: MutableStateFlow<LoginState>

    /** Intermittent login loading state */
    val intermittentLoginState: MutableStateFlow<LoginLoadingState>

    /** Main screen visibility state */
    val mainState: MutableStateFlow<MainScreenState>

    /** Loading progress state */
    val loadingState: MutableStateFlow<LoadingState>
}
