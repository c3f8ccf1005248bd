/*
 * Draws a minus icon from ResIdsSecondary.minusIconAlt that fills all the space its parent gives
 * it, tinted white.
 */
package ui.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary
import androidx.compose.ui.graphics.Color

internal object DurationPickMinusButtonLambda2 {
    @Composable
    fun drawMinusButton() {
        // Icon applies the tint to every drawn pixel, so the drawable's own colours never show and
        // the icon is always white.
        Icon(
            painter = painterResource(ResIdsSecondary.minusIconAlt),
            contentDescription = "minus button",
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }
}
