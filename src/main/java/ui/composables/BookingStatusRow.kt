/*
 * Draws a row with an icon and a label for the status of the booking in a shared state. Both are
 * looked up as resources through ids the booking itself provides. Nothing is drawn while the
 * booking is null.
 */
package ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.model.booking.Booking

private class BookingStatusRow(
    private val booking: MutableState<Booking?>,
) {

    @Composable
    fun renderBookingStatus(
        RowScope: RowScope
    ) {
        val bookingNotNull = booking.value
        // Returning early emits no composables, so the row takes no space until a booking is set.
        // The earlier read of `booking.value` still triggers recomposition once one arrives.
        if (bookingNotNull == null) return

        Row(
            verticalAlignment = Alignment.Top
        ) {
            // The icon is tinted white to match the label. It carries an empty content description
            // and 2 dp of end padding.
            Icon(
                painter = painterResource(bookingNotNull.drawableForBookingStatus),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically).padding(end = 2.dp),
                tint = Color.White
            )
            // `stringForBookingStatus` is handed to `stringResource`, so it must be a valid string
            // resource id for every status. The 5 dp start padding spaces the label from the icon.
            Text(
                text = stringResource(bookingNotNull.stringForBookingStatus),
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
