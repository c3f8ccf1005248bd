/*
 * Hands the chosen phone country-code type straight to the caller's callback and adds no state of
 * its own.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState

class CountryCodeSelectHandler constructor(
    val onCountryCodeSelected: (CustomerDetailsState.PhoneType) -> Unit,
) : Function1<CustomerDetailsState.PhoneType, Unit> {

    override fun invoke(countryCodeType: CustomerDetailsState.PhoneType) {
        onCountryCodeSelected.invoke(countryCodeType)
    }
}
