/*
 * Draws a booking summary row with the time icon and the visit's time range. The visit start and
 * duration are read from shared booking state and handed to VisitTimeFormatter together with a
 * fresh Calendar.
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
import app.util.dates.VisitTimeFormatter
import java.util.Calendar

class VisitDateText(private val booking: MutableState<Booking>) {
    @Composable
    fun render(button: RowScope) {
        // The RowScope argument is not used, and the row only fills the available width.
        val modifier = Modifier.fillMaxWidth()
        Row(modifier = modifier) {
            Icon(
                    painter = painterResource(id = ResIdsSecondary.summaryTimeIcon),
                    contentDescription = "booking summary calendar icon",
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.CenterVertically)
            )
            // Calendar.getInstance creates a new instance on each composition, set to the current
            // time in the default time zone and locale, and it is passed to the formatter along
            // with the visit start's time value and the duration.
            val calendar = Calendar.getInstance()
            Text(
                    text = VisitTimeFormatter.formatTimeRange(calendar, booking.value.visitDateTime.time, booking.value.duration),
                    color = Color.White,
                    fontSize = 14.sp,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically)
            )
        }
    }
}
