/*
 * Draws a title row for the current booking. A start-aligned icon button lowers selectedFlag
 * through SetFalseAction, and the customer's name is centred beside it. The title is read from
 * booking on every composition, so it follows changes to that holder.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.model.booking.Booking

class SummaryContentComposable(
    private val booking: MutableState<Booking?>,
    private val selectedFlag: MutableTransitionState<Boolean>,
) {
    @Composable
    fun content() {
        val modifier = Modifier.fillMaxWidth()
        Box(modifier = modifier) {
            // A new SetFalseAction is created on each recomposition; the button itself has empty
            // content.
            IconButton(
                onClick = SetFalseAction(selectedFlag),
                modifier = Modifier.align(Alignment.CenterStart),
            ) {
            }
            val currentBooking = booking.value
            // A null booking and a booking without a customer both show "Walk In".
            val title = if (currentBooking != null) {
                val customer = currentBooking.customer
                if (customer != null) {
                    // With an empty surname only the first name is shown, with no trailing space.
                    if (customer.surname.isNotEmpty()) {
                        "${customer.firstName} ${customer.surname}"
                    } else {
                        // Just show first name
                        "${customer.firstName}"
                    }
                } else {
                    "Walk In"
                }
            } else {
                "Walk In"
            }

            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}
