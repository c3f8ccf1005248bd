/*
 * Click handler that passes the shared lock flag to bookingState.toggleTableLock, which decides
 * how the flag changes; nothing else runs.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.bookings.viewstate.BookingState

/** Click action that toggles table lock. */
private class ToggleLockClickAction(
    private val bookingState: BookingState,
    private val lockState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        bookingState.toggleTableLock(lockState)
    }
}
