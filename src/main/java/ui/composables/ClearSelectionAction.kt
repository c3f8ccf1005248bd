/*
 * Callback that clears the selected phone type by setting its transition target to null.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.animation.core.MutableTransitionState

internal class ClearSelectionAction(
    private val selectedType: MutableTransitionState<CustomerDetailsState.PhoneType?>,
) : Function0<Unit> {

    override fun invoke() {
        selectedType.targetState = null
    }
}
