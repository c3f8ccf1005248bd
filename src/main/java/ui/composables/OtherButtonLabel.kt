package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class OtherButtonLabel(
    private val text: MutableState<String>
) {
    /**
     * The RowScope argument is not used; the text is read from the state and drawn in white.
     */
    @Composable
    fun render(button: RowScope) {
        Text(
            text.value,
            color = Color.White
        )
    }
}
