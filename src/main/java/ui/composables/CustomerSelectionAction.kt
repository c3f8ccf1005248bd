/*
 * Click handler that commits pendingBooking into booking, then sets customerSelected or
 * customerMissing, then closes the menu.
 */
package ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.booking.Booking
import app.booking.model.CancellationReason2

class CustomerSelectionAction(
    private val booking: MutableState<Booking?>,
    private val pendingBooking: MutableState<Booking?>,
    private val scope: ColumnScope,
    private val reasons: SnapshotStateList<CancellationReason2>,
    private val customerSelected: MutableState<Boolean>,
    private val customerMissing: MutableState<Boolean>,
    private val menuOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // booking is overwritten before the check runs, even when pendingBooking is null.
        booking.value = pendingBooking.value
        // Only a booking with a customer and a non-empty list counts as selected; anything else is flagged missing
        val customer = pendingBooking.value?.customer
        if (customer != null && reasons.isNotEmpty()) {
            customerSelected.value = true
        } else {
            customerMissing.value = true
        }
        // The menu closes in both branches, and neither flag is reset to false.
        menuOpen.value = false
    }
}
