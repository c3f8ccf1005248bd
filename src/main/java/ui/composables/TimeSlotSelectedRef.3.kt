/*
 * Adapts the view model's time-slot selection to a two-argument function. Invoke passes the chosen
 * slot and its integer index through unchanged: for example, (slot, 2) becomes
 * timeSlotSelected(slot, 2).
 */
package ui.composables

import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel
import app.main.MainViewModel

class TimeSlotSelectedRef(
    private val viewModel: MainViewModel
) : Function2<IAvailabilityTimeSlotsModel, Int, Unit> {
    fun selectTimeSlot(timeSlot: IAvailabilityTimeSlotsModel, index: Int) {
        return viewModel.timeSlotSelected(timeSlot, index)
    }

    override fun invoke(p1: IAvailabilityTimeSlotsModel, p2: Int) {
        selectTimeSlot(p1, p2)
    }
}
