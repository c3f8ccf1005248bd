/*
 * Whenever a new state arrives, copies its mobilePhoneCod value into the code text, using empty
 * for null. It marks the code touched when that value differs from mobilePhoneCode.
 */
package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

@Composable
fun MobilePhoneCodeSyncEffect(
    state: EditCustomerState,
    touched: SnapshotStateMap<String, Boolean>,
    mobileCodeText: MutableState<String>
) {
    LaunchedEffect(state){

        mobileCodeText.value = state.mobilePhoneCod.value ?: ""
        touched.put(MealStatus.mobilePhoneCodeKey(), state.mobilePhoneCode != state.mobilePhoneCod.value)

    }
}
