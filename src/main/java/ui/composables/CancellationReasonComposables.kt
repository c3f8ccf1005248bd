/*
 * Holds the composable content for a cancellation-reason close icon and confirm label in
 * reassignable fields; each getter returns whatever its field holds when called.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary

object CancellationReasonComposables {
    /**
     * Passing Color.Unspecified as tint draws the drawable in its own colours instead of tinting
     * it; the string is the icon's accessibility description.
     */
    @JvmField
    var `closeButtonLambda`: @Composable () -> Unit = {
        Icon(
            painterResource(ResIdsSecondary.closeIcon),
            "close cancellation reason button",
            tint = Color.Unspecified
        )
    }

    /**
     * The body never reads buttonScope; the parameter only fixes the lambda's type.
     */
    @JvmField
    var `confirmButtonLambda`: @Composable (buttonScope: RowScope) -> Unit = { buttonScope ->
        // The text size is 18 and the color is Color.White, the same pair used for the
        // choose-promotion label.
        val fontSize = 18.sp
        val color = Color.White
        Text(
            "Confirm cancellation",
            style = TextStyle(color = color, fontSize = fontSize)
        )
    }

    /**
     * Reads the field at call time, so a lambda assigned to closeButtonLambda afterwards is what
     * later callers receive.
     */
    fun getCloseButtonLambda(): @Composable () -> Unit {
        return CancellationReasonComposables.`closeButtonLambda`
    }

    fun getConfirmButtonLambda(): @Composable (buttonScope: RowScope) -> Unit {
        return CancellationReasonComposables.`confirmButtonLambda`
    }
}
