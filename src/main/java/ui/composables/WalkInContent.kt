/*
 * Holds the walk-in customer-detail inputs and callbacks, and render passes them unchanged to
 * CompactReservationCustomerDetailComposable. The class keeps no state of its own. Its fields are
 * fixed at construction, and only vipChecked, being a StateFlow, can deliver new values to an
 * existing instance.
 */
package ui.composables

import androidx.compose.runtime.Composable
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.CustomerDetailsState.PhoneType
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TimeSlotState
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import com.renvirel.resdiaryplus.resources.ClearableEditText
import kotlinx.coroutines.flow.StateFlow

class WalkInContent(
    private val customerDetails: CustomerDetailsState,
    private val editState: EditCustomerState,
    private val timeSlotState: TimeSlotState,
    private val settings: CustomerInterfaceSettings2,
    private val settings2: CustomerInterfaceSettings2,
    private val vipChecked: StateFlow<Boolean>,
    private val customFields: List<CustomField>,
    private val onBack: () -> Unit,
    private val onSave: () -> Unit,
    private val onVipChanged: (Boolean) -> Unit,
    private val onPhoneTypeChanged: (PhoneType) -> Unit,
    private val onStepChanged: (ClearableEditText) -> Unit
) {
    @Composable
    fun render() {
        // The arguments are positional. Swapping two fields of the same type, such as settings and
        // settings2 or onBack and onSave, would compile but silently change behaviour.
        CompactReservationCustomerDetailComposable(
            customerDetails,
            editState,
            timeSlotState,
            settings,
            settings2,
            vipChecked,
            customFields,
            onBack,
            onSave,
            onVipChanged,
            onPhoneTypeChanged,
            onStepChanged
        )
    }
}
