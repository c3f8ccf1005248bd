package ui.composables

import app.main.MainViewModel

/**
 * No-argument callback that starts booking creation in the view model.
 */
class CreateBookingRef(
    private val viewModel: MainViewModel
) : () -> Unit {

    override fun invoke() = callCreateBooking()

    fun callCreateBooking() = viewModel.createBookingRDManager()
}
