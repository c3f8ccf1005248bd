/*
 * Text-change handler that stores input in lastNameText. Under the last-name key, it also records
 * whether the text is non-empty and whether it differs from the customer's saved value.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.status.MealStatus
import app.bookings.viewstate.EditCustomerState

class EmailInputAction(
    private val fieldsMap: SnapshotStateMap<String, Boolean>,
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val customer: EditCustomerState,
    private val lastNameText: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Input with a newline is dropped entirely; both maps stay unchanged.
        if (!value.contains('\n')) {

            lastNameText.value = value

            fieldsMap[MealStatus.lastNameKey()] = value.length > 0

            changedMap[MealStatus.lastNameKey()] = value != customer.lastName.value
        }
    }
}
