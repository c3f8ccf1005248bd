/*
 * Wraps the view model as a (BookingItem) -> Unit callback, so each invocation passes the clicked
 * booking item unchanged to bookingListItemClick.
 */
package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.models.bookings.BookingItem

class BookingItemClickAction(private val viewModel: MainViewModel) : (BookingItem) -> Unit {
    override fun invoke(bookingItem: BookingItem) {
        bookingItemClicked(bookingItem)
    }

    fun bookingItemClicked(bookingItem: BookingItem) {
        viewModel.bookingListItemClick(bookingItem)
    }
}
