/*
 * Wraps the view model's edit-booking date check as a no-argument callback that forwards
 * unchanged.
 */
package ui.composables

import app.main.MainViewModel

class CheckEditBookingDateRef(
    private val viewModel: MainViewModel
) : () -> Unit {

    override fun invoke() = callCheckEditBookingDate()

    fun callCheckEditBookingDate() = viewModel.checkForEditBookingDate()
}
