/*
 * Supplies the white "Complete" label used as button content; the RowScope receiver restricts it
 * to being called inside a row.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Content of the complete button.
 */
object CompleteButtonComposable {
    @Composable
    fun RowScope.renderCompleteButton() {
        Text(
            text = "Complete",
            color = Color.White
        )
    }
}
