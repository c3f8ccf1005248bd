package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel

/**
 * Makes the same view model call as CoversOverMaxRef, including for a null slot.
 */
class EditCoversOverMaxRef(
    private val viewModel: MainViewModel
) : (IAvailabilityTimeSlotsModel?) -> String {

    override fun invoke(slot: IAvailabilityTimeSlotsModel?) =
        callEditCoversOverMax(slot)

    fun callEditCoversOverMax(slot: IAvailabilityTimeSlotsModel?) =
        viewModel.getCoversOverMaxCoversForTimeSlot(slot)
}
