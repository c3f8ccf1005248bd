/*
 * Wraps the view model's arrival-status click handler as a one-argument function: the chosen
 * status string is passed through unchanged.
 */
package ui.composables

import app.main.MainViewModel

class NewArrivalStatusRef(
    private val viewModel: MainViewModel
) : Function1<String, Unit> {
    fun newArrivalStatusChosen(status: String) {
        return viewModel.newArrivalStatusChosenClick(status)
    }

    override fun invoke(p1: String) {
        newArrivalStatusChosen(p1)
    }
}
