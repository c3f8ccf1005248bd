/*
 * Turns the view model's covers-over-max lookup into a function that maps a time slot model to a
 * string.
 */
package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel

/**
 * Function reference to [MainViewModel.getCoversOverMaxCoversForTimeSlot].
 */
internal class CoversOverMaxRef(private val receiver: MainViewModel) : Function1<IAvailabilityTimeSlotsModel, String> {
    override fun invoke(p1: IAvailabilityTimeSlotsModel): String {
        // The view model's string is returned unchanged.
        return receiver.getCoversOverMaxCoversForTimeSlot(p1)
    }
}
