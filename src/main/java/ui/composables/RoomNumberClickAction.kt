package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption

class RoomNumberClickAction(
    private val onSectionSelected: (BookingSummarySelectedOption) -> Unit,
    private val sectionState: MutableTransitionState<BookingSummarySelectedOption>
) : () -> Unit {
    /**
     * Like NotesAndRoomClickAction, this passes ROOM_NUMBER to both the callback and the
     * transition target.
     */
    override fun invoke() {
            onSectionSelected(BookingSummarySelectedOption.ROOM_NUMBER)
            sectionState.targetState = BookingSummarySelectedOption.ROOM_NUMBER
    }
}
