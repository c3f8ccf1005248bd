package app.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bookings.viewstate.LoginState
import D.l_2
import U0.b0_2
import X.R1_2
import b0.b
import c1.h_2
import li.I_2

/**
 * Decoration of the username text field in the login screen.
 *
 * Shows the current [LoginState.username], collected from [state], around the inner text field,
 * as a single line without visual transformation and with 10dp content padding on every side.
 *
 * @param state The state holder containing the current username.
 */
internal class UsernameTextField(
    private val state : I_2<LoginState>
) {
    /**
     * Renders the outlined decoration around [innerTextField].
     *
     * @param innerTextField The text field drawn inside the decoration.
     */
    @Composable
    fun Content(innerTextField: @Composable () -> Unit) {
        // The value is read from state.b() during composition, so the decoration follows the
        // collected username. The interaction source is remembered, so recompositions keep the
        // same instance instead of creating a new one.
        R1_2.b(
            value = state.b().value.username,
            innerTextField = innerTextField,
            singleLine = true,
            enabled = true,
            visualTransformation = b0_2.a.c(),
            interactionSource = remember { l_2.a() },
            contentPadding = R1_2.g(h_2.s(10f), h_2.s(10f), h_2.s(10f), h_2.s(10f))
        )
    }
}
