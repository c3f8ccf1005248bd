/*
 * Handles edits to the email field: text with a newline is ignored, and any other text goes into
 * the UI state and the customer details before the email validity flag is evaluated again.
 */
package ui.composables

import app.model.status.MealStatus
import app.bookings.viewstate.CustomerDetailsState
import app.booking.model.CustomerInterfaceSettings2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class EmailFieldListener(
    private val state: CustomerDetailsState,
    private val validity: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val emailText: MutableState<String>,
    private val emailChecked: MutableState<Boolean>,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        if ('\n' in value){
            return
        }

        emailText.value = value
        state.emailAddress = value

        // The flag is valid if email is optional, the text is non-empty, or the email switch is
        // on. For example, a required email with empty text and the switch off gives false.
        validity[MealStatus.emailAddressKey()] = (
                value.isNotEmpty() && settings.isEmailRequired ||
                        !settings.isEmailRequired ||
                        emailChecked.value
                )
    }

}
