package ui.composables

import app.model.status.BookingProcessStep

internal class CustomerDetailsSelector(
    private val bookingProcessStepChanged: (BookingProcessStep) -> Unit
) : () -> Unit {
    /**
     * Every call moves to the compact customer details step.
     */
    override fun invoke() {
        bookingProcessStepChanged(BookingProcessStep.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS)
    }
}
