/*
 * Provides one shared composable that draws the close icon for a booking summary.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.renvirel.resdiaryplus.R

object CreateWalkInSingletons {
    /**
     * Color.Unspecified skips tinting, so the drawable keeps its own colours.
     */
    val closeSummaryIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified
        )
    }
}
