/*
 * Wraps the view model's move-from-grid action as a no-argument callback that UI code can invoke
 * directly.
 */
package ui.composables

import app.main.MainViewModel

/**
 * Function reference to [MainViewModel.moveBookingFromGridView].
 */
internal class MoveBookingFromGridRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callMoveBookingFromGrid()
    }

    fun callMoveBookingFromGrid() {
        receiver.moveBookingFromGridView()
    }
}
