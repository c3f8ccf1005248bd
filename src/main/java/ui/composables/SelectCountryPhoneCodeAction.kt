/*
 * Action for one country entry: it sends the country's phone code, the currently selected phone
 * type and full booking mode to onSelect, and then clears the selection.
 */
package ui.composables

import app.model.status.MealStatus.Mode
import app.bookings.viewstate.CustomerDetailsState
import app.booking.model.PhoneCountry
import androidx.compose.animation.core.MutableTransitionState

internal class SelectCountryPhoneCodeAction(
    private val selectedType: MutableTransitionState<CustomerDetailsState.PhoneType?>,
    private val onSelect: (String, CustomerDetailsState.PhoneType?, Mode) -> Unit,
    private val country: PhoneCountry,
) : Function0<Unit> {

    override fun invoke() {
        // Does nothing when targetState is null. A phone code of 44 is sent as "+44".
        selectedType.targetState?.let { selectedValue ->
            onSelect(
                "+${country.phoneCode}",
                selectedValue,
                Mode.FULL_BOOKING_MODE,
            )
            // The selection is cleared after the callback, so a second tap does nothing until a
            // phone type is selected again.
            selectedType.targetState = null
        }
    }
}
