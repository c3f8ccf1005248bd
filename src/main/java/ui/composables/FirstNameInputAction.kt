/*
 * Text-change handler for the first name. It stores the input and writes two flags under the
 * first-name key.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.status.MealStatus
import app.bookings.viewstate.EditCustomerState
import app.booking.model.CustomerInterfaceSettings2

class FirstNameInputAction(
    private val fieldsMap: SnapshotStateMap<String, Boolean>,
    private val customer: EditCustomerState,
    private val changedMap: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val firstNameText: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (!value.contains('\n')) {

            firstNameText.value = value

            // True when the text differs from the customer's current first name.
            fieldsMap[MealStatus.firstNameKey()] = value != customer.firstName.value

            // When a first name is required, empty text gives false. When it is not required, the
            // flag is always true.
            changedMap[MealStatus.firstNameKey()] =
                (settings.isFirstNameRequired && value.length > 0) || (!settings.isFirstNameRequired)
        }
    }
}
