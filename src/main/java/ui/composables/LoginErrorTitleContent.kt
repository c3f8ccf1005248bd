/*
 * Draws the login error dialog's title, "Unable to proceed", as white 16 sp text.
 */
package ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color

internal object LoginErrorTitleContent {
    @Composable
    fun render() {
        Text(
            text = "Unable to proceed",
            color = Color.White,
            fontSize = 16.sp,
        )
    }
}
