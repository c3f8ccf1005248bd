/*
 * Forwards a selected time slot and an Int named hideDuration to the view model, so UI code can
 * report time slot picks through a callback.
 */
package ui.composables

import app.main.MainViewModel
import app.booking.model.TimeslotAvailability

/**
 * Function reference to [MainViewModel.timeSlotSelected].
 */
internal class TimeSlotSelectedRef(private val receiver: MainViewModel) : Function2<TimeslotAvailability, Int, Unit> {
    override fun invoke(p1: TimeslotAvailability, p2: Int) {
        callTimeSlotSelected(p1, p2)
    }

    fun callTimeSlotSelected(timeSlot: TimeslotAvailability, hideDuration: Int) {
        receiver.timeSlotSelected(timeSlot, hideDuration)
    }
}
