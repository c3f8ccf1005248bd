/*
 * Holds one shared composable lambda that draws the close icon untinted.
 */
package ui.composables

import androidx.compose.runtime.Composable

internal object DurationDialogSingletons {
    /**
     * Unspecified tint keeps the drawable's own colours.
     */
    val durationDialogCloseLambda: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            painter = androidx.compose.ui.res.painterResource(app.model.status.IconRes.close),
            "close reassign table",
            tint = androidx.compose.ui.graphics.Color.Unspecified
        )
    }
}
