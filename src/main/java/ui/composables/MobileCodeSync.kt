package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

// Marks the mobile phone code as changed when it differs from the saved one.
private suspend fun MobileCodeSync(
    customerState: EditCustomerState,
    readOnlyFields: SnapshotStateMap<String, Boolean>,
    mobilePhoneCodeText: MutableState<String>
) {
    // A null mobilePhoneCod is shown as an empty string.
    mobilePhoneCodeText.value = customerState.mobilePhoneCod.value ?: ""
    // True whenever the saved code differs from mobilePhoneCod's value, and that value may be
    // null.
    readOnlyFields[MealStatus.mobileCodeKey()] =
        customerState.mobilePhoneCode != customerState.mobilePhoneCod.value
}
