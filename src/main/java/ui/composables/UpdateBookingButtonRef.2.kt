/*
 * Exposes the view model's update-booking button handler as a no-argument click callback.
 */
package ui.composables

import app.main.MainViewModel

class UpdateBookingButtonRef(
    private val viewModel: MainViewModel
) : () -> Unit {

    override fun invoke() = callUpdateBookingButton()

    fun callUpdateBookingButton() = viewModel.updateBookingButtonClicked()
}
