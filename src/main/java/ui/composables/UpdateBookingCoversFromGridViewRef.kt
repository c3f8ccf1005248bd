/*
 * Callback that takes a Booking and forwards that same object to updateBookingCoversFromGridView
 * on the held MainViewModel each time it is invoked.
 */
package ui.composables

import app.main.MainViewModel
import app.model.booking.Booking

class UpdateBookingCoversFromGridViewRef(private val receiver: MainViewModel) : Function1<Booking, Unit> {
    override fun invoke(p1: Booking) {
        updateBookingCoversFromGridView2(p1)
    }

    fun updateBookingCoversFromGridView2(booking: Booking) {
        receiver.updateBookingCoversFromGridView(booking)
    }


}
