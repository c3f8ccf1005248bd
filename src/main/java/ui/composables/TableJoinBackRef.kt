/*
 * Turns the booking state's table-join back handler into a no-argument callback that UI code can
 * call.
 */
package ui.composables

import app.bookings.viewstate.BookingState

/**
 * Function reference to [BookingState.setStateForTableJoinBackClick].
 */
internal class TableJoinBackRef(private val receiver: BookingState) : Function0<Unit> {
    override fun invoke() {
        callTableJoinBack()
    }

    fun callTableJoinBack() {
        receiver.setStateForTableJoinBackClick()
    }
}
