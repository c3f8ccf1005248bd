/*
 * Passes its Int argument unchanged to setStateForService, as do ServiceStateChangeHandler and
 * ServiceStateHandler.
 */
package ui.composables

import app.main.MainViewModel

class ServiceSelectionHandler(private val viewModel: MainViewModel) : (Int) -> Unit {
    override fun invoke(serviceState: Int) = handleServiceSelection(serviceState)

    private fun handleServiceSelection(serviceState: Int) {
        viewModel.setStateForService(serviceState)
    }
}
