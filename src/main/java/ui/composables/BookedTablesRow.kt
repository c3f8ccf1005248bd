/*
 * Draws one row with a fixed table icon followed by the booked table numbers of the booking held
 * in a shared state. Because `booking.value` is read inside the composable, the row recomposes
 * whenever that state is given a new booking.
 */
package ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.model.booking.Booking
import app.model.status.ResIdsSecondary

private class BookedTablesRow(
    private val booking: MutableState<Booking?>,
) {

    @Composable
    fun renderBookedTables(
        RowScope: RowScope
    ) {
        // The state is read once per composition. A null booking is not filtered out here, so the
        // icon still shows next to an empty label.
        val bookingNotNull = booking.value

        Row(
            verticalAlignment = Alignment.Top
        ) {
            // `Color.Unspecified` keeps the drawable's own colours instead of tinting it. The size
            // is fixed at an 18 by 18 dp square.
            Icon(
                painter = painterResource(ResIdsSecondary.tableIcon),   // Icon for table
                contentDescription = "table icon",
                modifier = Modifier.height(18.dp).width(18.dp),
                tint = Color.Unspecified
            )
            // Numbers are joined with bare commas, so tables 3 and 7 give "3,7". A null booking or
            // a null number list both fall back to an empty string.
            Text(
                text = bookingNotNull?.bookedTableNumbers?.joinToString(",") ?: "",
                modifier = Modifier.padding(start = 5.dp).align(Alignment.CenterVertically),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            )
        }


    }
}
