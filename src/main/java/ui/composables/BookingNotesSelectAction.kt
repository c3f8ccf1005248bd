package ui.composables

import app.model.status.BookingSection
import androidx.compose.animation.core.MutableTransitionState

internal class BookingNotesSelectAction(
    val onSectionSelected: (BookingSection) -> Unit,
    val selectedSection: MutableTransitionState<BookingSection>
) : () -> Unit {
    /**
     * Notifies the callback first, then passes the same section to selectedSection.
     */
    override fun invoke() {
        onSectionSelected(BookingSection.BOOKING_NOTES)
        selectedSection.targetState = BookingSection.BOOKING_NOTES
    }
}
