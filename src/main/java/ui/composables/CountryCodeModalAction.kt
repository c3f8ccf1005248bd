/*
 * Callback that stores the chosen PhoneType in the shared MutableState, so anything reading that
 * state in composition sees the new country-code modal type.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.bookings.viewstate.CustomerDetailsState.PhoneType

class CountryCodeModalAction(private val countryCodeModalType: MutableState<PhoneType>) : (PhoneType) -> Unit {
    override fun invoke(phoneType: PhoneType) {
        setCountryCodeModalType(phoneType)
    }

    fun setCountryCodeModalType(phoneType: PhoneType) {
        countryCodeModalType.value = phoneType
    }
}
