package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import app.model.status.BookingSection

class NotesAndRoomClickAction(
    private val onSectionSelected: (BookingSection) -> Unit,
    private val sectionState: MutableTransitionState<BookingSection>
) : () -> Unit {
    /**
     * Calls the callback first, then moves the transition target to ROOM_NUMBER.
     */
    override fun invoke() {
        onSectionSelected(BookingSection.BOOKING_NOTES)
        sectionState.targetState = BookingSection.ROOM_NUMBER
    }
}
