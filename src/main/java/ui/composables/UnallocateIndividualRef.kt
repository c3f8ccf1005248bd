/*
 * Exposes the view model's handler for unallocating an individual booking as a no-argument
 * function, usable wherever a () -> Unit is expected.
 */
package ui.composables

import app.main.MainViewModel

class UnallocateIndividualRef(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    fun unallocateIndividualBooking() {
        return viewModel.unallocateIndividualBookingButtonPressed()
    }

    override fun invoke() {
        unallocateIndividualBooking()
    }
}
