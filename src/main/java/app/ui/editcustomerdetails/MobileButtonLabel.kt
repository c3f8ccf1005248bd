/*
 * Draws a white text label whose content is the current value of firstNameState, so the label
 * recomposes whenever that state changes.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class MobileButtonLabel(
    private val firstNameState: MutableState<String>
) {

    @Composable
    fun invoke(button: RowScope) {
        Text(
            text = firstNameState.value,
            color = Color.White
        )
    }
}
