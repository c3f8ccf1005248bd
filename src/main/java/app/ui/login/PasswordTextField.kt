package app.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bookings.viewstate.LoginState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/**
 * Decoration of the login password text field.
 *
 * Shows the current [LoginState.password], collected from [state], around the inner text field,
 * as a single line masked by a password transformation and with 10dp content padding on every side.
 *
 * @param state The state holder containing password information.
 */
internal class PasswordTextField(
    private val state : StateFlow<LoginState>
) {
    /**
     * Renders the outlined decoration around [innerTextField].
     *
     * @param innerTextField The text field drawn inside the decoration.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(innerTextField: @Composable () -> Unit) {
        // Unlike the username field, this transformation masks what is drawn. The value taken from
        // LoginState stays unmasked. The interaction source is remembered across recompositions.
        TextFieldDefaults.DecorationBox(
            value = state.collectAsState().value.password,
            innerTextField = innerTextField,
            singleLine = true,
            enabled = true,
            visualTransformation = PasswordVisualTransformation(),
            interactionSource = remember { MutableInteractionSource() },
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(10.dp, 10.dp, 10.dp, 10.dp)
        )
    }
}
