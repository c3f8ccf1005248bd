/*
 * Holds two stored composable lambdas, each drawing one ResIdsSecondary icon with a fixed
 * accessibility description, for slots that take no-argument composable content.
 */
package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color

  internal object FullBookingTableSelectionComposables {

    /**
     * Color.Unspecified leaves the icon's drawable colors untinted; the link icon below does the
     * same.
     */
    val closeReassignTableLambda: @Composable () -> Unit = {
        Icon(
            painterResource(ResIdsSecondary.closeIcon),
            "close reassign table",
           tint = Color.Unspecified
        )
    }

    val linkButtonLambda: @Composable () -> Unit = {
        Icon(
            painterResource(ResIdsSecondary.linkIcon),
            "link button",
            tint = Color.Unspecified
        )
    }

}
