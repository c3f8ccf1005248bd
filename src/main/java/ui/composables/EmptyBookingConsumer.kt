package ui.composables

import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption

/**
 * Summary option callback whose invoke does nothing with the selected option.
 */
object EmptyBookingConsumer : (BookingSummarySelectedOption) -> Unit {
    override fun invoke(section: BookingSummarySelectedOption) {
    }
}
