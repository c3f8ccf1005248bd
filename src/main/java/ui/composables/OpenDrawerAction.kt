/*
 * Calls syncDashboard(true) on the view model; no drawer state is changed here.
 */
package ui.composables

import app.main.MainViewModel

class OpenDrawerAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.syncDashboard(true)
    }
}
