/*
 * Row content, such as a button label, that shows the current phone text in white and recomposes
 * whenever that state changes.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

internal class PhoneTextContent(val text:MutableState<String>)
{

    @Composable
    fun RowScope.Content()
    {
        Text(
            text = text.value,
            color = Color.White,
        )
    }

}
