/*
 * Renders a compact, scrollable customer-details form for a reservation, with a back header, name,
 * phone, email, company, star rank, notes and custom fields, and a save button at the bottom.
 * Field text lives in state remembered inside the main composable. Each field's change callback
 * recomputes one entry of a shared validity map, and the save button is enabled only while every
 * entry in that map is true. Each text field's modifier writes its focus flag and window bounds
 * into shared states, and keyboardAsState reports the soft keyboard's height from the root view's
 * visible frame. One effect combines the two to pad the end of the form and scroll the focused
 * field above the keyboard.
 */
package ui.composables

import android.annotation.SuppressLint
import android.graphics.Color as AndroidColor
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.editcustomerdetails.CustomerTitleDropDown
import com.renvirel.resdiaryplus.resources.ClearableEditText
import com.renvirel.resdiaryplus.R
import app.model.status.MealStatus
import app.booking.model.CustomerInterfaceSettings2
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TimeSlotState
import app.booking.model.CustomField
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Builds the whole form. Every parameter has a default, so the screen can be composed with no
 * arguments. Several settings and custom-field flags are StateFlows whose .value is read during
 * composition, which is what the lint suppression covers. Requirement labels mostly read settings,
 * while validity checks read settings2. These are separate parameters, so the label dots and the
 * save-button rules stay in step only when both describe the same requirements.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompactReservationCustomerDetailComposable(
    customerDetails: CustomerDetailsState = CustomerDetailsStateModel(),
    editCustomer: EditCustomerState = EditCustomerDetailsStateModel(),
    timeSlot: TimeSlotState = TimesPromotionsDurationStateModel(),
    settings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    settings2: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    isExpandedState: StateFlow<Boolean> = MutableStateFlow(false),
    customFields: List<CustomField> = arrayListOf(),
    onBack: () -> Unit = {},
    onSave: () -> Unit = {},
    onWalkInToggle: (Boolean) -> Unit = {},
    onPhoneTypeChange: (CustomerDetailsState.PhoneType) -> Unit = {},
    onStep: (ClearableEditText) -> Unit = {}
) {
    // Passed to CustomerTitleDropDown. It is emptied whenever the expanded flag or the customer id
    // changes.
    val editedFields = remember { mutableStateMapOf<String, Boolean>() }
    // Seeded with the six fixed field keys all set to true, so the save button starts enabled.
    // Each field's callback overwrites only its own key. Custom-field entries are added under the
    // field number as a string, and only once that field is first edited.
    val fieldValidity = remember {
        mutableStateMapOf(
            MealStatus.firstNameKey to true,
            MealStatus.mobileKey to true,
            MealStatus.landlineKey to true,
            MealStatus.emailKey to true,
            MealStatus.fullNameKey to true,
            MealStatus.lastNameKey to true
        )
    }
    // Shared by the form's verticalScroll and the keyboard effect, which scrolls it by pixel
    // amounts.
    val scrollState = rememberScrollState()
    // The same requester is attached to each single-line field, each custom field and the booking
    // notes field. It is not attached to the customer notes field.
    val focusRequester = FocusRequester()
    // Root view height in pixels. keyboardAsState writes it on each global layout, and the
    // keyboard effect reads it to find where the visible area ends.
    val windowScreenHeight = remember { mutableIntStateOf(0) }
    // A pair of the pixel height covered at the bottom of the root view and whether that counts as
    // an open keyboard.
    val keyboard by keyboardAsState(windowScreenHeight)
    // Each field's onFocusChanged writes its own focus flag here. The value is whatever the most
    // recent focus callback reported.
    val anyFieldFocused = remember { mutableStateOf(false) }
    // Keyboard height in pixels while a field is focused and the keyboard is open, otherwise 0. It
    // sizes the trailing spacer in the scrolling column.
    var keyboardSpacerHeight by remember { mutableIntStateOf(0) }
    // Height in pixels of the scrolling form's viewport, refreshed on each layout pass.
    val columnHeight = remember { mutableFloatStateOf(0f) }
    // Window-relative bounds, in whole pixels, of the field that last reported itself focused.
    // Fields write here only while their own focus flag is true.
    val focusedFieldRect = remember { mutableStateOf(Rect()) }
    // Height in pixels of the focused field, written by the same focus-aware modifiers.
    val focusedFieldHeight = remember { mutableIntStateOf(0) }
    // This and the following field values start empty or false. Each changes only through its own
    // field's callback, the title dropdown or the rank stars.
    var firstName by remember { mutableStateOf("") }
    var surname by remember { mutableStateOf("") }
    val title = remember { mutableStateOf("") }
    var mobileCode by remember { mutableStateOf("") }
    var landlineCode by remember { mutableStateOf("") }
    var mobile by remember { mutableStateOf("") }
    var landline by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var emailOptOut by remember { mutableStateOf(false) }
    var company by remember { mutableStateOf("") }
    var customerFlagged by remember { mutableStateOf(false) }
    // 0 means no star is filled. Tapping star n sets it to n, in the range 1 to 5.
    val rank = remember { mutableIntStateOf(0) }
    var additionalInfo by remember { mutableStateOf("") }
    var customerNotes by remember { mutableStateOf("") }
    var bookingNotes by remember { mutableStateOf("") }
    // Keyed by custom field number converted to a string. Values are replaced with fresh empty
    // states each time the reset effect runs.
    val customFieldValues = remember { mutableStateMapOf<String, MutableState<String>>() }

    // Keeps the focused field visible above the soft keyboard.
    LaunchedEffect(keyboard) {
        // Reruns whenever the keyboard pair changes. The scroll step runs only when the keyboard
        // is open and some field reports focus.
        if (keyboard.second == OpenState.Opened && anyFieldFocused.value) {
            // Adding the keyboard height as trailing space lets the last fields scroll above the
            // keyboard even when the content would otherwise end there.
            keyboardSpacerHeight = keyboard.first
            // Pixels of the focused field below the visible area. For example, with a root height
            // of 2000, a keyboard of 800 and a field bottom at 1350, the value is 1350 - 1200 =
            // 150, so the form scrolls by 150. A field bottom of 1100 gives -100, and no scroll
            // happens.
            val hiddenHeight = focusedFieldRect.value.bottom - (windowScreenHeight.intValue - keyboard.first)
            if (hiddenHeight > 0) {
                // This suspends until the animation ends. A new keyboard value restarts the
                // effect, which cancels an unfinished scroll.
                scrollState.animateScrollBy(hiddenHeight.toFloat())
            }
        } else {
            // When the keyboard is closed or no field is focused, the extra space is removed so
            // the form returns to its natural length.
            keyboardSpacerHeight = 0
        }
    }

    // Stacks, top to bottom: the header, a divider, the scrolling form at 80% of the height, a
    // shadow line, and the save area filling the rest.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(colorResource(R.color.screen_background))
    ) {
        // Keys are collected with collectAsState, so a new expanded value or a new customer id
        // restarts the effect. The effect clears edit marks and gives every known custom field an
        // empty value. Custom-field keys already in fieldValidity are left as they are.
        LaunchedEffect(
            isExpandedState.collectAsState().value,
            customerDetails.customerId.collectAsState().value
        ) {
            editedFields.clear()
            customFieldValues.clear()
            for (customField in customFields) {
                // The string form of the number is the shared key. The form looks values up by it
                // and the custom field records validity under it.
                customFieldValues[customField.number.toString()] = mutableStateOf("")
            }
        }
        // The collected value only serves as the key. The body reads the flow again, and a null
        // code becomes an empty button label.
        LaunchedEffect(editCustomer.mobilePhoneCod.asStateFlow().collectAsState().value) {
            mobileCode = editCustomer.mobilePhoneCod.value?.toString().orEmpty()
        }
        // Same as the mobile code, for the landline prefix button.
        LaunchedEffect(editCustomer.otherPhoneCod.asStateFlow().collectAsState().value) {
            landlineCode = editCustomer.otherPhoneCod.value?.toString().orEmpty()
        }

        Column(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.screen_background)),
            horizontalAlignment = Alignment.Start
        ) {
            // 44dp back button that only calls onBack.
            IconButton(
                onClick = { onBack() },
                modifier = Modifier
                    .width(44.dp)
                    .height(44.dp)
                    .background(colorResource(android.R.color.transparent))
            ) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            Row(
                modifier = Modifier
                    .padding(start = 17.dp, end = 11.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.customer_details),
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    color = colorResource(R.color.header_text),
                    fontSize = 14.sp
                )
                // Tapping the accent text asks the host to move to the customer search step
                // through onStep.
                Text(
                    text = stringResource(R.string.customer_details_action),
                    modifier = Modifier
                        .padding(end = 11.dp)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable { onStep(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_SEARCH) },
                    color = colorResource(R.color.accent),
                    fontSize = 16.sp
                )
            }
        }

        // 1dp gradient rule separating the header from the form.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Brush.verticalGradient(listOf(Color(0), Color(0x652E2F2E), Color(0xB42E2F2E))))
        )

        // onGloballyPositioned sits before verticalScroll, so it reports the visible viewport
        // size, not the full scrolled content height.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.form_background))
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .onGloballyPositioned { columnHeight.floatValue = it.size.height.toFloat() }
                .verticalScroll(scrollState)
        ) {
            // The title label and dropdown are omitted entirely when hideTitle is set. The
            // dropdown receives the title options, the title state and the edited-fields map.
            if (!settings.hideTitle) {
                Text(
                    text = stringResource(R.string.title),
                    modifier = Modifier.padding(start = 11.dp, top = 20.dp),
                    color = colorResource(R.color.label_text),
                    fontSize = 14.sp
                )
                CustomerTitleDropDown(
                    customerDetails.titleOptions,
                    customerDetails,
                    Modifier
                        .background(colorResource(android.R.color.transparent))
                        .padding(start = 11.dp, top = 4.dp)
                        .fillMaxWidth(0.3f)
                        .wrapContentHeight(),
                    title,
                    editedFields
                )
            }

            // In full-name mode a single field stands in for first and last name. It writes into
            // surname and validates only fullNameKey, so firstNameKey and lastNameKey keep their
            // last values, which are true unless edited earlier.
            if (settings2.askForFullName) {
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
                    Modifier
                        .padding(start = 10.dp)
                        .customerTextInputModifier(
                            1.0f, focusedFieldRect, focusedFieldHeight, focusRequester, anyFieldFocused, fullNameFocused
                        ),
                    surname
                ) {
                    surname = it
                    // An empty full name makes the key false, which disables save until text is
                    // entered.
                    fieldValidity[MealStatus.fullNameKey] = it.isNotEmpty()
                }
            } else {
                // Separate first-name and surname fields are shown when full name is not asked
                // for.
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
                        // The dot follows the settings flow, so it appears or disappears as the
                        // requirement changes while the form is shown.
                        if (settings.isFirstNameReq.asStateFlow().collectAsState().value) {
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
                            1.0f, focusedFieldRect, focusedFieldHeight, focusRequester, anyFieldFocused, firstNameFocused
                        ),
                        firstName
                    ) {
                        firstName = it
                        // Valid when first name is not required or the text is non-empty. The
                        // requirement is read only at edit time, so a later change to it has no
                        // effect until the next keystroke.
                        fieldValidity[MealStatus.firstNameKey] =
                            !settings2.isFirstNameReq.value || it.isNotEmpty()
                    }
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
                        // Surname is always marked required here, and its validity below is simply
                        // non-empty.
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
                            1.0f, focusedFieldRect, focusedFieldHeight, focusRequester, anyFieldFocused, surnameFocused
                        ),
                        surname
                    ) {
                        surname = it
                        fieldValidity[MealStatus.lastNameKey] = it.isNotEmpty()
                    }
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
                    // The mobile dot appears when mobile alone or either phone is required.
                    if (settings.isMobileRequired || settings.isEitherPhoneRequired) {
                        RequiredFieldIndicator()
                    }
                    Text(
                        text = stringResource(R.string.mobile),
                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                        color = colorResource(R.color.label_text),
                        fontSize = 14.sp
                    )
                }
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The prefix button shows the current mobile code and reports the MOBILE phone
                    // type to the host. It is transparent with a 1dp white border.
                    Button(
                        onClick = { onPhoneTypeChange(CustomerDetailsState.PhoneType.MOBILE) },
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
                        Text(text = mobileCode, color = Color.White, fontSize = 14.sp)
                    }
                    val mobileFocused = remember { mutableStateOf(false) }
                    CustomerTextField(
                        Modifier.customerTextInputModifier(
                            1.0f, focusedFieldRect, focusedFieldHeight, focusRequester, anyFieldFocused, mobileFocused
                        ),
                        mobile
                    ) {
                        mobile = it
                        // Example: either-phone is required, mobile alone is not, and landline
                        // holds "0123". Clearing mobile gives true && (false || false || true) =
                        // true, so the mobile key stays valid.
                        fieldValidity[MealStatus.mobileKey] =
                            (!settings2.isMobileRequired || it.isNotEmpty()) &&
                                (!settings2.isEitherPhoneRequired || it.isNotEmpty() || landline.isNotEmpty())
                    }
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
                    // The landline dot appears when landline or either phone is required.
                    if (settings2.isLandlineRequired || settings.isEitherPhoneRequired) {
                        RequiredFieldIndicator()
                    }
                    Text(
                        text = stringResource(R.string.landline),
                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                        color = colorResource(R.color.label_text),
                        fontSize = 14.sp
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same as the mobile prefix button, but it reports the OTHER phone type and
                    // shows the landline code.
                    Button(
                        onClick = { onPhoneTypeChange(CustomerDetailsState.PhoneType.OTHER) },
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
                        Text(text = landlineCode, color = Color.White, fontSize = 14.sp)
                    }
                    val landlineFocused = remember { mutableStateOf(false) }
                    CustomerTextField(
                        Modifier.customerTextInputModifier(
                            1.0f, focusedFieldRect, focusedFieldHeight, focusRequester, anyFieldFocused, landlineFocused
                        ),
                        landline
                    ) {
                        landline = it
                        // A landline edit recomputes both phone keys, because the either-phone
                        // rule ties mobile validity to the landline text. A mobile edit recomputes
                        // only the mobile key.
                        fieldValidity[MealStatus.landlineKey] =
                            (!settings2.isLandlineRequired || it.isNotEmpty()) &&
                                (!settings2.isEitherPhoneRequired || it.isNotEmpty() || mobile.isNotEmpty())
                        // Uses the stored mobile text with the new landline text. Example:
                        // either-phone is required and mobile is empty; typing "5" here turns the
                        // mobile key true.
                        fieldValidity[MealStatus.mobileKey] =
                            (!settings2.isMobileRequired || mobile.isNotEmpty()) &&
                                (!settings2.isEitherPhoneRequired || mobile.isNotEmpty() || it.isNotEmpty())
                    }
                }
            }

            Row(
                modifier = Modifier.padding(start = 11.dp, top = 11.dp, end = 11.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            ) {
                // Weight 1 lets the email column take whatever width the opt-out column leaves.
                Column(modifier = Modifier.weight(1.0f)) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Once the user opts out, the required dot is hidden even though email is
                        // required.
                        if (settings.isEmailReq.asStateFlow().collectAsState().value && !emailOptOut) {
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
                    // Narrower than the other fields, at 70.5% of its column, leaving room for the
                    // opt-out box.
                    CustomerTextField(
                        Modifier.customerTextInputModifier(
                            0.705f, focusedFieldRect, focusedFieldHeight, focusRequester, anyFieldFocused, emailFocused
                        ),
                        email
                    ) {
                        email = it
                        // Valid when email is not required, the user opted out, or the text is
                        // non-empty.
                        fieldValidity[MealStatus.emailKey] =
                            !settings2.isEmailReq.value || emailOptOut || it.isNotEmpty()
                    }
                }
                // The opt-out checkbox exists only when email is required.
                if (settings.isEmailReq.asStateFlow().collectAsState().value) {
                    Column(
                        modifier = Modifier.padding(start = 10.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Turning off minimum interactive size enforcement keeps the checkbox from
                        // being padded out to the Material touch-target size.
                        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                            // Toggling re-checks the email key against the current text. Opting
                            // out makes the key valid even when the email is empty.
                            Checkbox(
                                checked = emailOptOut,
                                onCheckedChange = {
                                    emailOptOut = it
                                    fieldValidity[MealStatus.emailKey] =
                                        !settings2.isEmailReq.value || it || email.isNotEmpty()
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
                // Company text has no validity key and never affects the save button.
                CustomerTextField(
                    Modifier
                        .padding(top = 4.dp)
                        .customerTextInputModifier(
                            1.0f, focusedFieldRect, focusedFieldHeight, focusRequester, anyFieldFocused, companyFocused
                        ),
                    company
                ) { company = it }
            }

            // Pins the star row to the start edge and centres it vertically.
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = 11.dp, top = 10.dp, end = 11.dp, bottom = 10.dp)
                    .fillMaxWidth()
            ) {
                val stars = createRef()
                Row(
                    modifier = Modifier.constrainAs(stars) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
                ) {
                    // Draws star 1 through star 5. Each star reads and writes the shared rank
                    // state.
                    for (star in 1..5) {
                        CompactReservationRankImage(rank, star)
                    }
                }
            }

            Box(
                Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(colorResource(R.color.divider))
            )

            // Additional info has no validity key.
            Column(
                modifier = Modifier
                    .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.additional_info),
                    modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
                    color = colorResource(R.color.label_text),
                    fontSize = 14.sp
                )
                val additionalInfoFocused = remember { mutableStateOf(false) }
                CustomerTextField(
                    Modifier.customerTextInputModifier(
                        1.0f, focusedFieldRect, focusedFieldHeight, focusRequester, anyFieldFocused, additionalInfoFocused
                    ),
                    additionalInfo
                ) { additionalInfo = it }
            }

            // Walks the customer's custom field values and shows only those whose number matches a
            // definition in customFields. Values without a matching definition are skipped.
            for (customFieldValue in customerDetails.customFields) {
                val customField = customFields.firstOrNull { it.number == customFieldValue.number }
                if (customField != null) {
                    val customFieldFocused = remember { mutableStateOf(false) }
                    // The value lookup is null until the reset effect has created an entry. The
                    // field then shows empty text, and edits update only validity.
                    CustomerCustomField(
                        customField,
                        customFieldValues[customField.number.toString()],
                        fieldValidity,
                        focusedFieldRect,
                        focusedFieldHeight,
                        focusRequester,
                        anyFieldFocused,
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
                // Customer notes repeats the focus tracking inline instead of using
                // customerTextInputModifier. It records height and bounds in the same layout
                // callback, and it has no focus requester attached.
                CustomerNotesTextField(
                    Modifier
                        .onGloballyPositioned {
                            if (customerNotesFocused.value) {
                                focusedFieldHeight.intValue = it.size.height
                                val bounds = it.boundsInWindow()
                                focusedFieldRect.value = Rect(
                                    bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
                                )
                            }
                        }
                        .onFocusChanged {
                            customerNotesFocused.value = it.isFocused
                            anyFieldFocused.value = it.isFocused
                        }
                        .customerNotesTextInputModifier(1.0f),
                    customerNotes
                ) { customerNotes = it }
            }

            Column(
                modifier = Modifier
                    .padding(start = 11.dp, top = 11.dp, end = 11.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.booking_notes),
                    modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
                    color = colorResource(R.color.label_text),
                    fontSize = 14.sp
                )
                val bookingNotesFocused = remember { mutableStateOf(false) }
                // Booking notes tracks focus like customer notes, and also has the shared focus
                // requester attached.
                CustomerNotesTextField(
                    Modifier
                        .onGloballyPositioned {
                            if (bookingNotesFocused.value) {
                                focusedFieldHeight.intValue = it.size.height
                                val bounds = it.boundsInWindow()
                                focusedFieldRect.value = Rect(
                                    bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
                                )
                            }
                        }
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            bookingNotesFocused.value = it.isFocused
                            anyFieldFocused.value = it.isFocused
                        }
                        .customerNotesTextInputModifier(1.0f),
                    bookingNotes
                ) { bookingNotes = it }
            }

            // Takes its height from keyboardSpacerHeight through pxToDp. It is 0 whenever the
            // keyboard is closed or nothing is focused.
            Spacer(
                Modifier
                    .wrapContentWidth()
                    .height(pxToDp(keyboardSpacerHeight))
            )
        }

        // 2dp shadow line separating the scrolling form from the save area.
        Box(
            Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(AndroidColor.parseColor("#B42E2F2E")),
                            Color(AndroidColor.parseColor("#B42E2F2E")),
                            Color(AndroidColor.parseColor("#00000000"))
                        )
                    )
                )
        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(colorResource(R.color.screen_background))
        ) {
            val saveButton = createRef()
            // Enabled only while every validity entry is true. A single false entry, fixed or
            // custom, keeps save disabled.
            Button(
                onClick = { onSave() },
                enabled = fieldValidity.values.all { it },
                modifier = Modifier.constrainAs(saveButton) {
                    centerTo(parent)
                }
            ) {
                Text(text = stringResource(R.string.save))
            }
        }
    }
}

/**
 * Star n is filled when the rank is at least n. With a rank of 3, stars 1 to 3 are filled and
 * stars 4 and 5 are empty. A tap sets the rank to this star's number without a ripple.
 */
@Composable
fun CompactReservationRankImage(rankField: MutableState<Int>, rank: Int) {
    Image(
        painter = painterResource(if (rankField.value >= rank) R.drawable.star_filled else R.drawable.star_empty),
        contentDescription = "star $rank rank",
        modifier = Modifier
            .height(28.dp)
            .width(28.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { rankField.value = rank }
    )
}

/**
 * Draws one custom field: a label with a required dot when requiredState is true, and an accent
 * border when highlightedField is true. The dot follows the requiredState flow, while validity
 * uses the plain required property. Focus and bounds are written into the shared states, as the
 * standard field modifier does.
 */
@Composable
private fun CustomerCustomField(
    customField: CustomField,
    value: MutableState<String>?,
    fieldValidity: SnapshotStateMap<String, Boolean>,
    focusedFieldRect: MutableState<Rect>,
    focusedFieldHeight: MutableState<Int>,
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
            if (customField.requiredState.asStateFlow().collectAsState().value) {
                Box(
                    Modifier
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
        // Starts from an empty modifier so the border is added only when the highlight flag is
        // true.
        var fieldModifier: Modifier = Modifier
        if (customField.highlightedField.asStateFlow().collectAsState().value) {
            fieldModifier = fieldModifier.border(2.dp, colorResource(R.color.accent), RoundedCornerShape(2.dp))
        }
        CustomerTextField(
            fieldModifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.text_field_background), RoundedCornerShape(5.dp))
                .onGloballyPositioned {
                    // Height and bounds are both taken from the layout callback, and only while
                    // this field is focused.
                    if (isFocused.value) {
                        focusedFieldHeight.value = it.size.height
                        val bounds = it.boundsInWindow()
                        focusedFieldRect.value = Rect(
                            bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
                        )
                    }
                }
                .focusRequester(focusRequester)
                .onFocusChanged {
                    isFocused.value = it.isFocused
                    anyFieldFocused.value = it.isFocused
                },
            value?.value ?: ""
        ) { newValue ->
            if (!newValue.contains('\n')) {
                // Reached only when the new text has no newline, so an edit that adds one is
                // dropped whole. When value is null the write does nothing.
                value?.value = newValue
                // Not required gives true. Required gives true only for non-empty text. For
                // example, a required field cleared to "" turns its key false and disables save.
                fieldValidity[customField.number.toString()] =
                    customField.required && newValue.isNotEmpty() || !customField.required
            }
        }
    }
}

/**
 * Multi-line notes field with at least five lines and white text and cursor. The caller owns the
 * text, and each change goes back through valueChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerNotesTextField(modifier: Modifier, textFieldValue: String, valueChange: (String) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = textFieldValue,
        onValueChange = valueChange,
        modifier = modifier,
        enabled = true,
        textStyle = TextStyle(color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Start),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        singleLine = false,
        minLines = 5,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = textFieldValue,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                colors = TextFieldDefaults.colors(
                    unfocusedTextColor = colorResource(R.color.text_field_text),
                    unfocusedContainerColor = colorResource(R.color.text_field_background),
                    unfocusedPlaceholderColor = colorResource(R.color.text_field_placeholder)
                ),
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(8.dp, 8.dp, 8.dp, 8.dp)
            )
        }
    )
}

/**
 * Single-line text field. The caller owns the text and receives every change through valueChange,
 * so the field shows only what the caller stores.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerTextField(modifier: Modifier, textFieldValue: String, valueChange: (String) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = textFieldValue,
        onValueChange = valueChange,
        modifier = modifier,
        enabled = true,
        textStyle = TextStyle(color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Start),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = textFieldValue,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                colors = TextFieldDefaults.colors(
                    focusedTextColor = colorResource(R.color.text_field_text),
                    unfocusedContainerColor = colorResource(R.color.text_field_background),
                    focusedPlaceholderColor = colorResource(R.color.text_field_placeholder)
                ),
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(8.dp, 8.dp, 8.dp, 8.dp)
            )
        }
    )
}

/**
 * Uses composed because the chain needs colorResource and remember, which only run in composition.
 * defaultMinSize gives a minimum width of 120dp, and zero indicator thickness hides the underline.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun Modifier.customerNotesTextInputModifier(fraction: Float): Modifier = composed {
    with(TextFieldDefaults) {
        fillMaxWidth(fraction)
            .fillMaxHeight()
            .defaultMinSize(120.dp)
            .background(colorResource(R.color.text_field_background), RoundedCornerShape(5.dp))
            .indicatorLine(
                enabled = true,
                isError = false,
                interactionSource = remember { MutableInteractionSource() },
                colors = TextFieldDefaults.colors(unfocusedTextColor = Color.White),
                focusedIndicatorLineThickness = 0.dp,
                unfocusedIndicatorLineThickness = 0.dp
            )
    }
}

/**
 * Shared styling and focus tracking for single-line fields. Every field passes the same rect,
 * height and any-focus states, so the focused field is the one that writes them. The composed
 * block lets it use resources and remember.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun Modifier.customerTextInputModifier(
    fraction: Float,
    focusedFieldRect: MutableState<Rect>,
    focusedFieldHeight: MutableState<Int>,
    focusRequester: FocusRequester,
    anyFieldFocused: MutableState<Boolean>,
    isFocused: MutableState<Boolean>
): Modifier = composed {
    with(TextFieldDefaults) {
        fillMaxWidth(fraction)
            .fillMaxHeight()
            .background(colorResource(R.color.text_field_background), RoundedCornerShape(5.dp))
            .indicatorLine(
                enabled = true,
                isError = false,
                interactionSource = remember { MutableInteractionSource() },
                colors = TextFieldDefaults.colors(unfocusedTextColor = Color.White),
                focusedIndicatorLineThickness = 0.dp,
                unfocusedIndicatorLineThickness = 0.dp
            )
            .onGloballyPositioned {
                // Bounds are in window pixels, truncated to whole numbers.
                if (isFocused.value) {
                    val bounds = it.boundsInWindow()
                    focusedFieldRect.value = Rect(
                        bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
                    )
                }
            }
            .onSizeChanged {
                // Height comes from onSizeChanged, so it updates only when this field's size
                // changes while it is focused.
                if (isFocused.value) {
                    focusedFieldHeight.value = it.height
                }
            }
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Writes both its own flag and the shared flag that gates the keyboard scroll.
                isFocused.value = it.isFocused
                anyFieldFocused.value = it.isFocused
            }
    }
}

/**
 * Registers a global layout listener on the hosting view, which is removed on dispose or when the
 * view changes. Each layout pass measures the keyboard as the root view height minus the bottom of
 * the visible display frame. The result is a pixel height paired with an open or closed state.
 */
@Composable
fun keyboardAsState(windowScreenHeight: MutableState<Int>): State<Pair<Int, OpenState>> {
    val keyboardState = remember { mutableStateOf(Pair(0, OpenState.Closed)) }
    val view = LocalView.current
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            windowScreenHeight.value = view.rootView.height
            // Example: a root of 2400 with a visible bottom of 1500 gives 900, which is over 360,
            // so Opened. A visible bottom of 2300 gives 100, which is Closed but still reports
            // 100.
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as open once it covers more than 15% of the root view.
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                Pair(keypadHeight, OpenState.Opened)
            } else {
                Pair(keypadHeight, OpenState.Closed)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }
    // The state uses structural equality and Pair compares by value. An unchanged height and state
    // does not notify readers, so keyed effects rerun only on real changes.
    return keyboardState
}

/** The small dot shown before the label of a required customer field. */
@Composable
fun RequiredFieldIndicator() {
    // The same 6dp circle with a 6dp end gap is also drawn inline for custom fields.
    Box(
        Modifier
            .padding(end = 6.dp)
            .width(6.dp)
            .height(6.dp)
            .background(colorResource(R.color.required_indicator), CircleShape)
    )
}
