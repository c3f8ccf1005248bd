package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption

class NotesAndRoomClickAction(
    private val onSectionSelected: (BookingSummarySelectedOption) -> Unit,
    private val sectionState: MutableTransitionState<BookingSummarySelectedOption>
) : () -> Unit {
    /**
     * Calls the callback first, then moves the transition target to ROOM_NUMBER.
     */
    override fun invoke() {
        onSectionSelected(BookingSummarySelectedOption.BOOKING_NOTES)
        sectionState.targetState = BookingSummarySelectedOption.ROOM_NUMBER
    }
}
