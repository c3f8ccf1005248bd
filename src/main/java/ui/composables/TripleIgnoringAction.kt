/*
 * No-op callback taking a string, a phone type and a meal mode; invoke discards all three
 * arguments.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import app.model.status.MealStatus

private object TripleIgnoringAction :
    (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit {
    override fun invoke(
        p1: String,
        p2: CustomerDetailsState.PhoneType,
        p3: MealStatus.Mode
    ) {
    }
}
