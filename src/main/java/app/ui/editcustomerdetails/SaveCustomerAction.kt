/*
 * Copies the edit form's local Compose states back into EditCustomerState when invoked, then
 * notifies the caller through onSaved. Scalar fields are copied one to one. Custom fields are
 * matched by number to entries already in the state: each map key is parsed with toInt, so a
 * non-numeric key throws NumberFormatException, and a key with no matching field is skipped.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import androidx.compose.foundation.layout.RowScope

internal class SaveCustomerAction(
    private val state: EditCustomerState,
    private val titleState: MutableState<String>,
    private val rankState: MutableIntState,
    private val customFields: SnapshotStateMap<String, MutableState<String>>,
    private val customFieldSpec: RowScope,
    private val onSaved: () -> Unit,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val mobileCodeState: MutableState<String>,
    private val otherCodeState: MutableState<String>,
    private val mobileNumberState: MutableState<String>,
    private val landlineState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val companyState: MutableState<String>,
    private val vipState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.firstName.value = firstNameState.value
        state.lastName.value = lastNameState.value
        state.title = titleState.value
        state.mobilePhoneCode = mobileCodeState.value
        state.otherPhoneCode = otherCodeState.value
        state.mobileNumber = mobileNumberState.value
        state.landlineNumber = landlineState.value
        state.emailAddress = emailState.value
        state.companyName = companyState.value
        state.VIP = vipState.value
        state.rank = rankState.intValue

        // Update custom fields
        customFields.entries.forEach { (key, value) ->
            state.customFields.firstOrNull { field -> field.number == key.toInt() }?.value = value.value
        }

        // A null customer id becomes -999 before onSaved, so the id is never null after a save; an
        // existing id is left as is.
        if (state.customerId.value == null) {
            state.customerId.value = -999
        }
        // Called last, after every field is written, so the handler reads the saved values.
        onSaved()
    }
}
