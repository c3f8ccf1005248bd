/*
 * Lets callers get the view model's covers-over-maximum string for a time slot as a plain
 * function. A null slot is passed through as is.
 */
package ui.composables

import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel
import app.main.MainViewModel

class CoversOverMaxRef(
    private val viewModel: MainViewModel
) : Function1<IAvailabilityTimeSlotsModel?, String> {
    override fun invoke(p1: IAvailabilityTimeSlotsModel?): String {
        return viewModel.getCoversOverMaxCoversForTimeSlot(p1)
    }
}
