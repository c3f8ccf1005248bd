/*
 * Passes its Int argument unchanged to setTimeOfServiceByServiceId on the view model, as a (Int)
 * -> Unit callback.
 */
package ui.composables

import app.main.MainViewModel

class ServiceTimeHandler(private val viewModel: MainViewModel) : (Int) -> Unit {
    override fun invoke(serviceTime: Int) = handleServiceTime(serviceTime)

    private fun handleServiceTime(serviceTime: Int) {
        viewModel.setTimeOfServiceByServiceId(serviceTime)
    }
}
