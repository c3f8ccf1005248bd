/*
 * Resets the customer edit form. It first adjusts selection: when no customer is selected it
 * clears the selection and sets the selected flag, otherwise it restores the original customer if
 * one exists, shows the form and calls onComplete. Then it resets editState, clears every text
 * state, flag and counter, runs validateCustomerFields, and finally gives each entry field a fresh
 * empty state.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState

internal class ResetFormAction(
    private val isCustomerSelected: MutableState<Boolean>,
    private val editState: EditCustomerState,
    private val buttonScope: RowScope,
    private val onComplete: () -> Unit,
    private val searchTextState: MutableState<String>,
    private val intState: MutableIntState,
    private val entryStates: SnapshotStateMap<String, MutableState<String>>,
    private val visibleState: MutableState<Boolean>,
    private val customerNameState: MutableState<String>,
    private val countryCodeState: MutableState<String>,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val mobileNumberState: MutableState<String>,
    private val landlineNumberState: MutableState<String>,
    private val emailAddressState: MutableState<String>,
    private val booleanState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val booleanState2: MutableState<Boolean>,
    private val fieldValidity: SnapshotStateMap<String, Boolean>,
    private val fieldChanged: SnapshotStateMap<String, Boolean>,
    private val tablePlanState: TablePlanState
) : () -> Unit {

    override fun invoke() {
        // When isCustomerSelected is false, only the identity is cleared and the flag turns true;
        // onComplete is not called in this branch.
        if (!isCustomerSelected.value) {
            editState.selectedCustomer = null
            editState.customerId.value = null
            isCustomerSelected.value = true
        } else {
            // With an original customer its details are repopulated; without one the selection is
            // cleared as in the first branch.
            editState.originalSelectedCustomer.value?.let {
                editState.setCustomerDetailsPopulatedState(it)
            } ?: let {
                editState.selectedCustomer = null
                editState.customerId.value = null
            }
            visibleState.value = true

            // Runs before editState.resetState and the clearing below.
            onComplete()
        }

        editState.resetState()

        customerNameState.value = ""
        countryCodeState.value = ""

        searchTextState.value = ""
        firstNameState.value = ""
        lastNameState.value = ""
        mobileNumberState.value = ""
        landlineNumberState.value = ""
        emailAddressState.value = ""

        booleanState.value = false

        titleState.value = ""

        booleanState2.value = false

        intState.intValue = 0

        // Validation runs after every state above is cleared but before the entry states are
        // replaced, so it reads the old entry objects.
        validateCustomerFields(
            fieldValidity,
            fieldChanged,
            tablePlanState,
            editState,
            entryStates
        )

        // Every entry field gets a fresh, empty state
        entryStates.keys.associateWith { mutableStateOf("") }.let { states ->
            entryStates.putAll(states)
        }
    }
}
