/*
 * A no-argument click handler that picks the booking-notes section, first telling the callback and
 * then retargeting the shared transition state.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import androidx.compose.animation.core.MutableTransitionState

internal class BookingNotesSelectAction(
    val onSectionSelected: (BookingSummarySelectedOption) -> Unit,
    val selectedSection: MutableTransitionState<BookingSummarySelectedOption>
) : () -> Unit {
    override fun invoke() {
        onSectionSelected(BookingSummarySelectedOption.BOOKING_NOTES)
        // Only the target is set here, so the transition animates from whatever state it currently
        // shows.
        selectedSection.targetState = BookingSummarySelectedOption.BOOKING_NOTES
    }
}
