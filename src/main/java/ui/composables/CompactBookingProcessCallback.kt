/*
 * Zero-argument callback that passes COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS to onSelected each
 * time it is invoked.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.ClearableEditText

internal class CompactBookingProcessCallback(
    private val onSelected: (ClearableEditText) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onSelected(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS)
}
