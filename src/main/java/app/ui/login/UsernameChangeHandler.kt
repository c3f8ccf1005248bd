package app.ui.login

import app.bookings.viewstate.LoginState
import kotlinx.coroutines.flow.StateFlow

/**
 * Forwards text field changes to [LoginState.setUserName].
 *
 * @param state The state holder whose current [LoginState] receives the new username.
 */
internal class UsernameChangeHandler(private val state: StateFlow<LoginState>) : (String) -> Unit {

    /**
     * Called when the input field content changes. Passes the new username to [LoginState].
     *
     * @param u The new username input from the text field.
     */
    override fun invoke(u: String) {
        // Reads state.value on every change, so each edit goes to whichever LoginState the holder
        // has at that moment.
        state.value.setUserName(u)
    }
}
