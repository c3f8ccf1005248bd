package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

// Marks the other phone code as changed when it differs from the saved one.
private suspend fun OtherPhoneCodeSync(
    customerState: EditCustomerState,
    readOnlyFields: SnapshotStateMap<String, Boolean>,
    otherPhoneCodeText: MutableState<String>
) {
    // A null otherPhoneCod is shown as an empty string.
    otherPhoneCodeText.value = customerState.otherPhoneCod.value ?: ""
    // True whenever the saved code differs from otherPhoneCod's value, and that value may be null.
    readOnlyFields[MealStatus.otherPhoneCodeKey()] =
        customerState.otherPhoneCode != customerState.otherPhoneCod.value
}
