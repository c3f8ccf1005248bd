/*
 * Calls setStateForPreviousDate on the view model, the same call PreviousDateHandler makes as
 * well.
 */
package ui.composables

import app.main.MainViewModel

class PreviousDateTapHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = handlePreviousDateTap()

    private fun handlePreviousDateTap() {
        viewModel.setStateForPreviousDate()
    }
}
