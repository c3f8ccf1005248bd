/*
 * Sends a booking edited in the grid to the view model's covers update through a one-argument
 * callback that forwards the same Booking instance.
 */
package ui.composables

import app.main.MainViewModel
import app.model.booking.Booking

/**
 * Function reference to [MainViewModel.updateBookingCoversFromGridView].
 */
internal class UpdateBookingCoversRef(private val receiver: MainViewModel) : Function1<Booking, Unit> {
    override fun invoke(p1: Booking) {
        callUpdateBookingCovers(p1)
    }

    fun callUpdateBookingCovers(booking: Booking) {
        receiver.updateBookingCoversFromGridView(booking)
    }
}
