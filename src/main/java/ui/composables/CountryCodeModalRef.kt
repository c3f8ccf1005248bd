/*
 * Exposes the view model's country-code modal toggle as a one-argument function, so UI code can
 * pass the phone type without holding the view model.
 */
package ui.composables

import app.main.MainViewModel
import app.bookings.viewstate.CustomerDetailsState

/**
 * Function reference to [MainViewModel.showOrHideCountryCodeModal].
 */
internal class CountryCodeModalRef(private val receiver: MainViewModel) : Function1<CustomerDetailsState.PhoneType, Unit> {
    override fun invoke(p1: CustomerDetailsState.PhoneType) {
        callShowOrHideCountryCodeModal(p1)
    }

    fun callShowOrHideCountryCodeModal(phoneCodeType: CustomerDetailsState.PhoneType) {
        receiver.showOrHideCountryCodeModal(phoneCodeType)
    }
}
