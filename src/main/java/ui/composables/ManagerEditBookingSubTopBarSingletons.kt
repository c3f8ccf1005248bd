/*
 * Keeps one shared composable lambda that draws the sub-top-bar close drawable through the
 * Material 2 Icon.
 */
package ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.renvirel.resdiaryplus.R
import androidx.compose.ui.graphics.Color

internal object ManagerEditBookingSubTopBarSingletons {

    /**
     * Tint is Unspecified, so the drawable is drawn in its own colors.
     */
    val subTopBarCloseIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_sub_top_bar),
            contentDescription = "close cancellation reason button",
            tint = Color.Unspecified
        )
    }

}
