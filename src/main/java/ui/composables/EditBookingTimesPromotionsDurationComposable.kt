/*
 * Draws a booking edit screen with a header holding a duration stepper, and gives the remaining
 * height to a time slot list. Data enters only through parameters and leaves only through
 * callbacks. The arrow buttons pass a signed minute delta to onDurationChanged. Nothing here
 * writes durationText or showError, so the title and the error line change only when the caller
 * updates those states. The list gets the selected position and the slots from the BookingState
 * and forwards taps to onTimeSlotSelected.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.BookingState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import java.util.Date

/**
 * Composable for controlling duration features of booking, time promotions of booking
 */
@Composable
fun EditBookingTimesPromotionsDurationComposable(
    editBookingStateModel: BookingState,
    onTimeSlotSelected: (TimeslotAvailability, position: Int) -> Unit = {_, _->},
    durationText: MutableState<String> = mutableStateOf(""),
    showError: MutableState<Boolean> = mutableStateOf(false),
    timeSlotText: (TimeslotAvailability) -> String = {""},
    getCurrentTimeSlotFromDate: () -> Date?,
    onDurationChanged: (Int) -> Unit = {}
) {
    // The outer Box paints the screen background behind everything, and its Column fills it from
    // the top-left corner.
    Box(modifier = Modifier
        .background(colorResource(id = ResIdsPrimary.screenBackground))) {
        Column(modifier = Modifier
            .fillMaxSize()
            .align(Alignment.TopStart)) {
            // The header column spans the full width so its background reaches both edges, and it
            // centres the stepper and the error line horizontally.
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = ResIdsPrimary.headerBackground)), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                ) {
                    // The Row's vertical padding adds to the Box's top padding, so the stepper
                    // sits 20 + 25 = 45dp below the header's top edge and 25dp above the error
                    // line or the header's bottom.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(top = 25.dp, bottom = 25.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Passes only the delta -15 to onDurationChanged. No lower bound is
                        // applied here, so any clamping, such as keeping a 15-minute duration from
                        // going to 0, has to happen in the callback.
                        IconButton(
                            onClick = { onDurationChanged(-15) },
                            modifier = Modifier
                                .padding(end = 30.dp)
                                .height(40.dp)
                                .width(40.dp)
                        ) {
                            // The 11dp arrow sits inside the 40dp button, so the touch target is
                            // much larger than the visible glyph.
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowDown,
                                contentDescription = null,
                                tint = colorResource(id = ResIdsPrimary.errorText),
                                modifier = Modifier.size(11.dp)
                            )
                        }
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Reading durationText.value here makes the title recompose
                            // whenever the caller updates the state.
                            Text(
                                text = durationText.value,
                                modifier = Modifier
                                    .padding(bottom = 5.dp),
                                color = Color.Black,
                                textAlign = TextAlign.Center
                            )
                            // A 1dp by 140dp strip drawn in the divider colour acts as an
                            // underline beneath the duration title.
                            Box(
                                modifier = Modifier
                                    .height(1.dp)
                                    .width(140.dp)
                                    .background(colorResource(id = ResIdsPrimary.divider))
                            )
                        }
                        // Mirrors the down button by passing +15, and likewise applies no upper
                        // bound to the resulting duration.
                        IconButton(
                            onClick = { onDurationChanged(15) },
                            modifier = Modifier
                                .padding(start = 30.dp)
                                .height(40.dp)
                                .width(40.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowUp,
                                contentDescription = null,
                                tint = colorResource(id = ResIdsPrimary.errorText),
                                modifier = Modifier.size(11.dp)
                            )
                        }
                    }
                }
                // Reading showError.value subscribes this composable to the state, so the message
                // appears or disappears on the next recomposition after the caller flips it.
                if (showError.value) {
                    // The message sits inside the header column, so showing it makes the header
                    // taller and the list below shorter.
                    Text(
                        text = stringResource(id = ResIdsTertiary.errorMessage),
                        color = colorResource(id = ResIdsPrimary.errorText),
                        fontSize = 11.sp
                    )
                }
            }
            // This is the Column's only weighted child, so it takes all the height left after the
            // header whatever the 0.5 value is. getCurrentTimeSlotFromDate is passed as a function
            // rather than called here, so the list decides when to read the current date.
            TimeSlotListComposable(
                modifier = Modifier.weight(.5f),
                onClick = onTimeSlotSelected,
                selectedTime = editBookingStateModel.bookingTimeSlotPosition,
                timeSlots = editBookingStateModel.timeSlotDetails,
                formatLabel = timeSlotText,
                currentDate = getCurrentTimeSlotFromDate
            )
        }
    }

}
