package ui.composables

import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption

internal class BookingNotesSelectAction(
    val onSectionSelected: (BookingSummarySelectedOption) -> Unit,
    val selectedSection: w.T_2<BookingSummarySelectedOption>
) : () -> Unit {
    /**
     * Notifies the callback first, then passes the same section to selectedSection.
     */
    override fun invoke() {
        onSectionSelected(BookingSummarySelectedOption.BOOKING_NOTES)
        selectedSection.f(BookingSummarySelectedOption.BOOKING_NOTES)
    }
}
