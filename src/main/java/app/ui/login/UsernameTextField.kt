package app.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bookings.viewstate.LoginState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/**
 * Decoration of the username text field in the login screen.
 *
 * Shows the current [LoginState.username], collected from [state], around the inner text field,
 * as a single line without visual transformation and with 10dp content padding on every side.
 *
 * @param state The state holder containing the current username.
 */
internal class UsernameTextField(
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
        // The value is collected from state during composition, so the decoration follows the
        // collected username. The interaction source is remembered, so recompositions keep the
        // same instance instead of creating a new one.
        TextFieldDefaults.DecorationBox(
            value = state.collectAsState().value.username,
            innerTextField = innerTextField,
            singleLine = true,
            enabled = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = remember { MutableInteractionSource() },
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(10.dp, 10.dp, 10.dp, 10.dp)
        )
    }
}
