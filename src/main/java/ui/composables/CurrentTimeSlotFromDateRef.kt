/*
 * Supplies the view model's current time slot as a Date? producer, asking the view model again on
 * each call.
 */
package ui.composables

import app.main.MainViewModel
import java.util.Date

class CurrentTimeSlotRef(
    private val viewModel: MainViewModel
) : () -> Date? {

    override fun invoke() = callCurrentTimeSlot()

    fun callCurrentTimeSlot() = viewModel.getCurrentTimeSlotFromDate()
}
