/*
 * Adapts BookingState.updateWithSelectedTableJoins into a no-argument callback. Invoking it, or
 * calling invokeUpdate, runs that method.
 */
package ui.composables

import app.bookings.viewstate.BookingState

class UpdateJoinsReference(
    private val receiver: BookingState,
) :
    () -> Unit {
    override fun invoke(): Unit {
        invokeUpdate()
    }

    fun invokeUpdate() {
        receiver.updateWithSelectedTableJoins()
    }
}
