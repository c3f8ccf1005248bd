package app.ui.login

import app.bookings.viewstate.LoginState
import kotlinx.coroutines.flow.StateFlow

/**
 * Forwards text field changes to [LoginState.setPassword].
 *
 * @param state The state holder whose current [LoginState] receives the new password.
 */
internal class PasswordChangeHandler(private val state: StateFlow<LoginState>) : (String) -> Unit {

    /**
     * Called when the input field content changes. Passes the new password to [LoginState].
     *
     * @param p The new password input from the text field.
     */
    override fun invoke(p: String) {
        // Forwards every keystroke as typed. Nothing here trims or checks the value, so blank
        // input reaches LoginState unchanged.
        state.value.setPassword(p)
    }
}
