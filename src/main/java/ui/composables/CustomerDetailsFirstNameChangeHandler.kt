/*
 * Handles first-name edits by copying accepted text into the local field and the customer details
 * state. It also records, under the first-name key, whether the name changed and whether the
 * required rule is met.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import app.booking.model.CustomerInterfaceSettings2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.status.MealStatus

private class CustomerDetailsFirstNameChangeHandler(
    private val state: CustomerDetailsState,
    private val changed: SnapshotStateMap<String, Boolean>,
    private val required: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val firstNameText: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Input containing a line break is ignored
        if (!value.contains('\n')) {
            // Read before the writes below, so the changed flag compares against the old value.
            val previousFirstName = state.firstName.value
            firstNameText.value = value
            state.firstName.value = firstNameText.value
            // True only when the typed text differs from the previous state value.
            changed[MealStatus.firstNameKey()] = value != previousFirstName
            // For example, when a first name is required, empty text gives false and "Ann" gives
            // true; when it is not required, the flag is true.
            required[MealStatus.firstNameKey()] =
                settings.isFirstNameRequired && value.isNotEmpty() || !settings.isFirstNameRequired
        }
    }
}
