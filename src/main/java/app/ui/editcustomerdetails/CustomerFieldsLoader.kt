/*
 * Fills the edit-customer form's separate Compose states from one EditCustomerState and then calls
 * validateCustomerFields with the phone-type maps, plan state, customer and field map.
 * visibleState decides what each call does. When it is false, the copy and validation run. When it
 * is true, the call only clears it, so the next call does the copy.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState

class CustomerFieldsLoader(
    private val isNewCustomerState: MutableState<Boolean>,
    private val customerState: EditCustomerState,
    private val titleState: MutableState<String>,
    private val rankState: MutableIntState,
    private val visibleState: MutableState<Boolean>,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val mobileCodeState: MutableState<String>,
    private val otherCodeState: MutableState<String>,
    private val mobileNumberState: MutableState<String>,
    private val landlineState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val declineEmailState: MutableState<Boolean>,
    private val companyState: MutableState<String>,
    private val vipState: MutableState<Boolean>,
    private val phoneTypeMap: SnapshotStateMap<String, Boolean>,
    private val phoneTypeMap2: SnapshotStateMap<String, Boolean>,
    private val planState: TablePlanState,
    private val fieldMap: SnapshotStateMap<String, MutableState<String>>
) {
    operator fun invoke() {
        if (!visibleState.value) {
            // A customer with no id yet counts as new, and any non-null id marks an existing
            // record.
            isNewCustomerState.value = customerState.customerId.value == null
            firstNameState.value = customerState.firstName.value
            lastNameState.value = customerState.lastName.value
            titleState.value = customerState.title
            mobileCodeState.value = customerState.mobilePhoneCode
            otherCodeState.value = customerState.otherPhoneCode
            // Nullable fields here and below fall back to an empty string, so the text states
            // never hold null.
            mobileNumberState.value = customerState.mobileNumber ?: ""
            landlineState.value = customerState.landlineNumber ?: ""
            emailState.value = customerState.emailAddress ?: ""
            declineEmailState.value = customerState.declineEmail
            companyState.value = customerState.companyName ?: ""
            vipState.value = customerState.VIP
            rankState.intValue = customerState.rank
            // Validation runs last, after every form state above has been set from the same
            // customer.
            validateCustomerFields(
                phoneTypeMap,
                phoneTypeMap2,
                planState,
                customerState,
                fieldMap
            )
        } else {
            // The call clears the flag instead of loading. For example, true on one call becomes
            // false, and the next call loads.
            visibleState.value = false
        }
    }
}
