/*
 * Holds ready-made composable lambdas for the booking edit screen: three draw an icon from IconRes
 * in its own colors, and one shows a text label from LabelRes.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.model.status.IconRes
import labels.LabelRes

object EditBookingComposables {
    /**
     * Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
     * content color.
     */
    val closeButtonIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = IconRes.closeIcon),
            contentDescription = "Close button",
            tint = Color.Unspecified
        )
    }

    /**
     * The RowScope receiver lets this lambda fill any slot that expects RowScope content.
     */
    val buttonLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = LabelRes.buttonLabel)
        )
    }

    val lockTableIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = IconRes.lockTableIcon),
            contentDescription = "Lock table button",
            tint = Color.Unspecified
        )
    }

    /**
     * Uses the same content description as lockTableIcon, so only the drawable tells the two
     * apart.
     */
    val lockTableIconAlt: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = IconRes.lockTableIconAlt),
            contentDescription = "Lock table button",
            tint = Color.Unspecified
        )
    }
}
