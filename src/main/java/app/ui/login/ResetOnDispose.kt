package app.ui.login

import b0.H_2
import li.I_2
import app.bookings.viewstate.LoginState

// Resets the login state when the effect is disposed.
class ResetOnDispose(
    private val loginState: I_2<LoginState>
) : H_2 {
    /**
     * The state is read at dispose time, so the reset comes from the latest LoginState.
     */
    override fun dispose() {
        loginState.getValue().getReset().invoke()
    }
}
