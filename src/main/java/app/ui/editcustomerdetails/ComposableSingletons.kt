/*
 * Holds two composable lambdas as object fields, so each is created once and can be passed to
 * other composables as a slot. One draws the back icon with a grey tint, and the other draws the
 * white 16sp button label; both read their resource ids from the status model.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary

internal object ComposableSingletons {
    /**
     * The tint is parsed from its hex string each time the icon composes, not once when the object
     * is created.
     */
    val backButtonLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ResIdsSecondary.backIcon),
            contentDescription = "back button",
            tint = Color(android.graphics.Color.parseColor("#B2B2B1")),
        )
    }

    /**
     * The RowScope receiver lets this lambda serve as the content slot of a Material Button.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ResIdsTertiary.buttonText),
            color = Color.White,
            fontSize = 16.sp,
        )
    }
}
