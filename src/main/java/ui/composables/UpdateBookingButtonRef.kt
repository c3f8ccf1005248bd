/*
 * Wraps the view model's update-booking button handler as a no-argument callback for UI code.
 */
package ui.composables

import app.main.MainViewModel

/**
 * Function reference to [MainViewModel.updateBookingButtonClicked].
 */
internal class UpdateBookingButtonRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callUpdateBookingButton()
    }

    fun callUpdateBookingButton() {
        receiver.updateBookingButtonClicked()
    }
}
