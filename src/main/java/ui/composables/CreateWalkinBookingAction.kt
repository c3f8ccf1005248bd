/*
 * No-argument callback that calls createBookingForWalkin on the held view model each time it runs.
 */
package ui.composables

import app.main.MainViewModel

class CreateWalkinBookingAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        createBookingForWalkin()
    }

    fun createBookingForWalkin() {
        viewModel.createBookingForWalkin()
    }
}
