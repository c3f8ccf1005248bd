/*
 * Forwards a chosen TimeslotAvailability and its list index to the view model's timeSlotSelected.
 * TimeSlotSelectedRef calls a method of the same name with an IAvailabilityTimeSlotsModel instead.
 */
package ui.composables

import app.main.MainViewModel
import app.booking.model.TimeslotAvailability

class EditTimeSlotSelectedRef(
    private val viewModel: MainViewModel
) : (TimeslotAvailability, Int) -> Unit {

    override fun invoke(slot: TimeslotAvailability, index: Int) =
        callEditTimeSlotSelected(slot, index)

    fun callEditTimeSlotSelected(slot: TimeslotAvailability, index: Int) =
        viewModel.timeSlotSelected(slot, index)
}
