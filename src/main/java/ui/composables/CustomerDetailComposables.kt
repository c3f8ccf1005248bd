/*
 * Builds the customer-details form used in a booking flow with Jetpack Compose, and holds a set of
 * small handler classes. Each on-screen field has its own remembered local state. The field's
 * change handler writes to that state and to the shared CustomerDetailsState, and most handlers
 * also update two snapshot maps, one recording which fields were edited and one recording whether
 * each required field is satisfied. When a field gains focus, its modifier records its window
 * rectangle and height. A keyboard-driven effect then uses those values to scroll the form so the
 * focused field clears the keyboard. A country-code picker overlay fades in above the form
 * whenever a phone type is stored in phoneCodePickerState.
 */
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
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.resources.ClearableEditText
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.boundsInWindow
import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import app.ui.editcustomerdetails.CustomerTitleDropDown
import kotlinx.coroutines.flow.asStateFlow
import app.booking.model.PhoneCountry

/**
 * Groups small classes that implement Kotlin function types, so each handler carries the states it
 * needs as constructor fields instead of capturing them in a lambda.
 */
class CustomerDetailComposables {

    /**
     * Focus callback that copies FocusState.isFocused into both flags on every focus event, so the
     * two flags always hold the same value after a call.
     */
    class FocusFlagsListener(
        private val focused: MutableState<Boolean>,
        private val hasFocus: MutableState<Boolean>
    ) : (FocusState) -> Unit {
        override fun invoke(it: FocusState) {
            focused.value = it.isFocused
            hasFocus.value = it.isFocused
        }
    }

    /**
     * Behaves exactly like FocusFlagsListener: both flags receive the same isFocused value on
     * every focus event.
     */
    class FocusFlagsListenerCopy(
        private val focused: MutableState<Boolean>,
        private val hasFocus: MutableState<Boolean>
    ) : (FocusState) -> Unit {
        override fun invoke(it: FocusState) {
            focused.value = it.isFocused
            hasFocus.value = it.isFocused
        }
    }

    /**
     * Change handler that rejects the whole new value if it contains a newline, rather than
     * stripping the newline. Pasting "a\nb" leaves state unchanged, while "ab" is stored as typed.
     */
    class SingleLineValueFilter(
        private val state: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            if (!value.contains('\n')) {
                state.value = value
            }
        }
    }

    /**
     * Mirrors booking-notes edits into both the local text state and the details model, local
     * state first. No newline filtering is done, so multi-line text passes through.
     */
    class BookingNotesChange(
        private val details: CustomerDetailsState,
        private val state: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            state.value = value
            details.bookingNotes = value
        }
    }

    /**
     * Same two-step write as BookingNotesChange, but targets the customer-notes field of the
     * details model.
     */
    class CustomerNotesChange(
        private val details: CustomerDetailsState,
        private val state: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            state.value = value
            details.customerNotes = value
        }
    }

    /**
     * Last-name handler that keeps two flags under MealStatus.lastNameKey(): one says whether the
     * name is non-empty, the other whether it differs from details.lastName.value. This handler
     * never writes details.lastName, so the comparison is always against the value held there.
     */
    class LastNameChange(
        private val lastNameValueMap: SnapshotStateMap<String, Boolean>,
        private val changedMap: SnapshotStateMap<String, Boolean>,
        private val details: CustomerDetailsState,
        private val state: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            // A value containing a newline is dropped whole, leaving the text state and both map
            // entries unchanged. Example: with a stored last name "Smith", typing "Smyth" sets
            // both flags to true, and typing back "Smith" sets the changed flag to false while the
            // non-empty flag stays true.
            if (!value.contains('\n')) {
                state.value = value
                lastNameValueMap[MealStatus.lastNameKey()] = value.isNotEmpty()
                changedMap[MealStatus.lastNameKey()] =
                    value != details.lastName.value
            }
        }
    }

    /**
     * Parameterless action that always forwards the COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS
     * constant to onStep. It passes no other value.
     */
    class CompactDetailsAction(
        private val onStep: (ClearableEditText) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            onStep(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS)
        }
    }

    /**
     * Layout callback that stores the bottom edge of the node's window bounds, in pixels, into the
     * float state on every layout pass.
     */
    class LayoutBoundsUpdater(
        private val ratio: MutableFloatState
    ) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
            ratio.floatValue = it.boundsInWindow().bottom
        }
    }

    /**
     * Layout callback that records the node's pixel width and window rectangle, but only while
     * enabled is true. While enabled is false, the previously stored width and rectangle stay as
     * they were.
     */
    class ChildRectTracker(
        private val enabled: MutableState<Boolean>,
        private val ratio: MutableIntState,
        private val rect: MutableState<Rect>
    ) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
            if (enabled.value) {
                ratio.intValue = it.size.width
                // boundsInWindow gives float edges. Each is truncated toward zero by toInt when
                // building the android.graphics.Rect, so a left edge of 10.7 becomes 10.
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

    /**
     * Identical in behaviour to ChildRectTracker: it writes width and truncated window bounds only
     * while enabled is true.
     */
    class ParentRectTracker(
        private val enabled: MutableState<Boolean>,
        private val ratio: MutableIntState,
        private val rect: MutableState<Rect>
    ) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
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

    /**
     * Suspend handler whose scope argument is not used. It copies the model's mobilePhoneCod value
     * into titleState and sets a flag under mobilePhoneCodeKey saying whether mobilePhoneCode
     * differs from that value.
     */
    class MobilePhoneCodeSync(
        private val details: CustomerDetailsState,
        private val flags: SnapshotStateMap<String, Boolean>,
        private val titleState: MutableState<String>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // orEmpty turns a null code into an empty string, so the text state never receives
            // null.
            val code = details.mobilePhoneCod.value.orEmpty()
            titleState.value = code
            // Compares the two differently named code properties of the model; the flag is true
            // when they differ and false when they are equal.
            flags[MealStatus.mobilePhoneCodeKey()] =
                details.mobilePhoneCode != details.mobilePhoneCod.value
        }
    }

    /**
     * Counterpart of MobilePhoneCodeSync for the other phone. It writes the otherPhoneCod value
     * into surnameState and sets the difference flag under otherPhoneCodeKey.
     */
    class OtherPhoneCodeSync(
        private val details: CustomerDetailsState,
        private val flags: SnapshotStateMap<String, Boolean>,
        private val surnameState: MutableState<String>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val code = details.otherPhoneCod.value.orEmpty()
            surnameState.value = code
            flags[MealStatus.otherPhoneCodeKey()] =
                details.otherPhoneCode != details.otherPhoneCod.value
        }
    }

    /**
     * Suspend handler that copies a loaded customer from the details model into every form state,
     * then rebuilds the validity maps. In otherErrorFlags, true means the field passes its
     * required check. The first name is also treated as passing whenever settings.askForFullName
     * is set, because only a full-name field is shown then. Nothing is touched when there is no
     * customer to load.
     */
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
            // From here the copies run in a fixed order. Nullable model strings go through
            // orEmpty, so a missing mobile number, email, company, room or note shows as an empty
            // field instead of keeping the previous text.
            firstNameState.value = details.firstName.value
            lastNameState.value = details.lastName.value
            titleState.value = details.title
            mobileCodeState.value = details.mobilePhoneCode
            otherCodeState.value = details.otherPhoneCode
            mobileState.value = details.mobileNumber.orEmpty()
            landlineState.value = details.landlineNumber.orEmpty()
            emailState.value = details.emailAddress.orEmpty()
            declineEmailState.value = details.declineEmail
            companyState.value = details.companyName.orEmpty()
            vipState.value = details.VIP
            // rank is the only value copied into an int state; the rest are string or boolean
            // states.
            rankState.intValue = details.rank
            roomState.value = details.roomNumber.orEmpty()
            bookingNotesState.value = details.bookingNotes.orEmpty()
            customerNotesState.value = details.customerNotes.orEmpty()
            val item = MealStatus
            // putAll overwrites only the thirteen listed keys with false. Any other keys already
            // in errorFlags, such as custom-field numbers, keep their values. The temporary
            // snapshot map only serves as the source for putAll.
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
            // Evaluates to true unless the mobile number is required and the stored number is null
            // or empty. Example: with isMobileRequired true and mobileNumber null, the result is
            // false.
            otherErrorFlags[item.mobileNumberKey()] = (!settings.isMobileRequired || !details.mobileNumber.isNullOrEmpty()) || !settings.isMobileRequired
            // Same rule as the mobile check, applied to the landline number and the
            // isLandlineRequired setting.
            otherErrorFlags[item.landlineNumberKey()] = (!settings.isLandlineRequired || !details.landlineNumber.isNullOrEmpty()) || !settings.isLandlineRequired
            // Fails only when either-phone is required and both numbers are null or empty.
            // Example: with the rule on, an empty mobile and a landline of "0123", the value is
            // true.
            otherErrorFlags[item.eitherPhoneKey()] =
                if (settings.isEitherPhoneRequired && details.mobileNumber.isNullOrEmpty()) {
                    // This branch is reached only when the rule is on and the mobile number is
                    // empty, so the result reduces to whether the landline number is non-empty.
                    !(details.landlineNumber.isNullOrEmpty() && settings.isEitherPhoneRequired)
                } else {
                    true
                }
            // Evaluates to true unless email is required and the stored address is null or empty.
            otherErrorFlags[item.emailAddressKey()] = (!settings.isEmailRequired || !details.emailAddress.isNullOrEmpty()) || !settings.isEmailRequired
            // Walks the saved custom-field values, not the definitions, and skips any saved field
            // whose number has no matching definition. Both maps are keyed by the field number
            // rendered as a string.
            details.customFields.forEach { saved ->
                val matchingField = customFields.firstOrNull { it.number == saved.number }
                    ?: return@forEach
                // Each matched field gets a new MutableState object rather than an update to the
                // existing one. Any holder of the previous state object keeps the old instance.
                customFieldStates[matchingField.number.toString()] = mutableStateOf(saved.value.orEmpty())
                // Same rule as the built-in fields: a field passes unless its definition is
                // required and the saved value is null or empty.
                otherErrorFlags[matchingField.number.toString()] =
                    (!matchingField.required || !saved.value.isNullOrEmpty()) || !matchingField.required
            }
        }
    }
}

/**
 * Renders the whole customer-details form plus the phone-code overlay. Every parameter has a
 * default, so it can be composed with empty models. interfaceSettings drives whether the title is
 * shown and several required-field dots. fieldSettings drives the full-name layout, the landline
 * dot and the validity checks in the change handlers. The lint suppression covers reading
 * StateFlow values directly during composition.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerDetailComposable(
    customerDetailsStateModel: CustomerDetailsState = CustomerDetailsStateModel(),
    interfaceSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    fieldSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    customFieldDefinitions: List<CustomField> = ArrayList(),
    onPhoneCodeClick: (CustomerDetailsState.PhoneType) -> Unit = {},
    customFieldValues: SnapshotStateMap<String, MutableState<String>> = mutableStateMapOf(),
    onNavigate: (ClearableEditText) -> Unit = {},
    phoneCodes: SnapshotStateList<PhoneCountry> = mutableStateListOf(),
    onPhoneCodeSelected: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit = { _, _, _ -> }
) {
    // Keys are set to true when a field is edited or a phone code changes. The map is cleared
    // whenever a new customer id is loaded, and it is also handed to CustomerTitleDropDown, which
    // can write to it.
    val editedFields = remember { mutableStateMapOf<String, Boolean>() }
    // Every built-in entry starts as true, so the form counts as valid before any edit. Change
    // handlers lower or raise individual entries. CustomerCustomField adds entries under each
    // custom field's number string.
    val requiredFieldsValid = remember {
        mutableStateMapOf(
            MealStatus.fullNameKey to true,
            MealStatus.lastNameKey to true,
            MealStatus.mobileKey to true,
            MealStatus.landlineKey to true,
            MealStatus.emailKey to true,
            MealStatus.firstNameKey to true
        )
    }
    val scrollState = rememberScrollState(0)
    val focusRequester = FocusRequester()
    // keyboardHeight is passed to keyboardAsState, and the result keys the scroll effect below;
    // its first component is subtracted in the overlap calculation.
    val keyboardHeight = remember { mutableIntStateOf(0) }
    val keyboardState by keyboardAsState(keyboardHeight)
    // Each field's focus callback writes its own isFocused here, so the value reflects the most
    // recent focus event reported by any field.
    val fieldFocused = remember { mutableStateOf(false) }
    // Remembers the keyboard height seen on the last effect run, so scrolling happens only when
    // the height grows, not when it shrinks or stays the same.
    val previousKeyboardHeight = remember { mutableIntStateOf(0) }
    // Window y coordinate of the scrolling column, set by its onGloballyPositioned callback and
    // subtracted from the focused field's top when computing overlap.
    val scrollContainerTop = remember { mutableFloatStateOf(0.0f) }
    // Window rectangle of the focused field. Every field writes it only while it is focused, so
    // unfocused fields never overwrite it.
    val textFieldRect = remember { mutableStateOf(Rect()) }
    // Pixel height of the focused field, written alongside textFieldRect and also refreshed by
    // onSizeChanged in customerTextInputModifier.
    val focusedFieldHeight = remember { mutableIntStateOf(0) }
    var firstName by remember { mutableStateOf("") }
    var surname by remember { mutableStateOf("") }
    val title = remember { mutableStateOf("") }
    var mobilePhoneCode by remember { mutableStateOf("") }
    var otherPhoneCode by remember { mutableStateOf("") }
    var mobilePhone by remember { mutableStateOf("") }
    var otherPhone by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var hasNoEmail by remember { mutableStateOf(false) }
    var company by remember { mutableStateOf("") }
    var marketingOptIn by remember { mutableStateOf(false) }
    // Counts marketing checkbox toggles since the last customer load. It is reset to 0 on load, so
    // the effect keyed on it writes to the model only after the user has toggled at least once.
    var optInChangeCount by remember { mutableIntStateOf(0) }
    var additionalDetails by remember { mutableStateOf("") }
    var customerNotes by remember { mutableStateOf("") }
    var bookingComments by remember { mutableStateOf("") }
    // Holds the phone type whose country code picker is shown, null while hidden
    val phoneCodePickerState = remember { mutableStateOf<CustomerDetailsState.PhoneType?>(null) }

    // Scrolls the focused field above the keyboard when the keyboard opens
    LaunchedEffect(keyboardState) {
        // Acts only when a field is focused and the keyboard height grew. Example: a field top of
        // 1500, height 120, keyboard value 1200 and container top 200 give an overlap of 1500 +
        // 120 - 1200 - 200 = 220, so the form scrolls by 220 pixels. A zero or negative overlap
        // means the field is already visible, and no scroll happens.
        if (fieldFocused.value && keyboardHeight.intValue > previousKeyboardHeight.intValue) {
            val overlap = textFieldRect.value.top + focusedFieldHeight.intValue - keyboardState.first -
                scrollContainerTop.floatValue.toInt()
            if (overlap > 0) {
                scrollState.animateScrollBy(overlap.toFloat())
            }
        }
        // Updated after the check and on every run, so the next comparison uses this height. Doing
        // it before the check would make the growth test always fail.
        previousKeyboardHeight.intValue = keyboardHeight.intValue
    }
    LaunchedEffect(optInChangeCount) {
        // The guard skips the first composition and each customer load, since both leave the count
        // at 0, so the loaded opt-in value is not written back before any toggle.
        if (optInChangeCount > 0) {
            customerDetailsStateModel.restaurantMarketingDetailsByEmail = marketingOptIn
        }
    }

    // The Box stacks the form and the picker overlay. The overlay is declared last, so it draws on
    // top of the form.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(colorResource(R.color.header_background))
        ) {
            // Copies the loaded customer into the form fields
            LaunchedEffect(customerDetailsStateModel.customerId.collectAsState().value) {
                // The effect is keyed on the collected customer id and reruns each time the id
                // changes. Nullable model strings default to "", so switching customers clears
                // fields the new customer lacks.
                title.value = customerDetailsStateModel.title
                firstName = customerDetailsStateModel.firstName.value
                surname = customerDetailsStateModel.lastName.value
                mobilePhone = customerDetailsStateModel.mobileNumber ?: ""
                otherPhone = customerDetailsStateModel.landlineNumber ?: ""
                email = customerDetailsStateModel.emailAddress ?: ""
                hasNoEmail = customerDetailsStateModel.declineEmail
                company = customerDetailsStateModel.companyName ?: ""
                marketingOptIn = customerDetailsStateModel.restaurantMarketingDetailsByEmail
                // Resetting the count here keeps the opt-in effect from writing the freshly loaded
                // value back to the model.
                optInChangeCount = 0
                additionalDetails = customerDetailsStateModel.roomNumber ?: ""
                customerNotes = customerDetailsStateModel.customerNotes ?: ""
                bookingComments = customerDetailsStateModel.bookingNotes ?: ""
                // Clearing here stops edit marks from the previous customer carrying over to the
                // newly loaded one.
                editedFields.clear()
                // Computed from the name just assigned above, in the same coroutine. Example: with
                // first name required and an empty loaded name the entry is false; with the
                // requirement off it is true whatever the name.
                requiredFieldsValid[MealStatus.firstNameKey] =
                    firstName.isNotEmpty() || !fieldSettings.isFirstNameReq.value
                // Iterates definitions rather than saved values, so every defined field gets an
                // entry. A definition with no saved value starts as "".
                customFieldDefinitions.forEach { definition ->
                    customFieldValues[definition.number.toString()] = mutableStateOf(
                        customerDetailsStateModel.customFields.firstOrNull { it.number == definition.number }?.value ?: ""
                    )
                }
            }
            // The effect runs once when it enters composition and again each time the collected
            // mobile code changes. Each run copies the code into the button label state and marks
            // mobileKey as edited.
            LaunchedEffect(customerDetailsStateModel.mobilePhoneCod.asStateFlow().collectAsState().value) {
                mobilePhoneCode = customerDetailsStateModel.mobilePhoneCod.value
                editedFields[MealStatus.mobileKey] = true
            }
            // Same pattern for the other phone: every run copies the code and marks landlineKey as
            // edited.
            LaunchedEffect(customerDetailsStateModel.otherPhoneCod.asStateFlow().collectAsState().value) {
                otherPhoneCode = customerDetailsStateModel.otherPhoneCod.value
                editedFields[MealStatus.landlineKey] = true
            }
            Column(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(R.color.header_background)),
                horizontalAlignment = Alignment.End
            ) {
                // Tapping Close only calls onNavigate with the search step. Field values have
                // already been written into the model as they were typed.
                Text(
                    text = stringResource(R.string.close),
                    modifier = Modifier
                        .padding(end = 11.dp)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable { onNavigate(ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_SEARCH) },
                    color = colorResource(R.color.accent),
                    fontSize = 16.sp
                )
            }
            // One-pixel-high horizontal gradient strip separating the header from the form.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color(0), Color(0x652E2F2E), Color(0xB42E2F2E))
                        )
                    )
            )
            // onGloballyPositioned is placed before verticalScroll, so it reports the top of the
            // visible scroll viewport rather than of the scrolled content, which is what the
            // overlap calculation needs.
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.form_background))
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .onGloballyPositioned { scrollContainerTop.floatValue = it.positionInWindow().y }
                    .verticalScroll(scrollState)
            ) {
                // The title label and dropdown are omitted entirely when hideTitle is set. The
                // dropdown receives the shared title state and editedFields, so its selections
                // flow into both.
                if (!interfaceSettings.hideTitle) {
                    Text(
                        text = stringResource(R.string.title),
                        modifier = Modifier.padding(start = 11.dp, top = 20.dp),
                        color = colorResource(R.color.label_text),
                        fontSize = 14.sp
                    )
                    CustomerTitleDropDown(
                        customerDetailsStateModel.titleOptions,
                        customerDetailsStateModel,
                        Modifier
                            .background(colorResource(android.R.color.transparent))
                            .padding(start = 11.dp, top = 4.dp)
                            .fillMaxWidth(0.3f)
                            .wrapContentHeight(),
                        title,
                        editedFields
                    )
                }
                // In full-name mode a single field replaces the first-name and surname fields. Its
                // text is stored in the surname state and the model's lastName, and its validity
                // is tracked under fullNameKey.
                if (fieldSettings.askForFullName) {
                    Row(
                        modifier = Modifier.padding(start = 11.dp, top = 11.dp, bottom = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.full_name),
                            modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                            color = colorResource(R.color.label_text),
                            fontSize = 14.sp
                        )
                    }
                    val fullNameFocused = remember { mutableStateOf(false) }
                    CustomerTextField(
                        Modifier.padding(start = 10.dp).customerTextInputModifier(
                            1.0f, textFieldRect, focusedFieldHeight, focusRequester, fieldFocused, fullNameFocused
                        ),
                        surname,
                        {
                            // Writes the local state, the model, the edit mark and the validity
                            // entry together, so all four stay consistent after each keystroke. An
                            // empty value marks the full name invalid.
                            surname = it
                            customerDetailsStateModel.lastName.value = it
                            editedFields[MealStatus.fullNameKey] = true
                            requiredFieldsValid[MealStatus.fullNameKey] = it.isNotEmpty()
                        }
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                            .fillMaxHeight()
                            .fillMaxWidth()
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .wrapContentWidth()
                                .padding(top = 6.dp, bottom = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The required dot follows the interfaceSettings flow. The validity
                            // check in the handler below reads fieldSettings instead.
                            if (interfaceSettings.isFirstNameReq.asStateFlow().collectAsState().value) {
                                RequiredFieldIndicator()
                            }
                            Text(
                                text = stringResource(R.string.first_name),
                                color = colorResource(R.color.label_text),
                                fontSize = 14.sp
                            )
                        }
                        val firstNameFocused = remember { mutableStateOf(false) }
                        CustomerTextField(
                            Modifier.customerTextInputModifier(
                                1.0f, textFieldRect, focusedFieldHeight, focusRequester, fieldFocused, firstNameFocused
                            ),
                            firstName,
                            {
                                firstName = it
                                customerDetailsStateModel.firstName.value = it
                                editedFields[MealStatus.firstNameKey] = true
                                // Example: with first name required, clearing the field sets the
                                // entry to false; with it not required, the entry stays true even
                                // when empty.
                                requiredFieldsValid[MealStatus.firstNameKey] =
                                    it.isNotEmpty() || !fieldSettings.isFirstNameReq.value
                            }
                        )
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                            .fillMaxWidth()
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(top = 6.dp, bottom = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The surname dot is drawn unconditionally, matching the handler
                            // below, which requires a non-empty surname regardless of settings.
                            RequiredFieldIndicator()
                            Text(
                                text = stringResource(R.string.surname),
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(R.color.label_text),
                                fontSize = 14.sp
                            )
                        }
                        val surnameFocused = remember { mutableStateOf(false) }
                        CustomerTextField(
                            Modifier.customerTextInputModifier(
                                1.0f, textFieldRect, focusedFieldHeight, focusRequester, fieldFocused, surnameFocused
                            ),
                            surname,
                            {
                                surname = it
                                customerDetailsStateModel.lastName.value = it
                                editedFields[MealStatus.lastNameKey] = true
                                // Example: deleting the last character of the surname sets
                                // lastNameKey to false until something is typed again.
                                requiredFieldsValid[MealStatus.lastNameKey] = it.isNotEmpty()
                            }
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                        .wrapContentHeight()
                        .fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(top = 6.dp, bottom = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The mobile dot is shown when the mobile number is required or when
                        // either phone number is required.
                        if (interfaceSettings.isMobileRequired || interfaceSettings.isEitherPhoneRequired) {
                            RequiredFieldIndicator()
                        }
                        Text(
                            text = stringResource(R.string.mobile_phone),
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            color = colorResource(R.color.label_text),
                            fontSize = 14.sp
                        )
                    }
                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The button shows the current mobile code. Clicking it stores MOBILE in
                        // phoneCodePickerState, which makes the overlay visible, then notifies the
                        // caller. The label itself changes only when the model's code flow changes
                        // and the effect above copies it.
                        Button(
                            onClick = {
                                phoneCodePickerState.value = CustomerDetailsState.PhoneType.MOBILE
                                onPhoneCodeClick(CustomerDetailsState.PhoneType.MOBILE)
                            },
                            modifier = Modifier
                                .fillMaxWidth(0.27f)
                                .fillMaxHeight()
                                .background(colorResource(android.R.color.transparent)),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.Transparent,
                                contentColor = Color.Transparent
                            ),
                            elevation = ButtonDefaults.buttonElevation(
                                defaultElevation = 0.dp,
                                pressedElevation = 0.dp,
                                disabledElevation = 0.dp
                            ),
                            border = BorderStroke(1.dp, Color.White),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(
                                text = mobilePhoneCode,
                                color = colorResource(R.color.label_text),
                                fontSize = 14.sp
                            )
                        }
                        val mobileFocused = remember { mutableStateOf(false) }
                        CustomerTextField(
                            Modifier.customerTextInputModifier(
                                1.0f, textFieldRect, focusedFieldHeight, focusRequester, fieldFocused, mobileFocused
                            ),
                            mobilePhone,
                            {
                                mobilePhone = it
                                customerDetailsStateModel.mobileNumber = it
                                // Example: with mobile required and either-phone required, an
                                // empty mobile and otherPhone "0123" yield true, because the other
                                // number satisfies the rule. This handler recomputes only the
                                // mobile entry.
                                requiredFieldsValid[MealStatus.mobileKey] = it.isNotEmpty() ||
                                    (fieldSettings.isEitherPhoneRequired && otherPhone.isNotEmpty()) ||
                                    !fieldSettings.isMobileRequired
                            }
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 11.dp, end = 11.dp)
                        .wrapContentHeight()
                        .fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(top = 6.dp, bottom = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The landline dot combines fieldSettings.isLandlineRequired with
                        // interfaceSettings.isEitherPhoneRequired.
                        if (fieldSettings.isLandlineRequired || interfaceSettings.isEitherPhoneRequired) {
                            RequiredFieldIndicator()
                        }
                        Text(
                            text = stringResource(R.string.other_phone),
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            color = colorResource(R.color.label_text),
                            fontSize = 14.sp
                        )
                    }
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Works like the mobile button, but records OTHER as the phone type whose
                        // picker is shown.
                        Button(
                            onClick = {
                                phoneCodePickerState.value = CustomerDetailsState.PhoneType.OTHER
                                onPhoneCodeClick(CustomerDetailsState.PhoneType.OTHER)
                            },
                            modifier = Modifier
                                .fillMaxWidth(0.28f)
                                .fillMaxHeight(0.2f)
                                .background(colorResource(android.R.color.transparent)),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.Transparent,
                                contentColor = Color.Transparent
                            ),
                            elevation = ButtonDefaults.buttonElevation(
                                defaultElevation = 0.dp,
                                pressedElevation = 0.dp,
                                disabledElevation = 0.dp
                            ),
                            border = BorderStroke(1.dp, Color.White),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(
                                text = otherPhoneCode,
                                color = colorResource(R.color.label_text),
                                fontSize = 14.sp
                            )
                        }
                        val otherPhoneFocused = remember { mutableStateOf(false) }
                        CustomerTextField(
                            Modifier.customerTextInputModifier(
                                1.0f, textFieldRect, focusedFieldHeight, focusRequester, fieldFocused, otherPhoneFocused
                            ),
                            otherPhone,
                            {
                                otherPhone = it
                                customerDetailsStateModel.landlineNumber = it
                                // Landline edits recompute both phone entries, because under the
                                // either-phone rule a landline can make the mobile entry pass.
                                requiredFieldsValid[MealStatus.landlineKey] = it.isNotEmpty() ||
                                    (fieldSettings.isEitherPhoneRequired && mobilePhone.isNotEmpty()) ||
                                    !fieldSettings.isLandlineRequired
                                // Example: with either-phone required and mobile required, an
                                // empty mobile and a newly typed landline "5" flip mobileKey from
                                // false to true.
                                requiredFieldsValid[MealStatus.mobileKey] = mobilePhone.isNotEmpty() ||
                                    (fieldSettings.isEitherPhoneRequired && it.isNotEmpty()) ||
                                    !fieldSettings.isMobileRequired
                            }
                        )
                    }
                }
                Row(
                    modifier = Modifier.padding(start = 11.dp, top = 11.dp, end = 11.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Weight 1 lets the email column take the space left over by the optional
                    // no-email column beside it.
                    Column(modifier = Modifier.weight(1.0f)) {
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The dot is shown while the no-email box is unticked, independent of
                            // any email setting.
                            if (!hasNoEmail) {
                                RequiredFieldIndicator()
                            }
                            Text(
                                text = stringResource(R.string.email),
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(R.color.label_text),
                                fontSize = 14.sp
                            )
                        }
                        val emailFocused = remember { mutableStateOf(false) }
                        // The 0.705 width fraction keeps the email field narrower than the
                        // full-width fields.
                        CustomerTextField(
                            Modifier.customerTextInputModifier(
                                0.705f, textFieldRect, focusedFieldHeight, focusRequester, fieldFocused, emailFocused
                            ),
                            email,
                            {
                                email = it
                                customerDetailsStateModel.emailAddress = it
                                // Example: with email required, an empty address is valid only if
                                // the no-email box is ticked; with email not required it is always
                                // valid.
                                requiredFieldsValid[MealStatus.emailKey] = hasNoEmail || it.isNotEmpty() ||
                                    !fieldSettings.isEmailRequired
                            }
                        )
                    }
                    // The no-email option appears only while the interfaceSettings email-required
                    // flow is true.
                    if (interfaceSettings.isEmailReq.asStateFlow().collectAsState().value) {
                        Column(
                            modifier = Modifier.padding(start = 10.dp),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Turning off minimum interactive size enforcement stops the checkbox
                            // being padded out to the default touch-target size, keeping the
                            // column compact.
                            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                                // Ticking sets the email entry to true. Unticking leaves it true
                                // only when an address has been typed; the email-required setting
                                // is not consulted here.
                                Checkbox(
                                    checked = hasNoEmail,
                                    onCheckedChange = {
                                        hasNoEmail = it
                                        requiredFieldsValid[MealStatus.emailKey] = it || email.isNotEmpty()
                                    }
                                )
                            }
                            Text(
                                text = stringResource(R.string.no_email),
                                modifier = Modifier.wrapContentWidth().padding(0.dp),
                                color = colorResource(R.color.label_text),
                                fontSize = 10.sp
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                        .fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.company),
                        modifier = Modifier.wrapContentHeight(),
                        color = colorResource(R.color.label_text),
                        fontSize = 14.sp
                    )
                    val companyFocused = remember { mutableStateOf(false) }
                    // Company edits update only the local state and the model; there is no
                    // validity entry for this field.
                    CustomerTextField(
                        Modifier.padding(top = 4.dp).customerTextInputModifier(
                            1.0f, textFieldRect, focusedFieldHeight, focusRequester, fieldFocused, companyFocused
                        ),
                        company,
                        {
                            company = it
                            customerDetailsStateModel.companyName = it
                        }
                    )
                }
                // The ConstraintLayout holds only the marketing checkbox, anchored to its parent's
                // top-start corner.
                ConstraintLayout(
                    modifier = Modifier
                        .padding(start = 11.dp, top = 10.dp, end = 11.dp, bottom = 10.dp)
                        .fillMaxWidth()
                ) {
                    val optInCheckbox = createRef()
                    // Each toggle writes the model directly and increments optInChangeCount, which
                    // also wakes the opt-in effect.
                    Checkbox(
                        checked = marketingOptIn,
                        onCheckedChange = {
                            marketingOptIn = it
                            customerDetailsStateModel.restaurantMarketingDetailsByEmail = it
                            optInChangeCount++
                        },
                        modifier = Modifier.constrainAs(optInCheckbox) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(colorResource(R.color.divider))
                )
                Column(
                    modifier = Modifier
                        .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                        .fillMaxHeight()
                        .fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.additional_details),
                        modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
                        color = colorResource(R.color.label_text),
                        fontSize = 14.sp
                    )
                    val additionalDetailsFocused = remember { mutableStateOf(false) }
                    // Text from this field is stored in the model's roomNumber property.
                    CustomerTextField(
                        Modifier.customerTextInputModifier(
                            1.0f, textFieldRect, focusedFieldHeight, focusRequester, fieldFocused,
                            additionalDetailsFocused
                        ),
                        additionalDetails,
                        {
                            additionalDetails = it
                            customerDetailsStateModel.roomNumber = it
                        }
                    )
                }
                // Loops over the model's saved custom fields, not the definitions, so a defined
                // field with no saved entry is not rendered. A saved field with no matching
                // definition is skipped.
                for (customField in customerDetailsStateModel.customFields) {
                    val definition = customFieldDefinitions.firstOrNull { it.number == customField.number }
                    if (definition != null) {
                        val customFieldFocused = remember { mutableStateOf(false) }
                        // The value state is looked up by the number string and may be null when
                        // customFieldValues has no entry. CustomerCustomField then shows "" and
                        // drops writes.
                        CustomerCustomField(
                            definition,
                            customFieldValues[definition.number.toString()],
                            requiredFieldsValid,
                            textFieldRect,
                            focusedFieldHeight,
                            focusRequester,
                            fieldFocused,
                            customFieldFocused
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                        .fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.customer_notes),
                        modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
                        color = colorResource(R.color.label_text),
                        fontSize = 14.sp
                    )
                    val customerNotesFocused = remember { mutableStateOf(false) }
                    // Notes fields build their own focus and position tracking instead of using
                    // customerTextInputModifier. This one registers no focusRequester, and
                    // customerNotesTextInputModifier at the end of the chain supplies the size and
                    // background.
                    CustomerNotesTextField(
                        Modifier
                            .onGloballyPositioned {
                                // Only the focused notes field writes the shared rectangle and
                                // height, so the scroll effect measures the right field.
                                if (customerNotesFocused.value) {
                                    focusedFieldHeight.intValue = it.size.height
                                    val bounds = it.boundsInWindow()
                                    textFieldRect.value = Rect(
                                        bounds.left.toInt(), bounds.top.toInt(),
                                        bounds.right.toInt(), bounds.bottom.toInt()
                                    )
                                }
                            }
                            .onFocusChanged {
                                customerNotesFocused.value = it.isFocused
                                fieldFocused.value = it.isFocused
                            }
                            .customerNotesTextInputModifier(1.0f),
                        customerNotes,
                        {
                            // Notes edits are written as typed with no newline filter, so line
                            // breaks are kept.
                            customerNotes = it
                            customerDetailsStateModel.customerNotes = it
                        }
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                        .fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.booking_comments),
                        modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
                        color = colorResource(R.color.label_text),
                        fontSize = 14.sp
                    )
                    val bookingCommentsFocused = remember { mutableStateOf(false) }
                    // Same tracking as the customer-notes field, except that this chain also
                    // attaches the shared focusRequester.
                    CustomerNotesTextField(
                        Modifier
                            .onGloballyPositioned {
                                if (bookingCommentsFocused.value) {
                                    focusedFieldHeight.intValue = it.size.height
                                    val bounds = it.boundsInWindow()
                                    textFieldRect.value = Rect(
                                        bounds.left.toInt(), bounds.top.toInt(),
                                        bounds.right.toInt(), bounds.bottom.toInt()
                                    )
                                }
                            }
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                                bookingCommentsFocused.value = it.isFocused
                                fieldFocused.value = it.isFocused
                            }
                            .customerNotesTextInputModifier(1.0f),
                        bookingComments,
                        {
                            bookingComments = it
                            customerDetailsStateModel.bookingNotes = it
                        }
                    )
                }
                // The bottom spacer leaves 20 dp of scrollable room below the last field.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        // The overlay is visible while a phone type is stored. It fades in and out over 500 ms
        // starting from alpha 0, and receives the same state object along with the selection
        // callback.
        AnimatedVisibility(
            visible = phoneCodePickerState.value != null,
            enter = fadeIn(tween(500), 0.0f),
            exit = fadeOut(tween(500), 0.0f)
        ) {
            CountryCodeModalComposable(phoneCodes, phoneCodePickerState, onPhoneCodeSelected)
        }
    }
}

/**
 * Renders one custom field as a label row, an optional highlight border and a text field. Validity
 * is recorded under the field's number string. When value is null, the field shows "" and writes
 * are dropped.
 */
@Composable
private fun CustomerCustomField(
    customField: CustomField,
    value: MutableState<String>?,
    fieldValidity: SnapshotStateMap<String, Boolean>,
    textFieldRect: MutableState<Rect>,
    textFieldHeight: MutableState<Int>,
    focusRequester: FocusRequester,
    anyFieldFocused: MutableState<Boolean>,
    isFocused: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The required dot is drawn inline as a 6 dp accent-coloured circle whenever the
            // field's requiredState flow is true.
            if (customField.requiredState.asStateFlow().collectAsState().value) {
                Box(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .width(6.dp)
                        .height(6.dp)
                        .background(colorResource(R.color.required_indicator), CircleShape)
                )
            }
            Text(
                text = customField.name,
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                color = colorResource(R.color.label_text),
                fontSize = 14.sp
            )
        }
        // The border is added at the start of the chain only while the highlightedField flow is
        // true; otherwise the plain Modifier is used.
        var fieldModifier: Modifier = Modifier
        if (customField.highlightedField.asStateFlow().collectAsState().value) {
            fieldModifier = fieldModifier.border(2.dp, colorResource(R.color.accent), RoundedCornerShape(2.dp))
        }
        CustomerTextField(
            fieldModifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.input_background), RoundedCornerShape(5.dp))
                .onGloballyPositioned {
                    // The rectangle and height are recorded only while this field is focused,
                    // feeding the same keyboard scroll calculation as the other fields.
                    if (isFocused.value) {
                        textFieldHeight.value = it.size.height
                        val bounds = it.boundsInWindow()
                        textFieldRect.value = Rect(
                            bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
                        )
                    }
                }
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Updates both this field's own focus flag and the form-wide flag on each
                    // focus change.
                    isFocused.value = it.isFocused
                    anyFieldFocused.value = it.isFocused
                },
            value?.value ?: "",
            { newValue ->
                if (!newValue.contains('\n')) {
                    // Input containing a newline is rejected whole, like SingleLineValueFilter.
                    // When value is null, the safe call leaves nothing to update, but the validity
                    // entry below is still written.
                    value?.value = newValue
                    // Because && binds tighter than ||, this reads as required-and-non-empty or
                    // not-required. Example: a required field set to "" stores false; an optional
                    // field stores true.
                    fieldValidity[customField.number.toString()] =
                        customField.required && newValue.isNotEmpty() || !customField.required
                }
            }
        )
    }
}

/**
 * Builds the modifier inside composed, so colorResource and the remembered interaction source can
 * be used. The box fills the given width fraction and the available height, is at least 120 dp
 * wide, and has a rounded input background with no visible indicator line.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun Modifier.customerNotesTextInputModifier(widthFraction: Float): Modifier = composed {
    this
        .fillMaxWidth(widthFraction)
        .fillMaxHeight()
        .defaultMinSize(minWidth = 120.dp)
        .background(colorResource(R.color.input_background), RoundedCornerShape(5.dp))
        .indicatorLineWithoutThickness()
}

/**
 * Shared modifier for most single-line fields. It sizes and styles the field, reports the field's
 * window rectangle and height to the shared states while focused, attaches the shared
 * focusRequester and updates both focus flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun Modifier.customerTextInputModifier(
    widthFraction: Float,
    textFieldRect: MutableState<Rect>,
    textFieldHeight: MutableState<Int>,
    focusRequester: FocusRequester,
    anyFieldFocused: MutableState<Boolean>,
    isFocused: MutableState<Boolean>
): Modifier = composed {
    this
        .fillMaxWidth(widthFraction)
        .fillMaxHeight()
        .background(colorResource(R.color.input_background), RoundedCornerShape(5.dp))
        .indicatorLineWithoutThickness()
        .onGloballyPositioned {
            // The check stops an unfocused field from overwriting the rectangle recorded for the
            // focused one.
            if (isFocused.value) {
                textFieldHeight.value = it.size.height
                val bounds = it.boundsInWindow()
                textFieldRect.value = Rect(
                    bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
                )
            }
        }
        .onSizeChanged {
            // The height is also refreshed here whenever the size changes while focused.
            if (isFocused.value) {
                textFieldHeight.value = it.height
            }
        }
        .focusRequester(focusRequester)
        .onFocusChanged {
            // Writes the field's own flag first, then the form-wide flag read by the keyboard
            // scroll effect.
            isFocused.value = it.isFocused
            anyFieldFocused.value = it.isFocused
        }
}

// Text field indicator line drawn with zero thickness
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Modifier.indicatorLineWithoutThickness(): Modifier {
    // The remembered interaction source keeps the same instance across recompositions for the
    // indicator line's focus tracking.
    val interactionSource = remember { MutableInteractionSource() }
    return TextFieldDefaults.run {
        // Inside run the receiver is TextFieldDefaults, so the labelled this refers back to the
        // Modifier being extended. Both thicknesses are 0 dp, whether the field is focused or not.
        this@indicatorLineWithoutThickness.indicatorLine(
            enabled = true,
            isError = false,
            interactionSource = interactionSource,
            colors = TextFieldDefaults.colors(unfocusedTextColor = Color.White),
            focusedIndicatorLineThickness = 0.dp,
            unfocusedIndicatorLineThickness = 0.dp
        )
    }
}
