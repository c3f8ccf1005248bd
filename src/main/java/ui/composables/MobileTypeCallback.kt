/*
 * Zero-argument callback that reports the MOBILE phone type to onSelected when invoked.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState

internal class MobileTypeCallback(
    private val onSelected: (CustomerDetailsState.PhoneType) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onSelected(CustomerDetailsState.PhoneType.MOBILE)
}
