/*
 * Passes its Int argument unchanged to setStateForService, as do ServiceSelectionHandler and
 * ServiceStateHandler.
 */
package ui.composables

import app.main.MainViewModel

class ServiceStateChangeHandler(private val viewModel: MainViewModel) : (Int) -> Unit {
    override fun invoke(serviceState: Int) = handleServiceChange(serviceState)

    private fun handleServiceChange(serviceState: Int) {
        viewModel.setStateForService(serviceState)
    }
}
