/*
 * Draws the plain "OK" text for the login error dialog's button. It takes a row scope so it can be
 * called from a RowScope lambda.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object LoginErrorOkButtonContent {
    @Composable
    fun render(
        @Suppress("UNUSED_PARAMETER") scope: RowScope,
    ) {
        Text(
            text = "OK",
        )
    }
}
