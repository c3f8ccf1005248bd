/*
 * Handles the email opt-in toggle by flipping the shared booleanState, marking it changed against
 * editState.declineEmail, and recomputing email validity, because the same flag can make an empty
 * required email valid.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class EmailOptInToggleHandler(
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val editState: EditCustomerState,
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val tablePlanState: TablePlanState,
    private val booleanState: MutableState<Boolean>,
    private val emailAddressState: MutableState<String>
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // Each call negates the stored flag, so two calls in a row restore it.
        booleanState.value = !booleanState.value
        changedMap[MealStatus.emailOptInKey()] = booleanState.value != editState.declineEmail
        // Uses the current email text; with email required and the text empty, validity equals the
        // flag just set.
        validityMap[MealStatus.emailKey()] =
            tablePlanState.customerInterfaceSettings.isEmailRequired && emailAddressState.value.isNotEmpty()
                    || !tablePlanState.customerInterfaceSettings.isEmailRequired
                    || booleanState.value
    }
}
