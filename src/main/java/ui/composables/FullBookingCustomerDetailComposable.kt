/*
 * Shows the full-booking customer details form: text fields for first and last name, mobile,
 * landline, email, company, room number, each custom field and two notes, above a bottom bar with
 * Save and Save-and-continue buttons. The form edits its own copies of the values, loaded from
 * customerDetailsState whenever reloadTrigger or the customer id changes, and passes them to
 * CustomerDetailsSaver or CustomerDetailsFiller when a button is pressed. A shared validFields map
 * is filled at load time and updated as fields are typed into, and it gates both buttons. While a
 * text field is focused it reports its window bounds and height, and an effect keyed on the
 * keyboard state uses these with the column's bottom edge to scroll that field above the keyboard
 * and pad the content underneath.
 */
package ui.composables

import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PhoneCountry
import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanRestaurantModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun FullBookingCustomerDetailComposable(
    onCustomerChanged: (Boolean) -> Unit = {},
    reloadTrigger: StateFlow<Boolean> = MutableStateFlow(false),
    customerInterfaceSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    editCustomerState: EditCustomerState = EditCustomerDetailsStateModel(),
    bookingCompletionState: BookingCompletionState = FullBookingProcessStateModel(),
    tablePlanState: TablePlanState = TablePlanRestaurantModel(),
    customerDetailsState: CustomerDetailsState = CustomerDetailsStateModel(),
    onClearTextPressed: (ClearableEditText) -> Unit = {},
    phoneCountries: SnapshotStateList<PhoneCountry> = mutableStateListOf(),
    onPhoneCodeSelected: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit =
        { _, _, _ -> },
) {
    // Per field key, whether a value differs from the stored customer. The load effect resets its
    // standard keys to false, and the two phone-code effects below set their own entries.
    val changedFields = remember { mutableStateMapOf<String, Boolean>() }
    // Phone type whose country-code dialog is open. While it is null the dialog at the end of the
    // Box is not composed.
    val countryCodePhoneType = remember { mutableStateOf<CustomerDetailsState.PhoneType?>(null) }
    // Validity per field key; the save buttons are enabled only while no entry is false
    val validFields = remember {
        mutableStateMapOf(
            MealStatus.firstNameKey to true,
            MealStatus.lastNameKey to true,
            MealStatus.mobileNumberKey() to true,
            MealStatus.landlineKey to true,
            MealStatus.eitherPhoneKey to true,
            MealStatus.emailKey to true,
        )
    }
    // Shared by the vertically scrolling column and the keyboard effect, which animates it to move
    // the focused field into view.
    val scrollState = rememberScrollState()
    val focusRequester = FocusRequester()
    // Passed to keyboardAsState and read by the keyboard effect as the total height that the
    // keyboard and field offsets are measured against.
    val screenHeight = remember { mutableIntStateOf(0) }
    val keyboardState by keyboardAsState(screenHeight)
    // Shared focus flag. The focus callbacks of the tracked text fields and custom fields write
    // it, and the bounds and height callbacks only record values while it is true.
    val isTextFieldFocused = remember { mutableStateOf(false) }
    // Extra bottom space, in pixels, added under the form while the keyboard is open. The Spacer
    // at the end of the column converts it to dp.
    var keyboardPadding by remember { mutableIntStateOf(0) }
    // Bottom edge of the scrolling column in window coordinates, written by its
    // onGloballyPositioned callback.
    val contentBottom = remember { mutableFloatStateOf(0f) }
    // Window bounds of the focused field, truncated to whole pixels. The default Rect has bottom
    // 0, so the keyboard effect does nothing until some field has reported its bounds.
    val focusedFieldBounds = remember { mutableStateOf(Rect()) }
    val focusedFieldHeight = remember { mutableIntStateOf(0) }
    val fieldHasFocus = remember { mutableStateOf(true) }
    // Editable copies of the customer's values, filled by the load effect. title and rank are kept
    // as MutableState objects because they go to the save calls as holders; the rest are read
    // through delegation.
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    val title = remember { mutableStateOf("") }
    var mobilePhoneCode by remember { mutableStateOf("") }
    var otherPhoneCode by remember { mutableStateOf("") }
    var mobileNumber by remember { mutableStateOf("") }
    var landlineNumber by remember { mutableStateOf("") }
    var emailAddress by remember { mutableStateOf("") }
    var declineEmail by remember { mutableStateOf(false) }
    var companyName by remember { mutableStateOf("") }
    var isVip by remember { mutableStateOf(false) }
    val rank = remember { mutableIntStateOf(0) }
    var roomNumber by remember { mutableStateOf("") }
    var bookingNotes by remember { mutableStateOf("") }
    var customerNotes by remember { mutableStateOf("") }
    var restaurantMarketingByEmail by remember { mutableStateOf(false) }
    var restaurantMarketingBySms by remember { mutableStateOf(false) }
    var groupMarketingByEmail by remember { mutableStateOf(false) }
    var groupMarketingBySms by remember { mutableStateOf(false) }
    // Custom field values keyed by the field number as a string. Each value is its own state, so
    // typing in one custom field only changes that entry.
    val customFieldValues = remember { mutableStateMapOf<String, MutableState<String>>() }

    // Keeps the focused field visible above the keyboard and pads the content while it is open
    LaunchedEffect(keyboardState) {
        // keyboardState is a pair: the first component is used as the keyboard height in the same
        // units as screenHeight, and the second is the open state.
        if (keyboardState.second == OpenState.Opened) {
            if (isTextFieldFocused.value && focusedFieldBounds.value.bottom > 0) {
                // boundsInWindow is clipped to the ancestors, so a field partly cut off by the
                // scroll viewport reports a short bottom. Its top plus its measured height gives
                // the unclipped bottom.
                val focusedFieldBottom = focusedFieldBounds.value.top + focusedFieldHeight.intValue
                // Padding is the part of the keyboard that rises above the column's bottom edge.
                // Example: keyboard 800, screen 2000, column bottom 1900 gives 800 - 100 = 700.
                keyboardPadding =
                    keyboardState.first - (screenHeight.intValue - contentBottom.floatValue.toInt())
                // Distance the visible bottom of the field must move up to sit on the keyboard's
                // top edge. Example: keyboard 800, screen 2000, field bottom 1500 gives 800 - 500
                // = 300.
                var scrollOffset =
                    keyboardState.first - (screenHeight.intValue - focusedFieldBounds.value.bottom)
                // When the field extends below the column's visible bottom, the offset is
                // recomputed from the unclipped bottom. The added term cancels the old offset, so
                // the result is keyboard - (screen - focusedFieldBottom); with top 1850 and height
                // 120 that is 800 - (2000 - 1970) = 770.
                if (focusedFieldBottom > contentBottom.floatValue.toInt()) {
                    scrollOffset += keyboardState.first - (screenHeight.intValue - focusedFieldBottom) - scrollOffset
                }
                // A negative target means the field is already above the keyboard near the top of
                // the scroll range, and that case is skipped rather than scrolled.
                if (scrollState.value + scrollOffset >= 0) {
                    scrollState.animateScrollTo(scrollState.value + scrollOffset)
                }
            }
        } else {
            // Any state other than Opened removes the extra padding, so the form goes back to its
            // normal height when the keyboard closes.
            keyboardPadding = 0
        }
    }

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(colorResource(R.color.screen_background))
    ) {
        // Keys are the current values of reloadTrigger and the customer id. A change to either
        // reloads every local copy from customerDetailsState and recomputes validity from the
        // stored values, discarding unsaved typing.
        LaunchedEffect(
            reloadTrigger.collectAsState().value,
            customerDetailsState.customerId.collectAsState().value,
        ) {
            firstName = customerDetailsState.firstName.value
            lastName = customerDetailsState.lastName.value
            title.value = customerDetailsState.title
            mobilePhoneCode = customerDetailsState.mobilePhoneCode
            otherPhoneCode = customerDetailsState.otherPhoneCode
            mobileNumber = customerDetailsState.mobileNumber ?: ""
            landlineNumber = customerDetailsState.landlineNumber ?: ""
            emailAddress = customerDetailsState.emailAddress ?: ""
            declineEmail = customerDetailsState.declineEmail
            companyName = customerDetailsState.companyName ?: ""
            isVip = customerDetailsState.VIP
            restaurantMarketingByEmail = customerDetailsState.restaurantMarketingDetailsByEmail
            restaurantMarketingBySms = customerDetailsState.restaurantMarketingDetailsBySms
            groupMarketingByEmail = customerDetailsState.groupMarketingDetailsByEmail
            groupMarketingBySms = customerDetailsState.groupMarketingDetailsBySms
            rank.intValue = customerDetailsState.rank
            roomNumber = customerDetailsState.roomNumber ?: ""
            bookingNotes = customerDetailsState.bookingNotes ?: ""
            customerNotes = customerDetailsState.customerNotes ?: ""
            // putAll overwrites only these keys with false. Entries under other keys keep the
            // values they already had.
            changedFields.putAll(
                mutableStateMapOf(
                    MealStatus.titleKey to false,
                    MealStatus.fullNameKey to false,
                    MealStatus.firstNameKey to false,
                    MealStatus.lastNameKey to false,
                    MealStatus.mobilePhoneCodeKey() to false,
                    MealStatus.otherPhoneCodeKey to false,
                    MealStatus.mobileNumberKey() to false,
                    MealStatus.otherPhoneNumberKey() to false,
                    MealStatus.emailKey to false,
                    MealStatus.declineEmailKey() to false,
                    MealStatus.companyNameKey() to false,
                    MealStatus.vipKey() to false,
                    MealStatus.roomNumberKey() to false,
                )
            )
            // Settings are read from tablePlanState, not from the customerInterfaceSettings
            // parameter.
            val settings = tablePlanState.customerInterfaceSettings
            // Because && binds tighter than ||, first name counts as valid when it is not
            // required, when askForFullName is set, or when it is required and non-empty. Example:
            // required, empty and not full-name mode gives false, which disables both buttons.
            validFields[MealStatus.firstNameKey] =
                settings.isFirstNameRequired && customerDetailsState.firstName.value.isNotEmpty() ||
                    !settings.isFirstNameRequired ||
                    settings.askForFullName
            // Each required phone or email field is valid only when its stored value is neither
            // null nor empty. A field that is not required is always valid.
            validFields[MealStatus.mobileNumberKey()] =
                settings.isMobileRequired && !customerDetailsState.mobileNumber.isNullOrEmpty() ||
                    !settings.isMobileRequired
            validFields[MealStatus.landlineKey] =
                settings.isLandlineRequired && !customerDetailsState.landlineNumber.isNullOrEmpty() ||
                    !settings.isLandlineRequired
            // Reads as (required and mobile present) or landline present or not required. The
            // result is false only when the setting is on and both numbers are null or empty.
            validFields[MealStatus.eitherPhoneKey] =
                settings.isEitherPhoneRequired && !customerDetailsState.mobileNumber.isNullOrEmpty() ||
                    !customerDetailsState.landlineNumber.isNullOrEmpty() ||
                    !settings.isEitherPhoneRequired
            validFields[MealStatus.emailKey] =
                settings.isEmailRequired && !customerDetailsState.emailAddress.isNullOrEmpty() ||
                    !settings.isEmailRequired
            // First every configured custom field gets an empty value and is valid only if not
            // required. The loop below then overwrites the fields the customer already has values
            // for.
            for (customField in tablePlanState.customFields) {
                customFieldValues[customField.number.toString()] = mutableStateOf("")
                validFields[customField.number.toString()] = !customField.required
            }
            // Stored values whose number matches no configured custom field are skipped. A null
            // stored value becomes an empty string.
            for (customFieldValue in customerDetailsState.customFields) {
                val customField = tablePlanState.customFields.firstOrNull { it.number == customFieldValue.number }
                if (customField != null) {
                    customFieldValues[customField.number.toString()] = mutableStateOf(customFieldValue.value ?: "")
                    validFields[customField.number.toString()] =
                        customField.required && !customFieldValue.value.isNullOrEmpty() || !customField.required
                }
            }
        }

        // Validity of the standard fields follows the values as they are typed
        LaunchedEffect(firstName, mobileNumber, landlineNumber, emailAddress) {
            val settings = tablePlanState.customerInterfaceSettings
            validFields[MealStatus.firstNameKey] =
                settings.isFirstNameRequired && firstName.isNotEmpty() ||
                    !settings.isFirstNameRequired ||
                    settings.askForFullName
            validFields[MealStatus.mobileNumberKey()] =
                settings.isMobileRequired && mobileNumber.isNotEmpty() || !settings.isMobileRequired
            validFields[MealStatus.landlineKey] =
                settings.isLandlineRequired && landlineNumber.isNotEmpty() || !settings.isLandlineRequired
            validFields[MealStatus.eitherPhoneKey] =
                settings.isEitherPhoneRequired && mobileNumber.isNotEmpty() ||
                    landlineNumber.isNotEmpty() ||
                    !settings.isEitherPhoneRequired
            validFields[MealStatus.emailKey] =
                settings.isEmailRequired && emailAddress.isNotEmpty() || !settings.isEmailRequired
        }

        // Runs when the mobile code flow emits a new value. It copies that value into the local
        // code, using an empty string for null, and marks the code as changed when it differs from
        // the stored mobilePhoneCode.
        LaunchedEffect(customerDetailsState.mobilePhoneCod.asStateFlow().collectAsState().value) {
            mobilePhoneCode = customerDetailsState.mobilePhoneCod.value ?: ""
            changedFields[MealStatus.mobilePhoneCodeKey()] =
                customerDetailsState.mobilePhoneCode != customerDetailsState.mobilePhoneCod.value
        }

        // Same handling as for the mobile code, applied to the other phone's code flow and its
        // changed flag.
        LaunchedEffect(customerDetailsState.otherPhoneCod.asStateFlow().collectAsState().value) {
            otherPhoneCode = customerDetailsState.otherPhoneCod.value ?: ""
            changedFields[MealStatus.otherPhoneCodeKey] =
                customerDetailsState.otherPhoneCode != customerDetailsState.otherPhoneCod.value
        }

        Scaffold(
            bottomBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.screen_background))
                        .padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Both buttons are enabled and coloured only while validFields holds no false.
                    // That includes the custom field entries added by the load effect.
                    Button(
                        modifier = Modifier
                            .height(50.dp)
                            .width(400.dp)
                            .align(Alignment.Bottom)
                            .padding(end = 10.dp),
                        enabled = !validFields.values.contains(false),
                        colors = if (!validFields.values.contains(false)) {
                            ButtonDefaults.buttonColors(colorResource(R.color.primary), Color.White)
                        } else {
                            ButtonDefaults.buttonColors(colorResource(R.color.button_disabled), Color.White)
                        },
                        shape = RoundedCornerShape(3.dp),
                        elevation = ButtonDefaults.buttonElevation(0.dp),
                        // the typed details go into the process's customer before it goes on
                        onClick = { CustomerDetailsSaver(customerDetailsState, title, rank, customFieldValues, onCustomerChanged,
                            mutableStateOf(firstName), mutableStateOf(lastName), mutableStateOf(mobilePhoneCode), mutableStateOf(otherPhoneCode),
                            mutableStateOf(mobileNumber), mutableStateOf(landlineNumber), mutableStateOf(emailAddress), mutableStateOf(companyName), mutableStateOf(isVip),
                            mutableStateOf(bookingNotes), mutableStateOf(roomNumber), mutableStateOf(customerNotes), mutableStateOf(declineEmail),
                            mutableStateOf(restaurantMarketingByEmail), mutableStateOf(restaurantMarketingBySms), mutableStateOf(groupMarketingByEmail), mutableStateOf(groupMarketingBySms))() }
                    ) {
                        Text(text = stringResource(R.string.save))
                    }
                    Button(
                        modifier = Modifier
                            .height(50.dp)
                            .width(400.dp)
                            .align(Alignment.Bottom)
                            .padding(end = 20.dp),
                        enabled = !validFields.values.contains(false),
                        colors = if (!validFields.values.contains(false)) {
                            ButtonDefaults.buttonColors(colorResource(R.color.primary), Color.White)
                        } else {
                            ButtonDefaults.buttonColors(colorResource(R.color.button_disabled), Color.White)
                        },
                        shape = RoundedCornerShape(3.dp),
                        elevation = ButtonDefaults.buttonElevation(0.dp),
                        onClick = { CustomerDetailsFiller(customerDetailsState, title, rank, customFieldValues, onCustomerChanged,
                            mutableStateOf(firstName), mutableStateOf(lastName), mutableStateOf(mobilePhoneCode), mutableStateOf(otherPhoneCode),
                            mutableStateOf(mobileNumber), mutableStateOf(landlineNumber), mutableStateOf(emailAddress), mutableStateOf(companyName), mutableStateOf(isVip),
                            mutableStateOf(bookingNotes), mutableStateOf(roomNumber), mutableStateOf(customerNotes), mutableStateOf(declineEmail),
                            mutableStateOf(restaurantMarketingByEmail), mutableStateOf(restaurantMarketingBySms), mutableStateOf(groupMarketingByEmail), mutableStateOf(groupMarketingBySms))() }
                    ) {
                        Text(text = stringResource(R.string.save_and_continue))
                    }
                }
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .onGloballyPositioned { contentBottom.floatValue = it.boundsInWindow().bottom }
                    .verticalScroll(scrollState)
            ) {
                // Every tracked field shares one FocusRequester and the same focus and bounds
                // states. Whichever field is focused supplies the numbers that the keyboard effect
                // uses.
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerTextInputModifier(
                            1f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldHasFocus,
                            isTextFieldFocused
                        ),
                    textFieldValue = firstName,
                    valueChange = { firstName = it }
                )
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerTextInputModifier(
                            1f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldHasFocus,
                            isTextFieldFocused
                        ),
                    textFieldValue = lastName,
                    valueChange = { lastName = it }
                )
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerTextInputModifier(
                            1f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldHasFocus,
                            isTextFieldFocused
                        ),
                    textFieldValue = mobileNumber,
                    valueChange = { mobileNumber = it }
                )
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerTextInputModifier(
                            1f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldHasFocus,
                            isTextFieldFocused
                        ),
                    textFieldValue = landlineNumber,
                    valueChange = { landlineNumber = it }
                )
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerTextInputModifier(
                            1f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldHasFocus,
                            isTextFieldFocused
                        ),
                    textFieldValue = emailAddress,
                    valueChange = { emailAddress = it }
                )
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerTextInputModifier(
                            1f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldHasFocus,
                            isTextFieldFocused
                        ),
                    textFieldValue = companyName,
                    valueChange = { companyName = it }
                )
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerTextInputModifier(
                            1f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldHasFocus,
                            isTextFieldFocused
                        ),
                    textFieldValue = roomNumber,
                    valueChange = { roomNumber = it }
                )
                // Custom fields are drawn in the order of tablePlanState.customFields. Before the
                // load effect has filled customFieldValues an entry is null, and the field then
                // shows an empty value.
                tablePlanState.customFields.forEach { customField ->
                    FullBookingCustomerCustomField(
                        customField = customField,
                        fieldValue = customFieldValues[customField.number.toString()],
                        validFields = validFields,
                        focusedFieldBounds = focusedFieldBounds,
                        focusedFieldHeight = focusedFieldHeight,
                        focusRequester = focusRequester,
                        fieldFocused = fieldHasFocus,
                        isTextFieldFocused = isTextFieldFocused,
                    )
                }
                // The notes fields use the notes modifier, which does not track focus or bounds.
                // The keyboard effect therefore does not scroll for them.
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerNotesTextInputModifier(1f),
                    textFieldValue = bookingNotes,
                    valueChange = { bookingNotes = it }
                )
                CustomerTextField(
                    modifier = Modifier
                        .padding(10.dp)
                        .fullBookingCustomerNotesTextInputModifier(1f),
                    textFieldValue = customerNotes,
                    valueChange = { customerNotes = it }
                )
                // Converts the pixel padding to dp with the current density. This lengthens the
                // scrollable content so that fields near the bottom can be scrolled up above the
                // keyboard.
                Spacer(modifier = Modifier.height(with(LocalDensity.current) { keyboardPadding.toDp() }))
            }
        }

        // The dialog is shown only while the phone type is non-null. It receives the state
        // itself, not a copy of the value.
        if (countryCodePhoneType.value != null) {
            CountryCodeModalComposable(
                phoneCountries,
                countryCodePhoneType,
                onPhoneCodeSelected,
                MealStatus.Mode.FULL_BOOKING_MODE
            )
        }
    }
}

/**
 * composed is needed because the chain calls remember and colorResource. Both indicator line
 * thicknesses are 0.dp, so no line is drawn in either the focused or unfocused state.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun Modifier.fullBookingCustomerNotesTextInputModifier(fieldWidth: Float): Modifier = composed {
    with(TextFieldDefaults) {
        fillMaxWidth(fieldWidth)
            .fillMaxHeight()
            .defaultMinSize(minWidth = 120.dp)
            .background(colorResource(R.color.text_field_background), RoundedCornerShape(5.dp))
            .indicatorLine(
                enabled = true,
                isError = false,
                interactionSource = remember { MutableInteractionSource() },
                colors = colors(unfocusedTextColor = Color.White),
                focusedIndicatorLineThickness = 0.dp,
                unfocusedIndicatorLineThickness = 0.dp
            )
    }
}

/**
 * Same styling as the notes modifier, without the minimum width, plus callbacks that report the
 * focused field's position and size to the screen's shared states.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun Modifier.fullBookingCustomerTextInputModifier(
    fieldWidth: Float,
    focusedFieldBounds: MutableState<Rect>,
    focusedFieldHeight: MutableState<Int>,
    focusRequester: FocusRequester,
    fieldFocused: MutableState<Boolean>,
    isTextFieldFocused: MutableState<Boolean>,
): Modifier = composed {
    with(TextFieldDefaults) {
        fillMaxWidth(fieldWidth)
            .fillMaxHeight()
            .background(colorResource(R.color.text_field_background), RoundedCornerShape(5.dp))
            .indicatorLine(
                enabled = true,
                isError = false,
                interactionSource = remember { MutableInteractionSource() },
                colors = colors(unfocusedTextColor = Color.White),
                focusedIndicatorLineThickness = 0.dp,
                unfocusedIndicatorLineThickness = 0.dp
            )
    }
        .onGloballyPositioned {
            // Float window bounds are truncated to Int for android.graphics.Rect, so for example
            // 10.7 becomes 10.
            if (isTextFieldFocused.value) {
                val bounds = it.boundsInWindow()
                focusedFieldBounds.value =
                    Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
            }
        }
        .onSizeChanged {
            // Records the height in pixels. The keyboard effect adds it to the top edge to find
            // the unclipped bottom of the field.
            if (isTextFieldFocused.value) {
                focusedFieldHeight.value = it.height
            }
        }
        .focusRequester(focusRequester)
        .onFocusChanged {
            // Updates both shared focus flags with this field's own focus state each time its
            // focus changes.
            isTextFieldFocused.value = it.isFocused
            fieldFocused.value = it.isFocused
        }
}

/**
 * Draws one custom field with a label row and a text field. It writes its value and its validity
 * entry straight into the states the screen passed in, and it reports focus and bounds the same
 * way the standard fields do.
 */
@Composable
private fun FullBookingCustomerCustomField(
    customField: CustomField,
    fieldValue: MutableState<String>?,
    validFields: SnapshotStateMap<String, Boolean>,
    focusedFieldBounds: MutableState<Rect>,
    focusedFieldHeight: MutableState<Int>,
    focusRequester: FocusRequester,
    fieldFocused: MutableState<Boolean>,
    isTextFieldFocused: MutableState<Boolean>,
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
            // The required dot follows the requiredState flow, while the validity rule below reads
            // customField.required.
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
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = colorResource(R.color.label_text),
                fontSize = 14.sp
            )
        }
        var fieldModifier: Modifier = Modifier
        // A 2dp primary-colour border is added while the highlightedField flow is true. Otherwise
        // the modifier chain starts empty.
        if (customField.highlightedField.asStateFlow().collectAsState().value) {
            fieldModifier = fieldModifier.border(2.dp, colorResource(R.color.primary), RoundedCornerShape(2.dp))
        }
        CustomerTextField(
            modifier = fieldModifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.text_field_background), RoundedCornerShape(5.dp))
                .onGloballyPositioned {
                    if (isTextFieldFocused.value) {
                        focusedFieldHeight.value = it.size.height
                        val bounds = it.boundsInWindow()
                        focusedFieldBounds.value =
                            Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
                    }
                }
                .focusRequester(focusRequester)
                .onFocusChanged {
                    isTextFieldFocused.value = it.isFocused
                    fieldFocused.value = it.isFocused
                },
            textFieldValue = fieldValue?.value ?: "",
            valueChange = { value ->
                // Line breaks are not accepted in custom field values
                if (!value.contains('\n')) {
                    fieldValue?.value = value
                    // Same rule as at load time: a required custom field is valid only when it is
                    // non-empty, and any other custom field is always valid.
                    validFields[customField.number.toString()] =
                        customField.required && value.isNotEmpty() || !customField.required
                }
            }
        )
    }
}
