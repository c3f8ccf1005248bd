/*
 * onAction takes a phone type and does nothing with it.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState

class NoOpActionHandler {
    fun onAction(it: CustomerDetailsState.PhoneType) {}
}
