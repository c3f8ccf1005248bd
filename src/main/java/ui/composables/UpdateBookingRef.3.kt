/*
 * Wraps a MainViewModel as a two-argument function: invoke forwards its first string as the
 * username and its second as the password to booking update.
 */
package ui.composables

import app.main.MainViewModel

class UpdateBookingRef(
    private val viewModel: MainViewModel
) : Function2<String, String, Unit> {
    fun updateBooking(username: String, password: String) {
        return viewModel.updateBookingWithUsernameAndPassword(username, password)
    }

    override fun invoke(p1: String, p2: String) {
        updateBooking(p1, p2)
    }
}
