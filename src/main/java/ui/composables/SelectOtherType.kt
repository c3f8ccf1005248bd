/*
 * Action that reports the OTHER phone type to onSelect and, only after that callback returns,
 * makes OTHER the target of the selected-type transition.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.animation.core.MutableTransitionState

internal class SelectOtherType(private val onSelect:Function1<CustomerDetailsState.PhoneType,Unit>,private val selectedType:MutableTransitionState<CustomerDetailsState.PhoneType?>,):()->Unit
{
    override fun invoke() {
        val type=CustomerDetailsState.PhoneType.OTHER
        onSelect(type)
        selectedType.targetState = type
    }
}
