/*
 * Wraps a MainViewModel as a two-argument function: invoke forwards its first string as the
 * username and its second as the password to booking cancellation.
 */
package ui.composables

import app.main.MainViewModel

class CancelBookingRef(
    private val viewModel: MainViewModel
) : Function2<String, String, Unit> {
    fun cancelBooking(username: String, password: String) {
        return viewModel.cancelBookingWithUsernameAndPassword(username, password)
    }

    override fun invoke(p1: String, p2: String) {
        cancelBooking(p1, p2)
    }
}
