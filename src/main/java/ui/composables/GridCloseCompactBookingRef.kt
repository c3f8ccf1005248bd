/*
 * Packages the grid's close-compact-booking click as a no-argument callback that forwards straight
 * to the view model.
 */
package ui.composables

import app.main.MainViewModel

/**
 * Function reference to [MainViewModel.gridCloseCompactBookingClick].
 */
internal class GridCloseCompactBookingRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callGridCloseCompactBooking()
    }

    fun callGridCloseCompactBooking() {
        receiver.gridCloseCompactBookingClick()
    }
}
