/*
 * Shows a full-screen dimmed overlay with a centred dialog that asks whether to cancel a booking.
 * The dialog lists the booking's name, party size and visit date, and offers two buttons. The
 * composable keeps three remembered states. A LaunchedEffect fills them from the booking through
 * the update and set helpers, and the Text calls read them back through the get helpers. The
 * buttons only invoke the caller's callbacks; nothing here hides the overlay.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.date.toDayAndTime
import app.model.booking.Booking
import app.model.status.ResIdsPrimary
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import java.util.Date

/**
 * Public entry point that passes straight through to the private setter below; the two functions
 * after it follow the same pattern.
 */
fun updateBookingName(bookingName: MutableState<String>, value: String) {
    setBookingName(bookingName, value)
}

fun updatePartySizeText(partySizeText: MutableState<String>, value: String) {
    setPartySizeText(partySizeText, value)
}

fun updateVisitDate(visitDate: MutableState<Date>, value: Date) {
    setVisitDate(visitDate, value)
}

/**
 * If no state is passed, the default is a new state holding a BookingItem, built on each call
 * where the default is used.
 */
@Composable
fun RDManagerCancellationConfirmation(
    booking: MutableState<Booking?> = mutableStateOf(BookingItem()),
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Until the effect runs, these hold an empty name, an empty party size and the current time,
    // so the first frame shows a blank line, " pax" and the present day and time.
    val bookingName = remember { mutableStateOf("") }
    val partySizeText = remember { mutableStateOf("") }
    val visitDate = remember { mutableStateOf(Date()) }

    // Reading the value during composition subscribes to it, so replacing the booking recomposes
    // and gives the effect a new key.
    val currentBooking = booking.value

    // The effect restarts only when the key changes by equality. A null booking leaves the
    // previously shown values in place.
    LaunchedEffect(currentBooking) {
        val booking = booking.value
        if (booking != null) {
            updateBookingName(bookingName, booking.bookingNameOrWalkIn)
            // The party size is stored as text, so a party of 4 becomes "4" and shows as "4 pax".
            updatePartySizeText(partySizeText, booking.partySize.toString())
            updateVisitDate(visitDate, booking.visitDateTime)
        }
    }

    // The overlay colour is drawn at 70% opacity so the screen behind stays faintly visible.
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(ResIdsPrimary.overlayBackground).copy(alpha = 0.7f)),
    )
    {
        // Fixed 277dp width, centred in the overlay; the left alignment is overridden per Text by
        // CenterHorizontally.
        Column(
            Modifier
                .width(277.dp)
                .align(Alignment.Center)
                .background(colorResource(ResIdsPrimary.dialogBackground))
                .padding(start = 15.dp, top = 30.dp, end = 15.dp, bottom = 10.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Text(
                text = "Are you sure you want to\n cancel this booking?",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(color = Color.Black, fontSize = 18.sp),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(35.dp))
            Text(
                text = getBookingName(bookingName),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(color = Color.Black, fontSize = 18.sp),
                textAlign = TextAlign.Center
            )
            Text(
                text = getPartySizeText(partySizeText) + " pax",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(color = Color.Black, fontSize = 18.sp),
                textAlign = TextAlign.Center
            )
            // The stored Date is formatted for display only at render time, by toDayAndTime.
            Text(
                text = getVisitDate(visitDate).toDayAndTime(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(color = Color.Black, fontSize = 18.sp),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(45.dp))
            // This button uses the keep-booking content and calls onCancel, which dismisses the
            // question without cancelling.
            Button(
                onClick = { onCancel() },
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(ResIdsPrimary.primaryButton)),
                content = RDManagerCancellationSingletons.keepBookingButtonContent)
            // This button uses the cancel-booking content and calls onConfirm, so confirming means
            // going ahead with the cancellation.
            Button(
                onClick = { onConfirm() },
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                content = RDManagerCancellationSingletons.cancelBookingButtonContent)
        }
    }
}

/**
 * The get and set helpers only read and write the state's value, which keeps every access in one
 * place.
 */
private fun getBookingName(bookingName: MutableState<String>): String {
    return bookingName.value
}

private fun setBookingName(bookingName: MutableState<String>, value: String) {
    bookingName.value = value
}

private fun getPartySizeText(partySizeText: MutableState<String>): String {
    return partySizeText.value
}

private fun setPartySizeText(partySizeText: MutableState<String>, value: String) {
    partySizeText.value = value
}

private fun getVisitDate(visitDate: MutableState<Date>): Date {
    return visitDate.value
}

private fun setVisitDate(visitDate: MutableState<Date>, value: Date) {
    visitDate.value = value
}
