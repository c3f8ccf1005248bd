/*
 * No-argument callback whose invoke calls the view model's closeCompactBookingProcess, the same
 * target CloseCompactBookingAction calls.
 */
package ui.composables

import app.main.MainViewModel

class CompactBookingCloseAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        closeCompactBookingProcess()
    }

    fun closeCompactBookingProcess() {
        viewModel.closeCompactBookingProcess()
    }
}
