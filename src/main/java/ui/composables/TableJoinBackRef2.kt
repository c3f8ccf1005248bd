/*
 * Forwards to the same BookingState back-click handler as TableJoinBackRef, packaged as a separate
 * no-argument callback class.
 */
package ui.composables

import app.bookings.viewstate.BookingState

/**
 * Function reference to [BookingState.setStateForTableJoinBackClick].
 */
internal class TableJoinBackRef2(private val receiver: BookingState) : Function0<Unit> {
    override fun invoke() {
        callTableJoinBackSecond()
    }

    fun callTableJoinBackSecond() {
        receiver.setStateForTableJoinBackClick()
    }
}
