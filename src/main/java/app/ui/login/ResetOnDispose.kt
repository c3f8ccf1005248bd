package app.ui.login

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.flow.StateFlow
import app.bookings.viewstate.LoginState

// Resets the login state when the effect is disposed.
class ResetOnDispose(
    private val loginState: StateFlow<LoginState>
) : DisposableEffectResult {
    /**
     * The state is read at dispose time, so the reset comes from the latest LoginState.
     */
    override fun dispose() {
        loginState.value.reset()
    }
}
