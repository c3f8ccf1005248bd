/*
 * Click handler choosing the customer-notes section: the callback is told first, then the shared
 * transition state is retargeted so the section animation follows.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import androidx.compose.animation.core.MutableTransitionState

internal class CustomerNotesSelectAction(
    val onSectionSelected: (BookingSummarySelectedOption) -> Unit,
    val selectedSection: MutableTransitionState<BookingSummarySelectedOption>
) : () -> Unit {
    override fun invoke() {
        onSectionSelected(BookingSummarySelectedOption.CUSTOMER_NOTES)
        selectedSection.targetState = BookingSummarySelectedOption.CUSTOMER_NOTES
    }
}
