/*
 * Callback that passes a chosen arrival status string unchanged to the view model.
 */
package ui.composables

import app.main.MainViewModel

internal class NewArrivalStatusChosenAdapter(
    private val viewModel: MainViewModel
) : Function1<String, Unit> {
    override fun invoke(status: String) {
        viewModel.newArrivalStatusChosenClick(status)
    }
}
