/*
 * Calls setStateForNextDate on the view model, the same call NextDateTapHandler makes.
 */
package ui.composables

import app.main.MainViewModel

class NextDateHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = handleNextDate()

    private fun handleNextDate() {
        viewModel.setStateForNextDate()
    }
}
