/*
 * Booking callback that ignores its argument; invoke forwards to empty accept.
 */
package ui.composables

import app.model.booking.Booking

object NoOpBookingConsumer : (Booking) -> Unit {

    fun accept(booking: Booking) {
    }

    override fun invoke(booking: Booking) = accept(booking)
}
