/*
 * Holds two reusable composable slots for a message notification: an untinted close icon and an
 * "OK" label that takes a RowScope, matching a button's content slot.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary
import androidx.compose.ui.graphics.Color

object MessageNotificationComposables {
    /**
     * The tint is Unspecified, so the icon draws with its own colours instead of the content
     * colour.
     */
    val closeButtonLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ResIdsSecondary.closeIcon),
            tint = Color.Unspecified,
            contentDescription = "close_booking_summary"
        )
    }

    val okButtonLambda: @Composable (RowScope) -> Unit = {
        Text(
            text = "OK",
            fontSize = 20.sp
        )
    }
}
