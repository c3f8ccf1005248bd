/*
 * Draws one row of a booking summary: a calendar icon followed by the date text taken from the
 * view state. render must be called from inside a Row, because it needs that RowScope to align
 * itself.
 */
package ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.state.BookingViewState
import app.model.status.ResIdsSecondary

class BookingDateText(private val state: BookingViewState) {
    @Composable
    fun render(button: RowScope) {
        // The RowScope receiver is what makes align available here, so the row fills the width and
        // is centered vertically in the caller's row.
        val modifier = with(button) { Modifier.fillMaxWidth().align(Alignment.CenterVertically) }
        Row(modifier = modifier) {
            // Color.Unspecified as the tint keeps the drawable's own colors instead of recoloring
            // it.
            Icon(
                    painter = painterResource(id = ResIdsSecondary.summaryDateIcon),
                    contentDescription = "booking summary calendar icon",
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.CenterVertically)
            )
            // One line of white 14 sp text, set 8 dp after the icon and centered vertically.
            Text(
                    text = state.bookingSummaryCardDate,
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically)
            )
        }
    }
}
