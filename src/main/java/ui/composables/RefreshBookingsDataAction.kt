/*
 * No-argument callback; each invocation calls refreshBookingsData on the held view model.
 */
package ui.composables

import app.main.MainViewModel

class RefreshBookingsDataAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        refreshBookingsData()
    }

    fun refreshBookingsData() {
        viewModel.refreshBookingsData()
    }
}
