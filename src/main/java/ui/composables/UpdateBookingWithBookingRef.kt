/*
 * Passes a whole Booking to the view model's updateBooking. Unlike UpdateBookingButtonRef, this
 * variant supplies the booking explicitly.
 */
package ui.composables

import app.main.MainViewModel
import app.model.booking.Booking

class UpdateBookingWithBookingRef(
    private val viewModel: MainViewModel
) : (Booking) -> Unit {

    override fun invoke(booking: Booking) = callUpdateBooking(booking)

    fun callUpdateBooking(booking: Booking) = viewModel.updateBooking(booking)
}
