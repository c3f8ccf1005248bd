/*
 * Supplies a dialog's title, close icon and action label as composable lambdas held in one object,
 * so callers pass them as slots. The title and label read their text from string resources rather
 * than fixed text, so they change with the app's resources.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary

object PartialAvailabilityDialogLambdas {
    val lambda1 = @Composable {
        Text(
            text = stringResource(id = ResIdsTertiary.partialAvailabilityTitle),
            color = Color.White,
            fontSize = 16.sp
        )
    }

    val lambda2 = @Composable {
        // An unspecified tint keeps the drawable's own colours instead of applying the default
        // content colour.
        Icon(
            painter = painterResource(id = ResIdsSecondary.closeIcon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified
        )
    }

    /**
     * The RowScope receiver matches a button's content slot, and the label uses the platform
     * light-blue colour, the same one as the top bar's cancel text.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = ResIdsTertiary.partialAvailabilityButton),
            color = colorResource(id = android.R.color.holo_blue_light),
            fontSize = 16.sp
        )
    }
}
