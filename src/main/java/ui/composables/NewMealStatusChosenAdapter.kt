/*
 * Callback that passes a chosen meal status string to the view model for the selected booking.
 */
package ui.composables

import app.main.MainViewModel

internal class NewMealStatusChosenAdapter(
    private val viewModel: MainViewModel
) : Function1<String, Unit> {
    override fun invoke(mealStatus: String) {
        viewModel.newMealStatusChosenForSelectedBooking(mealStatus)
    }
}
