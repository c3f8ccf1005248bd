/*
 * Callback taking a BookingLimit and an Int position that does nothing; invoke forwards to the
 * empty run.
 */
package ui.composables

import app.booking.model.BookingLimit

object NoOpIndexedAction : (BookingLimit, Int) -> Unit {

    fun run(
        limit: BookingLimit,
        position: Int,
    ) {
    }

    override fun invoke(limit: BookingLimit, position: Int) = run(limit, position)
}
