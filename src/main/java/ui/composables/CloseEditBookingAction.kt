/*
 * Closes the edit-booking screen by setting the view model UI state's edit-booking-opened flag to
 * false.
 */
package ui.composables

import app.main.MainViewModel

class CloseEditBookingAction(
    private val viewModel: MainViewModel
) : () -> Unit {

    override fun invoke() = closeEditBooking()

    fun closeEditBooking() = viewModel.uiState.setEditBookingOpened(false)
}
