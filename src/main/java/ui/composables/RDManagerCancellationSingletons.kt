/*
 * Keeps the labels for the keep and cancel booking buttons as single shared lambdas, so every
 * caller passes the same content object. Both labels use 18sp text. The keep label is white.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary

object RDManagerCancellationSingletons {
    /**
     * Typed as a RowScope extension so it can go straight into a Material button's content slot.
     */
    val keepBookingButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            "No, keep Booking",
            style = TextStyle(color = Color.White, fontSize = 18.sp)
        )
    }
    val cancelBookingButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            "Yes, cancel booking",
            // Its button is white, so the label takes the primary button colour.
            style = TextStyle(color = colorResource(ResIdsPrimary.primaryButton), fontSize = 18.sp)
        )
    }
}
