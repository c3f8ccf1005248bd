/*
 * Defines two fixed composable lambdas, each drawing a minus-button icon from a different
 * drawable, so callers can reuse one stable lambda per variant as icon content.
 */
package ui.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.IconRes

object CompactReservationTimesSingletons {
    /**
     * Color.Unspecified skips tinting, so the drawable keeps its own colors, and fillMaxSize makes
     * the icon fill whatever slot hosts it.
     */
    val minusButtonLambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(IconRes.minusButton),
            contentDescription = "minus button",
            modifier = Modifier.fillMaxSize(), tint = Color.Unspecified
        )
    }

    val minusButtonLambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(IconRes.minusButtonAlt),
            contentDescription = "minus button",
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified
        )
    }

}
