package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import app.model.status.BookingSection

class RoomNumberClickAction(
    private val onSectionSelected: (BookingSection) -> Unit,
    private val sectionState: MutableTransitionState<BookingSection>
) : () -> Unit {
    /**
     * Unlike NotesAndRoomClickAction, this passes ROOM_NUMBER to both the callback and the
     * transition target.
     */
    override fun invoke() {
            onSectionSelected(BookingSection.ROOM_NUMBER)
            sectionState.targetState = BookingSection.ROOM_NUMBER
    }
}
