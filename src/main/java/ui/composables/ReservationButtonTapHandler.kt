/*
 * Forwards a no-argument call to MainViewModel.createReservationButtonTapped, for use as a () ->
 * Unit callback.
 */
package ui.composables

import app.main.MainViewModel

class ReservationButtonTapHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = reservationButtonTapped()

    private fun reservationButtonTapped() {
        viewModel.createReservationButtonTapped()
    }
}
