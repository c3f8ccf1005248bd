/*
 * onNoOpArgs takes a string, a phone type and a meal mode, and ignores all three.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import app.model.status.MealStatus

class NoOpStringHandler {
    fun onNoOpArgs(value: String, phoneType: CustomerDetailsState.PhoneType, option: MealStatus.Mode) {}
}
