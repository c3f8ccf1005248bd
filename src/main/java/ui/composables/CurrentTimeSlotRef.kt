/*
 * Supplies the current time slot as a no-argument function, and the view model computes it on each
 * call.
 */
package ui.composables

import app.main.MainViewModel
import java.util.Date

/**
 * Function reference to [MainViewModel.getCurrentTimeSlotFromDate].
 */
internal class CurrentTimeSlotRef(private val receiver: MainViewModel) : Function0<Date> {
    override fun invoke(): Date {
        return receiver.getCurrentTimeSlotFromDate()
    }
}
