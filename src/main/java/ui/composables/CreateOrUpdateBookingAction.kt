/*
 * Boolean callback that forwards its flag unchanged, as shouldCreateBooking, to the view model's
 * createOrUpdateBooking each time it is invoked.
 */
package ui.composables

import app.main.MainViewModel

class CreateOrUpdateBookingAction(private val viewModel: MainViewModel) : (Boolean) -> Unit {
    override fun invoke(shouldCreateBooking: Boolean) {
        createOrUpdateBooking(shouldCreateBooking)
    }

    fun createOrUpdateBooking(shouldCreateBooking: Boolean) {
        viewModel.createOrUpdateBooking(shouldCreateBooking)
    }

}
