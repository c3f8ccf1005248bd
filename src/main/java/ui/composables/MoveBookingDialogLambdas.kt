/*
 * Holds four composable lambdas that draw the white title and three option labels of a
 * move-booking prompt, so a dialog can pass them as slot content.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object MoveBookingDialogLambdas {
    val lambda1 = @Composable {
        Text(
            text = "Move booking alert",
            color = Color.White,
            fontSize = 14.sp
        )
    }
    /**
     * The RowScope receiver makes this fit a button's content slot, and the option labels use 12
     * sp, smaller than the 14 sp title.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = "Yes, change table and time",
            color = Color.White,
            fontSize = 12.sp
        )
    }

    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = "No, change table only",
            color = Color.White,
            fontSize = 12.sp
        )
    }

    val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
            color = Color.White,
            fontSize = 12.sp
        )
    }
}
