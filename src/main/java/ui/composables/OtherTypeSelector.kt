/*
 * Sets the shared phone-type state to OTHER when invoked, whatever its current value.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.bookings.viewstate.CustomerDetailsState

internal class OtherTypeSelector(
    private val type: MutableState<CustomerDetailsState.PhoneType>
) : Function0<Unit> {
    override fun invoke() {
        type.value = CustomerDetailsState.PhoneType.OTHER
    }
}
