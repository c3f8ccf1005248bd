/*
 * Unlike the MainViewModel callbacks, this one targets a BookingViewState and calls its
 * toggleNextThreeBookingsButtonClicked on each invoke.
 */
package ui.composables

import app.booking.state.BookingViewState

class ToggleNextThreeBookingsRef(private val receiver: BookingViewState) : Function0<Unit> {
    override fun invoke() {
        toggleNextThreeBookingsButtonClicked2()
    }

    fun toggleNextThreeBookingsButtonClicked2() {
        receiver.toggleNextThreeBookingsButtonClicked()
    }


}
