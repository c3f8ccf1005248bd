package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel

/**
 * Makes the same slot selection call as TimeSlotSelectedRef; both share one view model handler.
 */
class EditTimeSlotSelectedRef(
    private val viewModel: MainViewModel
) : (IAvailabilityTimeSlotsModel, Int) -> Unit {

    override fun invoke(slot: IAvailabilityTimeSlotsModel, index: Int) =
        callEditTimeSlotSelected(slot, index)

    fun callEditTimeSlotSelected(slot: IAvailabilityTimeSlotsModel, index: Int) =
        viewModel.timeSlotSelected(slot, index)
}
