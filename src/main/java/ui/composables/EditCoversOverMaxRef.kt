/*
 * Forwards the slot, null included, to the same getCoversOverMaxCoversForTimeSlot that
 * CoversOverMaxRef calls, and returns its String? result unchanged.
 */
package ui.composables

import app.main.MainViewModel
import app.booking.model.TimeslotAvailability

class EditCoversOverMaxRef(
    private val viewModel: MainViewModel
) : (TimeslotAvailability?) -> String? {

    override fun invoke(slot: TimeslotAvailability?) =
        callEditCoversOverMax(slot)

    fun callEditCoversOverMax(slot: TimeslotAvailability?) =
        viewModel.getCoversOverMaxCoversForTimeSlot(slot)
}
