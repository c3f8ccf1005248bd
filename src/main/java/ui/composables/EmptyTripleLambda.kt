/*
 * A no-op callback that takes three arguments; the explicit Unit is its discarded result.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import app.model.status.MealStatus

val emptyTripleLambda: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit = { _, _, _ ->
    Unit
}
