package ui.composables

import android.graphics.Rect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.bookings.viewstate.CustomerDetailsState
import app.model.status.BookingItem2
import com.renvirel.resdiaryplus.resources.ClearableEditText
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.boundsInWindow

class CustomerDetailComposables {

    class FocusFlagsListener(
        private val focused: MutableState<Boolean>,
        private val hasFocus: MutableState<Boolean>
    ) : (FocusState) -> Unit {
        override fun invoke(it: FocusState) {
            focused.value = it.isFocused
            hasFocus.value = it.isFocused
        }
    }

    class FocusFlagsListenerCopy(
        private val focused: MutableState<Boolean>,
        private val hasFocus: MutableState<Boolean>
    ) : (FocusState) -> Unit {
        override fun invoke(it: FocusState) {
            focused.value = it.isFocused
            hasFocus.value = it.isFocused
        }
    }

    class SingleLineValueFilter(
        private val state: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            // Input containing a line break is dropped whole, so the field keeps its previous text
            // and the value stays on one line.
            if (!value.contains('\n')) {
                setPostcodeText(state, value)
            }
        }
    }

    class BookingNotesChange(
        private val details: CustomerDetailsState,
        private val state: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            setTownText(state, value)
            // The notes go both to the on-screen text state and to the details object, so what is
            // shown and what is kept match after each keystroke.
            details.bookingNotes = value
        }
    }

    class CustomerNotesChange(
        private val details: CustomerDetailsState,
        private val state: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            setCountyText(state, value)
            details.customerNotes = value
        }
    }

    class LastNameChange(
        private val lastNameValueMap: SnapshotStateMap<String, Boolean>,
        private val changedMap: SnapshotStateMap<String, Boolean>,
        private val details: CustomerDetailsState,
        private val state: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            // A value with a line break is ignored entirely, and the last-name flags are then left
            // as they were.
            if (!value.contains('\n')) {
                setPhoneText(state, value)
                // True when the field holds any text. Whether that text differs from the stored
                // last name is tracked separately below.
                lastNameValueMap[BookingItem2.lastNameKey()] = value.isNotEmpty()
                changedMap[BookingItem2.lastNameKey()] =
                    value != details.lastName.value
            }
        }
    }

    class CompactDetailsAction(
        private val onStep: (ClearableEditText) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            onStep(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS)
        }
    }

    class LayoutBoundsUpdater(
        private val ratio: MutableFloatState
    ) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
            ratio.floatValue = it.boundsInWindow().bottom
        }
    }

    class ChildRectTracker(
        private val enabled: MutableState<Boolean>,
        private val ratio: MutableIntState,
        private val rect: MutableState<Rect>
    ) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
            // While disabled, the last size and rectangle are kept rather than cleared.
            if (enabled.value) {
                ratio.intValue = it.size.width
                val bounds = it.boundsInWindow()
                // toInt truncates toward zero, so bounds of 10.7 and -0.5 become 10 and 0.
                rect.value =
                    Rect(
                        bounds.left.toInt(),
                        bounds.top.toInt(),
                        bounds.right.toInt(),
                        bounds.bottom.toInt()
                    )
            }
        }
    }

    class ParentRectTracker(
        private val enabled: MutableState<Boolean>,
        private val ratio: MutableIntState,
        private val rect: MutableState<Rect>
    ) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
            // While disabled, the last size and rectangle are kept rather than cleared.
            if (enabled.value) {
                ratio.intValue = it.size.width
                val bounds = it.boundsInWindow()
                rect.value =
                    Rect(
                        bounds.left.toInt(),
                        bounds.top.toInt(),
                        bounds.right.toInt(),
                        bounds.bottom.toInt()
                    )
            }
        }
    }

    class MobilePhoneCodeSync(
        private val details: CustomerDetailsState,
        private val flags: SnapshotStateMap<String, Boolean>,
        private val titleState: MutableState<String>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A null code is shown as empty text. The change flag below compares against the raw
            // value, not this empty fallback.
            val code = details.mobilePhoneCod.value.orEmpty()
            setTitleText(titleState, code)
            flags[BookingItem2.mobilePhoneCodeKey()] =
                details.mobilePhoneCode != details.mobilePhoneCod.value
        }
    }

    class OtherPhoneCodeSync(
        private val details: CustomerDetailsState,
        private val flags: SnapshotStateMap<String, Boolean>,
        private val surnameState: MutableState<String>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A null code is shown as empty text. The change flag below compares against the raw
            // value, not this empty fallback.
            val code = details.otherPhoneCod.value.orEmpty()
            setSurnameText(surnameState, code)
            flags[BookingItem2.otherPhoneCodeKey()] =
                details.otherPhoneCode != details.otherPhoneCod.value
        }
    }

    class CustomerFormSync(
        private val details: CustomerDetailsState,
        private val titleState: MutableState<String>,
        private val rankState: MutableIntState,
        private val errorFlags: SnapshotStateMap<String, Boolean>,
        private val otherErrorFlags: SnapshotStateMap<String, Boolean>,
        private val settings: CustomerInterfaceSettings2,
        private val firstNameState: MutableState<String>,
        private val lastNameState: MutableState<String>,
        private val mobileCodeState: MutableState<String>,
        private val otherCodeState: MutableState<String>,
        private val mobileState: MutableState<String>,
        private val landlineState: MutableState<String>,
        private val emailState: MutableState<String>,
        private val declineEmailState: MutableState<Boolean>,
        private val companyState: MutableState<String>,
        private val vipState: MutableState<Boolean>,
        private val roomState: MutableState<String>,
        private val bookingNotesState: MutableState<String>,
        private val customerNotesState: MutableState<String>,
        private val customFields: List<CustomField>,
        private val customFieldStates: SnapshotStateMap<String, MutableState<String>>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A customer id of 0 means there is no existing customer to load
            val customerId = details.customerId.value
            if (customerId == 0) {
                return
            }
            // Every field is loaded from the saved customer before any flags are touched, so the
            // flags describe the loaded values.
            setEmailText(firstNameState, details.firstName.value)
            setPhoneText(lastNameState, details.lastName.value)
            titleState.value = details.title
            setTitleText(mobileCodeState, details.mobilePhoneCode)
            setSurnameText(otherCodeState, details.otherPhoneCode)
            setFirstNameText(mobileState, details.mobileNumber.orEmpty())
            setMobileText(landlineState, details.landlineNumber.orEmpty())
            setMiddleText(emailState, details.emailAddress.orEmpty())
            setBooleanFlag(declineEmailState, details.declineEmail)
            setAddressText(companyState, details.companyName.orEmpty())
            setAddressFlag(vipState, details.VIP)
            rankState.intValue = details.rank
            setPostcodeText(roomState, details.roomNumber.orEmpty())
            setTownText(bookingNotesState, details.bookingNotes.orEmpty())
            setCountyText(customerNotesState, details.customerNotes.orEmpty())
            val item = BookingItem2
            // Only these keys are reset to false. Any other key already in the map keeps its
            // value.
            errorFlags.putAll(
                mutableStateMapOf(
                    item.titleKey() to false,
                    item.fullNameKey() to false,
                    item.firstNameKey() to false,
                    item.lastNameKey() to false,
                    item.mobilePhoneCodeKey() to false,
                    item.otherPhoneCodeKey() to false,
                    item.mobileNumberKey() to false,
                    item.landlineKey() to false,
                    item.emailAddressKey() to false,
                    item.companyNameKey() to false,
                    item.roomNumberKey() to false,
                    item.bookingNotesKey() to false,
                    item.customerNotesKey() to false
                )
            )
            // A field is valid unless it is required and left empty
            otherErrorFlags[item.firstNameKey()] =
                (settings.isFirstNameRequired && details.firstName.value.isNotEmpty()) ||
                    !settings.isFirstNameRequired ||
                    settings.askForFullName
            // This reduces to: valid unless required and empty. Required with a null or empty
            // number gives false. Not required always gives true.
            otherErrorFlags[item.mobileNumberKey()] = (!settings.isMobileRequired || !details.mobileNumber.isNullOrEmpty()) || !settings.isMobileRequired
            otherErrorFlags[item.landlineNumberKey()] = (!settings.isLandlineRequired || !details.landlineNumber.isNullOrEmpty()) || !settings.isLandlineRequired
            // This is false only when either-phone is required and both numbers are null or empty.
            // A landline alone is enough.
            otherErrorFlags[item.eitherPhoneKey()] =
                if (settings.isEitherPhoneRequired && details.mobileNumber.isNullOrEmpty()) {
                    !(details.landlineNumber.isNullOrEmpty() && settings.isEitherPhoneRequired)
                } else {
                    true
                }
            // This is valid unless email is required and the address is null or empty.
            otherErrorFlags[item.emailAddressKey()] = (!settings.isEmailRequired || !details.emailAddress.isNullOrEmpty()) || !settings.isEmailRequired
            // Saved values are matched to the defined custom fields by number. Saved entries with
            // no matching definition get neither a state nor a flag.
            details.customFields.forEach { saved ->
                val matchingField = customFields.firstOrNull { it.number == saved.number }
                    ?: return@forEach
                // The key is the field number as text, so field 3 is stored under "3". A new state
                // object replaces any earlier one under that key.
                customFieldStates[matchingField.number.toString()] = mutableStateOf(saved.value.orEmpty())
                otherErrorFlags[matchingField.number.toString()] =
                    (!matchingField.required || !saved.value.isNullOrEmpty()) || !matchingField.required
            }
        }
    }
}
