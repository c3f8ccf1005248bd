package ui.composables

import app.bookings.viewstate.CustomerDetailsState

private class SelectMobileAction(
    private val select: (CustomerDetailsState.PhoneType) -> Unit,
    private val phoneType: w.T_2<CustomerDetailsState.PhoneType>
) : Function0<Unit> {

    /**
     * Calls select first, then phoneType.f, with the same MOBILE value.
     */
    override fun invoke() {
        val mobile = CustomerDetailsState.PhoneType.MOBILE
        select(
            mobile
        )
        phoneType.f(mobile)
    }
}
