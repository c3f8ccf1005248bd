package ui.composables

import app.model.status.BookingProcessStep

/**
 * Zero-argument callback that always selects the compact customer-details step.
 */
internal class CompactBookingProcessCallback(
    private val onSelected: (BookingProcessStep) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onSelected(BookingProcessStep.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS)
}
