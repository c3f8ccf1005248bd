/*
 * Two-argument callback that passes a username and password unchanged to the view model's booking
 * cancellation.
 */
package ui.composables

import app.main.MainViewModel

internal class CancelBookingAdapter(
    private val viewModel: MainViewModel
) : Function2<String, String, Unit> {
    override fun invoke(username: String, password: String) {
        viewModel.cancelBookingWithUsernameAndPassword(username, password)
    }
}
