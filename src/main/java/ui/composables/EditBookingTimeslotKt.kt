/*
 * Renders the screen for choosing a new timeslot while editing a booking: a header with the
 * current slot text between two arrow buttons, an optional reset warning, and a slot list below
 * that fills the remaining height. All state is hoisted. The caller owns displayBookingTimeSlot,
 * resetFlag and visibleState, and this code only reads the first two. It writes
 * visibleState.targetState = false to close the screen on back or long press. Arrow taps and list
 * picks go out through onSwitchToTimeSlot and onTimeSlotSelected. Every parameter has a default,
 * so the function can be called with no arguments.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.BookingState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import java.util.Date

/**
 * bookingState provides the list's selected position and slot details. timeSlotDetails formats one
 * slot as text for the list. currentDate is passed on as a function, so the list reads the date
 * itself rather than receiving one fixed when this screen is composed.
 */
@Composable
fun EditBookingTimeslot(bookingState: BookingState = EditBookingStateModel(), timeSlotDetails: (TimeslotAvailability) -> String = { "" }, displayBookingTimeSlot: MutableState<String> = mutableStateOf(""),
                        timeSlots: SnapshotStateList<TimeslotAvailability> = mutableStateListOf(), onTimeSlotSelected: (TimeslotAvailability, Int) -> Unit = { _, _ -> },
                        visibleState: MutableTransitionState<Boolean> = MutableTransitionState(false), resetFlag : MutableState<Boolean> = mutableStateOf(false), onSwitchToTimeSlot:(Int) -> Unit = { },
                        currentDate: () -> Date = { Date() }
){

    // Back only sets visibleState.targetState to false and never calls onTimeSlotSelected, so
    // leaving this way reports no selection from this screen.
    Scaffold(modifier = Modifier.fillMaxSize(),
        topBar = { RDManagerEditBookingSubTopBarComposable(onBackClick = {
                visibleState.targetState = false
            })
        }, containerColor = colorResource(ResIdsPrimary.screenBackground)) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {

            // The header column centres its children horizontally. It holds the arrow row and,
            // below it, the reset warning when that is shown.
            Column(Modifier.fillMaxWidth().background(colorResource(ResIdsPrimary.headerBackground)), horizontalAlignment = Alignment.CenterHorizontally) {

                Box(Modifier.padding(top = 20.dp).fillMaxWidth()) {

                    Row(Modifier.fillMaxWidth().align(Alignment.Center).padding(top = 25.dp, bottom = 25.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {

                        // The left arrow sends -15 and the right arrow sends 15, so the caller
                        // gets a signed step whose sign gives the direction. Nothing here changes
                        // displayBookingTimeSlot, so the centre text updates only when the caller
                        // writes that state.
                        IconButton(
                            onClick = {
                                onSwitchToTimeSlot(-15)

                            }, modifier = Modifier.padding(end = 30.dp).height(40.dp).width(40.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowLeft,
                                contentDescription = null
                            )
                        }



                        Column(horizontalAlignment = Alignment.CenterHorizontally) {

                            // Reading displayBookingTimeSlot.value during composition subscribes
                            // this Text to the state, so it recomposes whenever the caller assigns
                            // a new string.
                            Text(text = displayBookingTimeSlot.value, modifier = Modifier.padding(bottom = 5.dp), color = Color.White, textAlign = TextAlign.Center)


                            // A 1dp-high, 140dp-wide bar drawn in the divider colour underlines
                            // the slot text.
                            Box(Modifier.height(1.dp).width(140.dp).background(colorResource(ResIdsPrimary.divider)))

                        }


                        // Mirrors the left button: its start padding of 30dp matches the left
                        // button's end padding, so the centre column stays centred between the
                        // arrows.
                        IconButton(
                            onClick = {
                                onSwitchToTimeSlot(15)

                            }, modifier = Modifier.padding(start = 30.dp).height(40.dp).width(40.dp)
                        ) {
                            Icon(

                                imageVector = Icons.Filled.KeyboardArrowRight,
                                contentDescription = null
                            )
                        }

                    }
                }

                // The warning appears only while resetFlag.value is true. Nothing in this
                // composable clears the flag, so it stays visible until the caller sets it back to
                // false.
                if(resetFlag.value) {
                    Text(
                        text = stringResource(ResIdsTertiary.timeslotResetMessage),
                        color = colorResource(ResIdsPrimary.warningText),
                        fontSize = 11.sp,

                        )
                }
            }

            // As the only weighted child of this Column, the list takes all leftover height,
            // whatever the 0.5f fraction. The trailing positional arguments after named ones
            // compile only because modifier, onClick and onLongClick sit at their
            // declared positions, so reordering them breaks the call.
            TimeSlotListComposable(modifier = Modifier.weight(0.5f), onClick = { timeSlot: TimeslotAvailability, index: Int ->

                onTimeSlotSelected(timeSlot, index)
            },
                onLongClick = { timeSlot: TimeslotAvailability, index: Int ->
                    visibleState.targetState = false
                    onTimeSlotSelected(timeSlot, index)

                },
                bookingState.bookingTimeSlotPosition, bookingState.timeSlotDetails, timeSlotDetails,
                    currentDate
            )
            }
        }
    }
