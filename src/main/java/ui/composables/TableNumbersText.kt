/*
 * Draws a booking summary row with the tables icon and the booked table numbers as one line of
 * text. The numbers are read from shared booking state and turned into a string by
 * TableNumberFormatter.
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
import tables.TableNumberFormatter

class TableNumbersText(private val booking: MutableState<Booking>) {
    @Composable
    fun render(button: RowScope) {
        // The RowScope argument is not used here, and the row just fills the available width.
        val modifier = Modifier.fillMaxWidth()
        Row(modifier = modifier) {
            Icon(
                    painter = painterResource(id = ResIdsSecondary.summaryTablesIcon),
                    contentDescription = "booking summary calendar icon",
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.CenterVertically)
            )
            // Formatting of the number list is left to TableNumberFormatter, and the result is
            // clipped to one white 14 sp line, 8 dp after the icon.
            Text(
                    text = TableNumberFormatter.format(booking.value.bookedTableNumbers),
                    color = Color.White,
                    fontSize = 14.sp,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically)
            )
        }
    }
}
