package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

private class ButtonTextContent(
    private val phoneText: MutableState<String>
) {
    /**
     * Row content for a button; the label is read from phoneText.
     */
    @Composable
    fun RowScope.Content() {
        Text(
            text = phoneText.value,
            color = Color.White
        )
    }
}
