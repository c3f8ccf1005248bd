package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption

class NotesAndRoomClickAction(
    private val onSectionSelected: (BookingSummarySelectedOption) -> Unit,
    private val sectionState: MutableTransitionState<BookingSummarySelectedOption>
) : () -> Unit {
    /**
     * The room number button's click: calls the callback with ROOM_NUMBER first, then moves the
     * transition target to ROOM_NUMBER.
     */
    override fun invoke() {
        onSectionSelected(BookingSummarySelectedOption.ROOM_NUMBER)
        sectionState.targetState = BookingSummarySelectedOption.ROOM_NUMBER
    }
}
