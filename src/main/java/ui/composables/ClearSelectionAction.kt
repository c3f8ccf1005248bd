package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import kotlin.jvm.functions.Function0
import w.T_2

/**
 * Resets the selected phone type.
 */
internal class ClearSelectionAction(
    private val selectedType: T_2<CustomerDetailsState.PhoneType?>,
) : Function0<Unit> {

    /**
     * Hands null to selectedType, with no other effect.
     */
    override fun invoke() {
        selectedType.f(null)
    }
}
