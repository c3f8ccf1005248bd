/*
 * Whenever a new state arrives, copies its otherPhoneCod value into the code text, using empty for
 * null. It marks the code touched when that value differs from otherPhoneCode.
 */
package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.model.status.MealStatus

@Composable
fun OtherPhoneCodeSyncEffect(
    state: EditCustomerState,
    touched: SnapshotStateMap<String, Boolean>,
    otherCodeText: MutableState<String>
) {
    LaunchedEffect(state){

        otherCodeText.value = state.otherPhoneCod.value ?: ""
        touched.put(MealStatus.otherPhoneCodeKey(), state.otherPhoneCode != state.otherPhoneCod.value)

    }
}
