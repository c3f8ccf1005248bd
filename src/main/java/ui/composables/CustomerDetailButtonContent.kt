/*
 * Renders the shared mobile-text state as white button label text, so the label recomposes
 * whenever that state changes.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Button content showing the mobile text
 */
class CustomerDetailButtonContent(
    private val mobileText: androidx.compose.runtime.MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = mobileText.value, color = Color.White)
    }
}
