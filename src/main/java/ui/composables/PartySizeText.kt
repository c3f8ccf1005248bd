/*
 * Draws a booking summary row with the diners icon and the booking's party size as text. The
 * booking comes from shared mutable state, so the number is redrawn when that state changes.
 */
package ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.booking.Booking
import app.model.status.ResIdsSecondary

class PartySizeText(private val booking: MutableState<Booking>) {
    @Composable
    fun render(button: RowScope) {
        // Unlike the date row, this ignores the passed RowScope and only fills the available
        // width, so no vertical alignment within the outer row is applied.
        val modifier = Modifier.fillMaxWidth()
        Row(modifier = modifier) {
            Icon(
                    painter = painterResource(id = ResIdsSecondary.summaryDinersIcon),
                    contentDescription = "booking summary calendar icon",
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.CenterVertically)
            )
            Text(
                    text = booking.value.partySize.toString(),
                    color = Color.White,
                    fontSize = 14.sp,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically)
            )
        }
    }
}
