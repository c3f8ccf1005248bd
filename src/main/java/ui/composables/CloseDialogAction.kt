package ui.composables

import app.main.MainViewModel

/**
 * Calls [MainViewModel.openCompactBookingForSlot] and sets the flag to true.
 */
internal class CloseDialogAction(
    private val viewModel: MainViewModel,
    private val flag: w.T_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The flag is set only after openCompactBookingForSlot returns; an exception skips it.
        viewModel.openCompactBookingForSlot()
        flag.f(true)
    }
}
