/*
 * Exposes the view model's card-skip handler as a no-argument function, usable wherever a () ->
 * Unit is expected.
 */
package ui.composables

import app.main.MainViewModel

class CardSkipButtonRef(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    fun skipCardPayment() {
        return viewModel.cardSkipButtonPress()
    }

    override fun invoke() {
        skipCardPayment()
    }
}
