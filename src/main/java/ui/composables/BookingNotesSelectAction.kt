package ui.composables

import app.model.status.BookingSection

internal class BookingNotesSelectAction(
    val onSectionSelected: (BookingSection) -> Unit,
    val selectedSection: w.T_2<BookingSection>
) : () -> Unit {
    /**
     * Notifies the callback first, then passes the same section to selectedSection.
     */
    override fun invoke() {
        onSectionSelected(BookingSection.BOOKING_NOTES)
        selectedSection.f(BookingSection.BOOKING_NOTES)
    }
}
