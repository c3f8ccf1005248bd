/*
 * A no-argument callback that reports a change to the compact booking process customer details
 * step.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.ClearableEditText

internal class CustomerDetailsSelector(
    private val bookingProcessStepChanged: (ClearableEditText) -> Unit
) : () -> Unit {
    override fun invoke() {
        bookingProcessStepChanged(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS)
    }
}
