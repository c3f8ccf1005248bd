/*
 * Stores everything CustomerDetailComposable needs when constructed and passes it on each time
 * renderContent is composed, so the call site can hand over one object.
 */
package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PhoneCountry
import app.bookings.viewstate.CustomerDetailsState
import com.renvirel.resdiaryplus.resources.ClearableEditText
import app.model.status.MealStatus

class CustomerDetailContentLambda(
    private val state: CustomerDetailsState,
    private val settings: CustomerInterfaceSettings2,
    private val settings2: CustomerInterfaceSettings2,
    private val customFields: List<CustomField>,
    private val onPhoneType: (CustomerDetailsState.PhoneType) -> Unit,
    private val fieldValues: SnapshotStateMap<String, MutableState<String>>,
    private val onBookingStep: (ClearableEditText) -> Unit,
    private val phoneCountries: SnapshotStateList<PhoneCountry>,
    private val onOption: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit,
    private val changed: Int,
    private val defaults: Int
) {
    @Composable
    fun renderContent() {
        // Arguments are passed by position. settings and settings2 have the same type, so swapping
        // them at construction would still compile but would give the composable the wrong
        // settings.
        CustomerDetailComposable(state, settings, settings2, customFields, onPhoneType, fieldValues, onBookingStep, phoneCountries, onOption)
    }
}
