/*
 * Passes its Int argument unchanged to setStateForService, as do ServiceSelectionHandler and
 * ServiceStateChangeHandler.
 */
package ui.composables

import app.main.MainViewModel

class ServiceStateHandler(private val viewModel: MainViewModel) : (Int) -> Unit {
    override fun invoke(serviceState: Int) = handleServiceState(serviceState)

    private fun handleServiceState(serviceState: Int) {
        viewModel.setStateForService(serviceState)
    }
}
