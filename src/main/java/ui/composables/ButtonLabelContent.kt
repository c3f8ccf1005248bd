/*
 * Wraps a shared text state as a row item that draws it in white; reading text.value inside
 * Content makes the label recompose whenever the state changes.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

private class ButtonLabelContent(private val text: MutableState<String>) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = text.value,
            color = Color.White,
        )
    }
}
