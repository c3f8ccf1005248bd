/*
 * Zero-argument callback that reports the OTHER phone type to onSelect.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState

class OtherContactAction(
    private val onSelect: (CustomerDetailsState.PhoneType) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onSelect(CustomerDetailsState.PhoneType.OTHER)
    }
}
