/*
 * Callback that stores the chosen phone type into a MutableState, so readers of that state
 * recompose with the new value.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.bookings.viewstate.CustomerDetailsState.PhoneType

class CountryCodeModalSetter(private val state: MutableState<PhoneType?>) : Function1<PhoneType, Unit> {
    override fun invoke(p1: PhoneType) {
        setCountryCodeModalType(p1)
    }

    /**
     * Only a non-null PhoneType can be written through here.
     */
    fun setCountryCodeModalType(countryCodeModalType: PhoneType) {
        this.state.value = countryCodeModalType
    }


}
