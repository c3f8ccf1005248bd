/*
 * Copies editState.otherPhoneCod into lastNameState, with null becoming an empty string, and marks
 * the other phone code changed when it differs from editState.otherPhoneCode.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus
import kotlinx.coroutines.CoroutineScope

internal class OtherPhoneCodeUpdate(
    private val editState: EditCustomerState,
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val lastNameState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userEntry = editState.otherPhoneCod.value
        lastNameState.value = userEntry ?: ""
        // A null otherPhoneCod is compared against otherPhoneCode directly, not as the empty
        // string stored above.
        changedMap[MealStatus.otherPhoneCodeKey()] = editState.otherPhoneCode != editState.otherPhoneCod.value
    }
}
