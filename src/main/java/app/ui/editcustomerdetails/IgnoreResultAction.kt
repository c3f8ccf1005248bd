/*
 * A phone-type callback that accepts a PhoneType and does nothing with it.
 */
package app.ui.editcustomerdetails

import app.bookings.viewstate.CustomerDetailsState

object IgnoreResultAction : (CustomerDetailsState.PhoneType) -> Unit {
    override fun invoke(t: CustomerDetailsState.PhoneType) {
        Unit
    }
}
