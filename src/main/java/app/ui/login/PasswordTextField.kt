package app.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bookings.viewstate.LoginState
import D.l_2
import X.R1_2
import b0.b
import c1.h_2
import li.I_2

/**
 * Decoration of the login password text field.
 *
 * Shows the current [LoginState.password], collected from [state], around the inner text field,
 * as a single line masked by a password transformation and with 10dp content padding on every side.
 *
 * @param state The state holder containing password information.
 */
internal class PasswordTextField(
    private val state : I_2<LoginState>
) {
    /**
     * Renders the outlined decoration around [innerTextField].
     *
     * @param innerTextField The text field drawn inside the decoration.
     */
    @Composable
    fun Content(innerTextField: @Composable () -> Unit) {
        // Unlike the username field, this transformation masks what is drawn. The value taken from
        // LoginState stays unmasked. The interaction source is remembered across recompositions.
        R1_2.b(
            value = state.b().value.password,
            innerTextField = innerTextField,
            singleLine = true,
            enabled = true,
            visualTransformation = U0.I_2(),
            interactionSource = remember { l_2.a() },
            contentPadding = R1_2.g(h_2.s(10f), h_2.s(10f), h_2.s(10f), h_2.s(10f))
        )
    }
}
