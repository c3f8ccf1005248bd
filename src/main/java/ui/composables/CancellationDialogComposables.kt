/*
 * Holds reusable composable lambdas for the cancellation dialog as object properties, so the same
 * instances can be passed as slot content.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import androidx.compose.ui.graphics.Color

/**
 * The close icon keeps its drawable's own colours, because Color.Unspecified turns off tinting.
 * The label lambda has a RowScope receiver, which matches a Material Button's content slot, and
 * draws white 18sp text.
 */
object CancellationDialogComposables {

    /** Close icon of the cancellation dialog. */
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ResIdsSecondary.closeIcon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified
        )
    }

    /** Label inside the dialog's button. */
    val buttonLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ResIdsTertiary.cancellationButtonLabel),
            color = Color.White,
            fontSize = 18.sp
        )
    }
}
