/*
 * Draws a modal prompt over a dimmed full-screen backdrop, asking whether a booking moved in the
 * grid view should land on the new time slot. Its visibility is driven by
 * showGridMoveBookingDialogState, which every button resets to false, and the move itself is done
 * by the caller's moveBookingFromGridView. Confirm and Keep original time both set
 * isUpdatingBooking to true first. Keep original time also rewrites the pending
 * BookingReallocation's visit date before moving, while Dismiss only closes the prompt.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.state.BookingViewState
import app.model.booking.BookingReallocation
import com.renvirel.resdiaryplus.R
import java.util.Calendar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoveBookingDialogComposable(
    tablePlanStateModel: BookingViewState,
    isUpdatingBooking: MutableState<Boolean>,
    moveBookingFromGridView: () -> Unit
){
    // The ARGB color has alpha 0xC6 of 0xFF, which is about 78% opaque black, so the screen behind
    // stays faintly visible while the prompt has focus.
    Box(modifier = Modifier.fillMaxSize().background(Color(
                android.graphics.Color.parseColor("#C6000000")
    )
    ),
    contentAlignment = Alignment.Center
    ) {
        // The dialog takes 30% of the backdrop's width; on a 1000dp wide screen that is 300dp.
        Column(
            modifier = Modifier.wrapContentSize().fillMaxWidth(0.3f),
        ) {
            TopAppBar(
                title = { Text("Move Booking") },
                modifier = Modifier.wrapContentSize().fillMaxWidth(),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.ui_orange_primary))
            )
            Column(
                modifier = Modifier.background(colorResource(id = R.color.ui_dialog_background), RoundedCornerShape(5.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                    Text(
                        text = "One Moment...",
                        modifier = Modifier.padding(top = 10.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        color = Color.White
                    )
            Text(
                text = "This move lands the booking on a different time slot from when it was originally made\nDo you mean to do this?",
                modifier = Modifier.padding(top = 10.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                color = Color.White
            )

        // Buttons are stacked vertically and centered, in the order Confirm, Keep original time,
        // Dismiss.
        Column(modifier = Modifier.align(Alignment.CenterHorizontally), verticalArrangement = Arrangement.Center) {
            // Moves the booking with whatever visit date gridMoveBookingItem already carries,
            // which is the new slot, then hides the prompt.
            TextButton(
                onClick = {
                    isUpdatingBooking.value = true
                    moveBookingFromGridView()
                    tablePlanStateModel.showGridMoveBookingDialogState.value = false
                },
                modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.textButtonColors(containerColor = colorResource(id = R.color.ui_orange_primary))
            ) {
                Text("Confirm")
            }
            // gridMoveBookingItem must hold a BookingReallocation, or the cast throws
            // ClassCastException. When its bookingItem is null, no move is started, yet
            // isUpdatingBooking stays true and the prompt still closes.
            TextButton(
                onClick = {
                    isUpdatingBooking.value = true
                    (tablePlanStateModel.gridMoveBookingItem.value as BookingReallocation).bookingItem?.let { bookedBooking ->
                        (tablePlanStateModel.gridMoveBookingItem.value as BookingReallocation).visitDateCal =
                            Calendar.getInstance().apply {
                                time = bookedBooking.visitDateTime
                            }
                        moveBookingFromGridView()
                    }
                    tablePlanStateModel.showGridMoveBookingDialogState.value = false
                },
                modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.textButtonColors(containerColor = colorResource(id = R.color.ui_orange_primary))
            ) {
                Text("Keep original time")
            }
            // Closes the prompt without touching isUpdatingBooking or the pending reallocation, so
            // nothing is moved.
            TextButton(
                onClick = {
                    tablePlanStateModel.showGridMoveBookingDialogState.value = false
                },
                modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.textButtonColors(containerColor = colorResource(id = R.color.ui_orange_primary))
            ) {
                Text("Dismiss")
            }
        }
            }
        }
    }
}
