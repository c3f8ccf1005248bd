package ui.composables

import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption

internal class CustomerNotesSelectAction(
    val onSectionSelected: (BookingSummarySelectedOption) -> Unit,
    val selectedSection: w.T_2<BookingSummarySelectedOption>
) : () -> Unit {
    /**
     * Same order as the booking-notes action: callback first, then selectedSection.
     */
    override fun invoke() {
        onSectionSelected(BookingSummarySelectedOption.CUSTOMER_NOTES)
        selectedSection.f(BookingSummarySelectedOption.CUSTOMER_NOTES)
    }
}
