/*
 * Wraps a MainViewModel as a two-argument function: invoke forwards its first string as the
 * username and its second as the password to booking creation.
 */
package ui.composables

import app.main.MainViewModel

class CreateBookingRef(
    private val viewModel: MainViewModel
) : Function2<String, String, Unit> {
    fun createBooking(username: String, password: String) {
        return viewModel.createBookingWithUsernameAndPassword(username, password)
    }

    override fun invoke(p1: String, p2: String) {
        createBooking(p1, p2)
    }
}
