/*
 * Zero-argument action that passes the shared lock flag to bookingState.toggleTableLock, which
 * decides how the flag changes.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.bookings.viewstate.BookingState

/** Zero-arg action that toggles table lock. */
private class ToggleTableLockAction(
    private val bookingState: BookingState,
    private val lockState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        bookingState.toggleTableLock(lockState)
    }
}
