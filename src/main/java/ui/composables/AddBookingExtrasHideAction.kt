/*
 * Callback that hides the booking-extras panel by setting its visibility target state to false.
 */
package ui.composables

import app.main.MainViewModel

internal class AddBookingExtrasHideAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke(): Unit {
        viewModel.bookingExtrasState.addBookingExtrasVisibility.targetState = false
    }
}
