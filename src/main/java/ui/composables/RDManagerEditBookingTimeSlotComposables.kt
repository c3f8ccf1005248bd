/*
 * Holds two composable minus icons for the booking time slot editor. Both are tinted white and
 * stretched to full width, and they differ only in their drawable resource.
 */
package ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary

object RDManagerEditBookingTimeSlotComposables {
    /**
     * A white tint repaints the whole drawable in one color, unlike the close icons that use
     * Color.Unspecified.
     */
    val minusLambda1 = @Composable {
        Icon(
            painter = painterResource(ResIdsSecondary.minusIcon),
            contentDescription = "minus button",
            tint = Color.White, modifier = Modifier.fillMaxWidth()
        )
    }

    val minusLambda2 = @Composable {
        Icon(
            painter = painterResource(ResIdsSecondary.minusIconAlt), contentDescription = "minus button",
            tint = Color.White, modifier = Modifier.fillMaxWidth()
        )
    }
}
