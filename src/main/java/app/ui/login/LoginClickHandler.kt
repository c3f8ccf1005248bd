package app.ui.login

import androidx.compose.ui.platform.M1_2
import app.bookings.viewstate.LoginState
import b0.m0_2
import ii.O_2
import ii.e0_2
import kotlinx.coroutines.launch
import li.I_2

/**
 * Function object responsible for handling the login button click event.
 *
 * When both username and password are filled in, it marks the login as running,
 * starts a coroutine with the two given states, hides the keyboard and starts the login process.
 * The keyboard is hidden in every case.
 *
 * @param state The [I_2] containing login-related state.
 * @param keyboardController The keyboard controller used to hide the keyboard (if available).
 * @param inProgress The mutable state set to true when login starts.
 * @param animating The second mutable state handed to the coroutine started on click.
 */
internal class LoginClickHandler(
    private val state: I_2<LoginState>,
    private val keyboardController: M1_2?,
    private val inProgress: m0_2<Boolean>,
    private val animating: m0_2<Boolean>
) : () -> Unit {

    /**
     * Called when the login button is clicked. Verifies input fields,
     * updates the progress state, hides the keyboard, and starts login processing.
     */
    override fun invoke() {
        // Empty or whitespace-only input skips the whole login. The keyboard is still hidden
        // below.
        if (state.value.username.isNotBlank() && state.value.password.isNotBlank()) {
            // The running flags are set before the coroutine and startLoginProcess, so the
            // in-progress state is visible before the login begins.
            state.value.setLoginProcess(true)
            inProgress.writeFlag(true)
            O_2
                .a(e0_2.b())
                .launch { inProgress.runAnimationSuspend(animating) }
            keyboardController?.b()
            state.value.startLoginProcess()
        }
        // Runs whether or not the inputs passed. With no keyboard controller, the ?. call does
        // nothing.
        keyboardController?.b()
    }
}
