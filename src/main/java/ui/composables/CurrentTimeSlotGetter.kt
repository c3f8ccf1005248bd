/*
 * Supplier that returns the view model's getCurrentTimeSlotFromDate result, which may be null.
 */
package ui.composables

import app.main.MainViewModel
import java.util.Date

class CurrentTimeSlotGetter(private val viewModel: MainViewModel) : () -> Date? {
    override fun invoke(): Date? {
        return viewModel.getCurrentTimeSlotFromDate()
    }
}
