/*
 * Two-argument callback that passes a username and password unchanged to the view model's booking
 * update.
 */
package ui.composables

import app.main.MainViewModel

internal class UpdateBookingAdapter(
    private val viewModel: MainViewModel
) : Function2<String, String, Unit> {
    override fun invoke(username: String, password: String) {
        viewModel.updateBookingWithUsernameAndPassword(username, password)
    }
}
