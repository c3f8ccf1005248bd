/*
 * Copies the chosen mobile phone code from editState.mobilePhoneCod into firstNameState, using an
 * empty string when it is null, and flags the code changed when it differs from
 * editState.mobilePhoneCode.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus
import kotlinx.coroutines.CoroutineScope

internal class MobilePhoneCodeUpdate(
    private val editState: EditCustomerState,
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val firstNameState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userEntry = editState.mobilePhoneCod.value
        firstNameState.value = userEntry ?: ""
        // The comparison reads mobilePhoneCod itself, so a null code is compared as null, not as
        // the empty string just stored.
        changedMap[MealStatus.mobilePhoneCodeKey()] = editState.mobilePhoneCode != editState.mobilePhoneCod.value
    }
}
