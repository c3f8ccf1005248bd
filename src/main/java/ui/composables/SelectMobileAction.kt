/*
 * Chooses the mobile phone type: it passes the type to the select callback, then sets it as the
 * transition target, so transitions driven by phoneType move toward mobile.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.animation.core.MutableTransitionState

private class SelectMobileAction(
    private val select: (CustomerDetailsState.PhoneType) -> Unit,
    private val phoneType: MutableTransitionState<CustomerDetailsState.PhoneType>
) : Function0<Unit> {

    override fun invoke() {
        val mobile = CustomerDetailsState.PhoneType.MOBILE
        select(
            mobile
        )
        phoneType.targetState = mobile
    }
}
