/*
 * Holds ready-made composable lambdas for a card error dialog: a white 16 sp title, a close icon
 * in its drawable's own colors, and an OK label. As object properties, each lambda is built once
 * and reused.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.IconRes
import app.model.status.ResIdsTertiary

object ShowCardErrorDialogSingletons {
    val dialogTitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(ResIdsTertiary.cardErrorTitle),
            color = Color.White,
            fontSize = 16.sp
        )
    }

    val closeButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = IconRes.closeIcon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified
        )
    }

    /**
     * Has a RowScope receiver, which matches the content slot of a Material3 button.
     */
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }
}
