package app.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.bookings.viewstate.LoginState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Function object responsible for handling the login button click event.
 *
 * When both username and password are filled in, it marks the login as running,
 * starts a coroutine with the two given states, hides the keyboard and starts the login process.
 * The keyboard is hidden in every case.
 *
 * @param state The [StateFlow] containing login-related state.
 * @param keyboardController The keyboard controller used to hide the keyboard (if available).
 * @param inProgress The mutable state set to true when login starts.
 * @param animationAtEnd The loading animation's end state, toggled by the coroutine started on click.
 */
internal class LoginClickHandler(
    private val state: StateFlow<LoginState>,
    private val keyboardController: SoftwareKeyboardController?,
    private val inProgress: MutableState<Boolean>,
    private val animationAtEnd: MutableState<Boolean>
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
            inProgress.value = true
            CoroutineScope(Dispatchers.Default)
                .launch { inProgress.runAnimationSuspend(animationAtEnd) }
            keyboardController?.hide()
            state.value.startLoginProcess()
        }
        // Runs whether or not the inputs passed. With no keyboard controller, the ?. call does
        // nothing.
        keyboardController?.hide()
    }
}

// Toggles the loading animation while the in-progress flag stays set; the first toggle comes quickly.
private suspend fun MutableState<Boolean>.runAnimationSuspend(animationAtEnd: MutableState<Boolean>) {
    var firstTime = true
    while (value) {
        animationAtEnd.value = !animationAtEnd.value
        delay(if (firstTime) 100 else 3000)
        firstTime = false
    }
}
