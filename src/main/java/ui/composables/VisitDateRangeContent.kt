/*
 * Shows the booking's visit time span as "start - end" beside a time icon in a row of bold white
 * centered text. The end comes from addMinutesFormatted on the visit date time with the booking's
 * duration, and the start from formatHourMinute.
 */
package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.date.addMinutesFormatted
import app.date.formatHourMinute
import app.model.booking.Booking
import app.model.status.ResIdsSecondary

private class VisitDateRangeContent(
    private val booking: MutableState<Booking?>
) {
    @Composable
    fun content(button: RowScope) {
        // A missing duration falls back to 0 minutes; a missing booking or visit date time leaves
        // time empty.
        val time = booking.value
            ?.visitDateTime
            ?.addMinutesFormatted(
                duration = booking.value?.duration ?: 0
            ) ?: ""
        // Lays out the icon and the text side by side in a row
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Icon(
                painterResource(ResIdsSecondary.visitTimeIcon),
                "Cover icon",
                tint = Color.Unspecified
            )
            val textStyle = TextStyle(
                color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
            // With no visit date time the whole label is empty rather than a lone separator;
            // otherwise the formatted start is joined to time with " - ".
            Text(
                booking.value?.visitDateTime?.let { "${it.formatHourMinute()} - $time" } ?: "",
                Modifier.padding(start = 5.dp).align(Alignment.CenterVertically),
                style = textStyle
            )
        }
    }
}
