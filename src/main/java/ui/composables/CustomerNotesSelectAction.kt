package ui.composables

import app.model.status.BookingSection
import androidx.compose.animation.core.MutableTransitionState

internal class CustomerNotesSelectAction(
    val onSectionSelected: (BookingSection) -> Unit,
    val selectedSection: MutableTransitionState<BookingSection>
) : () -> Unit {
    /**
     * Same order as the booking-notes action: callback first, then selectedSection.
     */
    override fun invoke() {
        onSectionSelected(BookingSection.CUSTOMER_NOTES)
        selectedSection.targetState = BookingSection.CUSTOMER_NOTES
    }
}
