package ui.composables

import app.bookings.viewstate.BookingState
import kotlinx.coroutines.CoroutineScope

/** Re-evaluates whether the update button is enabled. */
internal class ButtonEnabledCoroutine(private val bookingState: BookingState) {
    /**
     * The scope argument is ignored; only the update-button check runs.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        bookingState.checkUpdateButtonEnabled()
    }
}
