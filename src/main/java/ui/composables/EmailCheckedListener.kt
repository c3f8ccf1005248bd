/*
 * Handles the email switch: it flips the stored checked flag and then recomputes the email entry
 * in the shared validity map.
 */
package ui.composables

import app.model.status.MealStatus
import app.booking.model.CustomerInterfaceSettings2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class EmailCheckedListener(
    private val validity: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val emailChecked: MutableState<Boolean>,
    private val emailText: MutableState<String>,
) : Function1<Boolean, Unit> {

    override fun invoke(checkThis: Boolean) {
        emailChecked.value = !emailChecked.value

        // The entry is true when email is optional, the text is non-empty, or the switch is now
        // on. For example, a required email with empty text gives true once the switch turns on.
        validity[MealStatus.emailAddressKey()] = (
                emailText.value.isNotEmpty() && settings.isEmailRequired ||
                        !settings.isEmailRequired ||
                        emailChecked.value
                )
    }

}
