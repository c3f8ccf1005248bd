/*
 * Holds the booking state and the section callbacks, so the room number label can be composed
 * inside a Button's row. The label reads bookingState.value, so it recomposes when that state
 * changes. Tapping it goes through RoomNumberClickAction, which reports ROOM_NUMBER.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.model.booking.Booking
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption

class RoomNumberButtonContent(
    private val bookingState: MutableState<Booking>,
    private val onSectionSelected: (BookingSummarySelectedOption) -> Unit,
    private val sectionState: MutableTransitionState<BookingSummarySelectedOption>) {

    /**
     * The caller passes the Button's RowScope, so the text becomes a child of that row.
     */
    @Composable
    fun RoomNumberContent(rowScope: RowScope) {
        with(rowScope) {
            // Remembered so the same source survives recomposition. With indication null, taps on
            // the text show no ripple of their own.
            val interactionSource = remember { MutableInteractionSource() }
            val roomNumberModifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = RoomNumberClickAction(onSectionSelected, sectionState)
                )
            // A null roomNumber shows as empty text; the sample value "5" shows as "5". Because
            // fillMaxWidth makes the text span the row, the whole row width takes taps.
            Text(
                text = bookingState.value.roomNumber.orEmpty(),
                modifier = roomNumberModifier,
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}
