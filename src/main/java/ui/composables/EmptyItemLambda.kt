/*
 * A shared no-op callback that accepts a phone type and ignores it.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState

val EmptyItemLambda: (CustomerDetailsState.PhoneType) -> Unit = {
}
