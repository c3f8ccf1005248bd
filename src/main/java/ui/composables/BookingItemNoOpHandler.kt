/*
 * A booking-item callback that ignores the item it receives and does nothing.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.bookings.BookingItem

internal object BookingItemNoOpHandler : (BookingItem) -> Unit {
    override fun invoke(item: BookingItem) {}
}
