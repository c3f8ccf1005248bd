/*
 * Stores first-name edits and updates two maps. One records whether the text differs from the
 * customer's saved first name. The other records whether the required-name setting is met. Text
 * containing a newline is ignored.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class FullBookingFirstNameChangeHandler(
    private val validFields: SnapshotStateMap<String, Boolean>,
    private val state: EditCustomerState,
    private val statusMap: SnapshotStateMap<String, Boolean>,
    private val tablePlan: TablePlanState,
    private val firstName: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (text.contains('\n')) return
        firstName.value = text
        // Any change from the saved name gives true, and typing the original back gives false.
        validFields.put(
            MealStatus.firstNameKey(),
            text != state.firstName.value
        )
        // When first name is required, empty text gives false; otherwise the entry is true.
        val satisfied = tablePlan.customerInterfaceSettings.isFirstNameRequired
        statusMap.put(
            MealStatus.firstNameKey(),
            if (satisfied) text.length > 0
            else true
        )
    }
}
