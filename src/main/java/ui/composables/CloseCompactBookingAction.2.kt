/*
 * No-argument callback whose invoke calls closeCompactBookingProcess on the held view model, via
 * closeCompactBooking.
 */
package ui.composables

import app.main.MainViewModel

class CloseCompactBookingAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        closeCompactBooking()
    }

    fun closeCompactBooking() {
        viewModel.closeCompactBookingProcess()
    }
}
