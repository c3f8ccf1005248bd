/*
 * Holds a reusable composable lambda that draws the booking summary's close icon, keeping the
 * drawable's own colors because the tint is unspecified.
 */
package ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary

object BookingSummaryTopBarComposables {
    val closeIconLambda = @Composable {
        Icon(
            painter = painterResource(ResIdsSecondary.closeIcon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified
        )
    }
}
