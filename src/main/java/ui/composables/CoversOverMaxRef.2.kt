package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel

/**
 * Returns the view model's text for a slot; a null slot is passed on as is.
 */
class CoversOverMaxRef(
    private val viewModel: MainViewModel
) : (IAvailabilityTimeSlotsModel?) -> String {

    override fun invoke(slot: IAvailabilityTimeSlotsModel?) = callCoversOverMax(slot)

    fun callCoversOverMax(slot: IAvailabilityTimeSlotsModel?) =
        viewModel.getCoversOverMaxCoversForTimeSlot(slot)
}
