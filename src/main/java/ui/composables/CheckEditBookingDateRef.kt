/*
 * Lets UI code trigger the view model's edit-booking date check through a plain no-argument
 * function value.
 */
package ui.composables

import app.main.MainViewModel

/**
 * Function reference to [MainViewModel.checkForEditBookingDate].
 */
internal class CheckEditBookingDateRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callCheckEditBookingDate()
    }

    fun callCheckEditBookingDate() {
        receiver.checkForEditBookingDate()
    }
}
