/*
 * Calls setStateForPreviousDate on the view model, the same call PreviousDateTapHandler makes.
 */
package ui.composables

import app.main.MainViewModel

class PreviousDateHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = handlePreviousDate()

    private fun handlePreviousDate() {
        viewModel.setStateForPreviousDate()
    }
}
