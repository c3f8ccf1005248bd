/*
 * Exposes the view model's accept-extras step as a plain no-argument callback.
 */
package ui.composables

import app.main.MainViewModel

internal class AcceptAddBookingExtrasAdapter(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke(): Unit {
        viewModel.onAcceptAddBookingExtras()
    }
}
