/*
 * Forwards an IAvailabilityTimeSlotsModel and its index to the view model's timeSlotSelected, the
 * same-named method that EditTimeSlotSelectedRef calls with a TimeslotAvailability.
 */
package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel

class TimeSlotSelectedRef(
    private val viewModel: MainViewModel
) : (IAvailabilityTimeSlotsModel, Int) -> Unit {

    override fun invoke(slot: IAvailabilityTimeSlotsModel, index: Int) =
        callTimeSlotSelected(slot, index)

    fun callTimeSlotSelected(slot: IAvailabilityTimeSlotsModel, index: Int) =
        viewModel.timeSlotSelected(slot, index)
}
