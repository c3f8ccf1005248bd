/*
 * Holds one shared composable lambda that draws the close icon, so callers can pass it as slot
 * content.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.model.status.IconRes
import androidx.compose.ui.graphics.Color

object ComposableSingletons2 {
    /**
     * Color.Unspecified leaves the drawable's own colors untouched.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(IconRes.closeIcon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified
        )
    }
}
