/*
 * Handles a tap on a time slot by moving from the slot list to booking details and flagging a
 * repeat pick of the current time.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.booking.model.TimeslotAvailability
import java.util.Date

class TimeSlotClickHandler constructor(
    val selectedTime: () -> Date,
    val onTimeSlotClicked: (TimeslotAvailability, Int) -> Unit,
    val showTimeSlots: MutableState<Boolean>,
    val showBookingDetails: MutableState<Boolean>,
    val isSameTimeSlot: MutableState<Boolean>,
) : Function2<TimeslotAvailability, Int, Unit> {

    override fun invoke(timeSlot: TimeslotAvailability, position: Int) {
        showTimeSlots.value = false
        showBookingDetails.value = true
        // Dates are compared with equals, so the match must be exact to the millisecond. This flag
        // is only ever set to true here, never reset.
        if (selectedTime() == timeSlot.timeSlot) {
            isSameTimeSlot.value = true
        }
        // The callback runs last, so it sees the updated visibility flags and the same-slot flag.
        onTimeSlotClicked(timeSlot, position)
    }
}
