/*
 * Draws a white text label showing the current value of lastNameState, recomposing when that state
 * changes.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class OtherButtonLabel(
    private val lastNameState: MutableState<String>
) {

    @Composable
    fun invoke(button: RowScope) {
        Text(
            text = lastNameState.value,
            color = Color.White
        )
    }
}
