/*
 * Exposes the view model's over-max-covers lookup as a callback. A null slot is passed through as
 * is, and the String? result is returned unchanged.
 */
package ui.composables

import app.main.MainViewModel
import app.booking.model.TimeslotAvailability

class CoversOverMaxRef(
    private val viewModel: MainViewModel
) : (TimeslotAvailability?) -> String? {

    override fun invoke(slot: TimeslotAvailability?) = callCoversOverMax(slot)

    fun callCoversOverMax(slot: TimeslotAvailability?) =
        viewModel.getCoversOverMaxCoversForTimeSlot(slot)
}
