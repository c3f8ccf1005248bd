/*
 * Exposes the view model's confirm-cancel-booking handler as a no-argument function, usable
 * wherever a () -> Unit is expected.
 */
package ui.composables

import app.main.MainViewModel

class ConfirmCancelBookingRef(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    fun confirmCancelBooking() {
        return viewModel.confirmCancelBookingButtonTapped()
    }

    override fun invoke() {
        confirmCancelBooking()
    }
}
