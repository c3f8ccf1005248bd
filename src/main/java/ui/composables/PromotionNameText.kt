/*
 * Draws the name of a booking's first promotion as small white full-width text; because the
 * booking is held in Compose state, the text recomposes when it changes.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.model.booking.Booking
import androidx.compose.ui.graphics.Color

internal class PromotionNameText(
    private val booking: MutableState<Booking>
) {
    @Composable
    fun drawPromotionName(
        scope: RowScope
    ) {
        // An empty list yields an empty string rather than an index error, and promotions after
        // the first are never shown.
        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            color = Color.White,
            text = if (booking.value.promotions.isNotEmpty()) {
                booking.value.promotions[0].name
            } else {
                ""
            }
        )
    }
}
