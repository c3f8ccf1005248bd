/*
 * Reports the other phone type to onSelect each time it is invoked, taking no input.
 */
package app.ui.editcustomerdetails

import app.bookings.viewstate.CustomerDetailsState

internal class SelectOtherTypeAction(
    private val onSelect: (CustomerDetailsState.PhoneType) -> Unit
) : () -> Unit {

    override fun invoke() {
        onSelect(CustomerDetailsState.PhoneType.OTHER)
    }
}
