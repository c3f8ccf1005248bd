/*
 * Two-argument callback that passes a username and password unchanged to the view model's booking
 * creation.
 */
package ui.composables

import app.main.MainViewModel

internal class CreateBookingAdapter(
    private val viewModel: MainViewModel
) : Function2<String, String, Unit> {
    override fun invoke(username: String, password: String) {
        viewModel.createBookingWithUsernameAndPassword(username, password)
    }
}
