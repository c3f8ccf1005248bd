package ui.composables

import app.bookings.viewstate.BookingState
import kotlinx.coroutines.CoroutineScope

/** Re-evaluates whether the reset and update buttons are enabled. */
internal class ResetButtonCheckCoroutine(private val bookingState: BookingState) {
    /**
     * The scope argument is ignored; only the button check runs.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        bookingState.checkIfResetAndUpdateButtonsEnabled()
    }
}
