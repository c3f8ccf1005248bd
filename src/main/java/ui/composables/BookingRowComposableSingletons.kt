/*
 * Holds two reusable composable lambdas for row action buttons, each drawing a white text label,
 * one reading Cancel and one Edit, for use inside a RowScope such as a button's content.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color

object BookingRowComposableSingletons {
    var lambda1: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "Cancel",
                style = TextStyle(color = Color.White),
            )
        }
    var lambda2: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "Edit",
                style = TextStyle(color = Color.White),

            )
        }
}
