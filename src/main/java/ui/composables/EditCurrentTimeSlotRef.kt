/*
 * Returns the view model's current time slot as a Date? on each call, using the same
 * getCurrentTimeSlotFromDate as CurrentTimeSlotRef.
 */
package ui.composables

import app.main.MainViewModel
import java.util.Date

class EditCurrentTimeSlotRef(
    private val viewModel: MainViewModel
) : () -> Date? {

    override fun invoke() = callEditCurrentTimeSlot()

    fun callEditCurrentTimeSlot() = viewModel.getCurrentTimeSlotFromDate()
}
