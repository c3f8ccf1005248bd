/*
 * Calls setStateForNextDate on the view model, the same call NextDateHandler makes.
 */
package ui.composables

import app.main.MainViewModel

class NextDateTapHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = handleNextDateTap()

    private fun handleNextDateTap() {
        viewModel.setStateForNextDate()
    }
}
