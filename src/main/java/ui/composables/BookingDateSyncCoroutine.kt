package ui.composables

import app.bookings.viewstate.BookingState
import app.date.toShortDate
import kotlinx.coroutines.CoroutineScope

/** Derives the booking date from the visit date. */
internal class BookingDateSyncCoroutine(private val bookingState: BookingState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Overwrites bookingDate on every run, so a date set elsewhere is replaced.
        bookingState.bookingDate.value = bookingState.bookingVisitDate.value.toShortDate()
    }
}
