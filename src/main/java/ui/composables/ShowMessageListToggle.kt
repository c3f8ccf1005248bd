/*
 * Boolean callback that hands each value straight to bookingState.setShowMessageListAsMutableState
 * through a private helper.
 */
package ui.composables

import app.bookings.viewstate.BookingState

private class ShowMessageListToggle(
    private val bookingState: BookingState
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = forwardShowMessageList(p1)

    private fun forwardShowMessageList(value: Boolean) {
        bookingState.setShowMessageListAsMutableState(value)
    }
}
