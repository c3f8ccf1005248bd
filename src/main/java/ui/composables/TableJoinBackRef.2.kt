/*
 * Wraps BookingState's table-join back-click handler as a callback; it needs only the booking
 * state, not the view model.
 */
package ui.composables

import app.bookings.viewstate.BookingState

class TableJoinBackRef(
    private val bookingState: BookingState
) : () -> Unit {

    override fun invoke() = callTableJoinBack()

    fun callTableJoinBack() = bookingState.setStateForTableJoinBackClick()
}
