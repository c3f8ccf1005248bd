/*
 * Keeps one shared composable lambda that draws the close drawable through the Material 2 Icon,
 * untinted, so the drawable's own colors show.
 */
package ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.renvirel.resdiaryplus.R
import androidx.compose.ui.graphics.Color

internal object BookingListSingletons {

    val drawerIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Drawer Icon",
            tint = Color.Unspecified
        )
    }
}
