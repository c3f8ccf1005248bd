/*
 * Draws the close icon for the login error dialog from the secondary resource set. The unspecified
 * tint leaves the drawable's own colours unchanged.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary
import androidx.compose.ui.graphics.Color

internal object LoginErrorCloseIconContent {
    @Composable
    fun render() {
        Icon(
            painter = painterResource(ResIdsSecondary.closeIcon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified,
        )
    }
}
