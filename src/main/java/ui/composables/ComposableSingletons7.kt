/*
 * Holds one reusable row content lambda that shows the label OK in black text.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletons7 {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "OK", color = Color.Black)
    }
}
