/*
 * Callback for a customer and booking pair that ignores both; invoke delegates to the empty
 * accept.
 */
package ui.composables

import app.model.booking.Booking
import app.model.booking.Customer2

object NoOpPairConsumer : (Customer2, Booking) -> Unit {

    fun accept(customer: Customer2, booking: Booking) {
    }

    override fun invoke(customer: Customer2, booking: Booking) = accept(customer, booking)
}
