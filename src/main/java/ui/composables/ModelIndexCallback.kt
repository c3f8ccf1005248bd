/*
 * Callback taking a booking limit and index that ignores both; private to this file.
 */
package ui.composables

import app.booking.model.BookingLimit

private object ModelIndexCallback : (BookingLimit, Int) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onModelSelected(bookingLimit: BookingLimit, index: Int) {
        // No-op
    }

    override fun invoke(p1: BookingLimit, p2: Int) = onModelSelected(p1, p2)
}
