package ui.composables

import app.model.status.BookingSection

internal class CustomerNotesSelectAction(
    val onSectionSelected: (BookingSection) -> Unit,
    val selectedSection: w.T_2<BookingSection>
) : () -> Unit {
    /**
     * Same order as the booking-notes action: callback first, then selectedSection.
     */
    override fun invoke() {
        onSectionSelected(BookingSection.CUSTOMER_NOTES)
        selectedSection.f(BookingSection.CUSTOMER_NOTES)
    }
}
