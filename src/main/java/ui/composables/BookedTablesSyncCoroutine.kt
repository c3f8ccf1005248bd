package ui.composables

import app.bookings.viewstate.BookingState
import kotlinx.coroutines.CoroutineScope

/** Copies the selected booking table into the updated booking item, then re-evaluates the buttons. */
internal class BookedTablesSyncCoroutine(private val bookingState: BookingState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Skipped while no updated item exists; otherwise any earlier table list becomes a
        // single-entry list.
        bookingState.updatedBookingItem.value?.bookedTableNumbers = listOf(bookingState.bookingTable.value)
        bookingState.checkIfResetAndUpdateButtonsEnabled()
    }
}
