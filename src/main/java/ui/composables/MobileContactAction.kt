/*
 * Zero-argument callback that reports the MOBILE phone type to onSelect.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState

class MobileContactAction(
    private val onSelect: (CustomerDetailsState.PhoneType) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onSelect(CustomerDetailsState.PhoneType.MOBILE)
    }
}
