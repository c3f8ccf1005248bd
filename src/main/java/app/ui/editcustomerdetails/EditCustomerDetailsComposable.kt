/*
 * Shows a form for editing a booking's customer, or a customer search while editState has no
 * customer id. Each field has a local copy seeded from EditCustomerState, and names, phones and
 * email are written back to editState as the user types. Two maps track every field: labels marks
 * that it was touched, and fields marks whether its value meets the setup's required rules.
 * validateCustomerFields rebuilds both maps when the card opens or the customer changes, and the
 * save bar reads them to pick its colour and enabled state. editCustomerTextInputModifier reports
 * the focused field's window bounds, which a keyboard effect uses to scroll that field into view.
 */
package app.ui.editcustomerdetails

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.booking.customersearch.CompactBookingCustomerSearchLazyList
import app.booking.customersearch.CompactBookingSearchTextField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.state.BookingViewState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.CustomerSearchState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import app.resource.Resource
import ui.composables.OpenState
import ui.composables.RequiredFieldIndicator
import ui.composables.pxToDp
import ui.composables.keyboardAsState
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactReservationCustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanRestaurantModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import java.util.Calendar

/**
 * Every parameter has a default built from concrete model classes, so the composable can be called
 * with no arguments. bookingState supplies the open flag, the selected booking, the calendar and
 * some interface settings. tablePlanState supplies the settings used for validity and the setup's
 * custom field definitions, so a required flag is read from one or the other depending on the
 * line. The callbacks are only invoked here. Saving, picking a dialling code, choosing a search
 * result and dismissing are left to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun EditCustomerDetailsComposable(
    bookingState: BookingViewState = TablePlanStateModel(MutableSharedFlow(), CoroutineScope(Dispatchers.IO)),
    customerDetails: CustomerDetailsState = CustomerDetailsStateModel(),
    tablePlanState: TablePlanState = TablePlanRestaurantModel(),
    customerInterfaceSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    searchState: CustomerSearchState = CompactReservationCustomerSearchStateModel(),
    editState: EditCustomerState = EditCustomerDetailsStateModel(),
    onPhoneCodeClick: (CustomerDetailsState.PhoneType) -> Unit = {},
    onUpdateCustomer: () -> Unit = {},
    onCustomerChosen: (Int?) -> Unit = {},
    onSearchItemSelected: (Int?) -> Unit = {},
    searchCustomers: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>> = { _, _, _ -> emptyFlow() },
    onDismiss: () -> Unit = {},
) {
    // Maps a field key to a flag. Every edit handler sets its key to true, and
    // validateCustomerFields resets the known keys to false. The save button's colour and enabled
    // state both check whether any entry is true.
    val labels = remember { mutableStateMapOf<String, Boolean>() }
    // Maps each validated field key to whether its current value meets the required rules. It
    // starts with the six fixed keys set to valid. validateCustomerFields cuts it back to those
    // six and then adds one entry for each matched custom field, keyed by the field number as a
    // string. Any false value disables saving.
    val fields = remember {
        mutableStateMapOf(
            MealStatus.firstNameKey to true,
            MealStatus.lastNameKey to true,
            MealStatus.mobileKey to true,
            MealStatus.landlineKey to true,
            MealStatus.eitherPhoneKey to true,
            MealStatus.emailKey to true,
        )
    }
    // Local copies of the editable values. The reset effect below overwrites them from editState
    // each time it runs, so typed text survives recomposition but not a reopened card or a switch
    // to another customer.
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val title = remember { mutableStateOf("") }
    val mobileCode = remember { mutableStateOf("") }
    val landlineCode = remember { mutableStateOf("") }
    val mobile = remember { mutableStateOf("") }
    val landline = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    // True when the no-email checkbox is ticked. While it is set, email counts as valid and the
    // required marker beside the email label is hidden. The reset effect sets it back to false on
    // every reload.
    val noEmail = remember { mutableStateOf(false) }
    val company = remember { mutableStateOf("") }
    val optInChecked = remember { mutableStateOf(false) }
    // Holds 0 or 1, set by the preferred option switch near the end of the form.
    val selectedOption = remember { mutableIntStateOf(0) }
    // Custom field text keyed by field number as a string. The reset effect clears it, and
    // validateCustomerFields fills it again with one state holder for each matched custom field.
    val customFieldValues = remember { mutableStateMapOf<String, MutableState<String>>() }
    val scrollState = rememberScrollState()
    // This single requester is passed to every edit field's modifier.
    val focusRequester = FocusRequester()
    // keyboardAsState takes this holder and produces the keyboard height and open state that the
    // keyboard effect destructures.
    val keyboardHeight = remember { mutableIntStateOf(0) }
    val keyboardState by keyboardAsState(keyboardHeight)
    // Set to true when any edit field gains focus, and set back to false only when the keyboard
    // reports closed. It therefore means that some field was focused during the current keyboard
    // session.
    val fieldFocused = remember { mutableStateOf(false) }
    // Extra blank space at the end of the scrolling column, in pixels. While the keyboard is open
    // it equals the keyboard height, so the lowest fields can still scroll above the keyboard.
    val bottomSpacerHeight = remember { mutableIntStateOf(0) }
    // Root y of the scrolling column, updated whenever the column is positioned.
    val columnOffset = remember { mutableFloatStateOf(0.0f) }
    // Window bounds of the field that most recently had focus, written by
    // editCustomerTextInputModifier while that field is focused.
    val focusedFieldBounds = remember { mutableStateOf(Rect()) }
    // Height in pixels of the focused field, written by the same modifier when the field's size
    // changes.
    val focusedFieldHeight = remember { mutableIntStateOf(0) }
    // When true, the body shows the customer search instead of the form. The reset effect sets it
    // from whether editState has a customer id.
    val showCustomerSearch = remember { mutableStateOf(false) }
    // False while the reset effect copies values from editState, and true once that copy has
    // finished.
    val detailsLoaded = remember { mutableStateOf(false) }

    // The root view's height serves as the window height when finding the keyboard's top edge.
    val windowView = LocalView.current
    // Keeps the focused field visible above the soft keyboard.
    LaunchedEffect(keyboardState) {
        // The effect is keyed only on keyboardState. Moving focus between fields while the
        // keyboard stays open at the same height does not rerun it, so no new scroll happens then.
        val (height, status) = keyboardState
        if (status == OpenState.Opened && fieldFocused.value) {
            bottomSpacerHeight.intValue = height
            // Worked example: a focused field with a recorded bottom of 960 px in a 1600 px
            // window with a 700 px keyboard has the keyboard top at 900, so scrollBy is
            // 960 - 900 = 60 and the column scrolls 60 px further down. A zero or
            // negative result leaves the scroll position alone.
            val fieldBottom = focusedFieldBounds.value.bottom
            val scrollBy = fieldBottom - (windowView.rootView.height - height)
            if (scrollBy > 0) {
                // Animates from the current scroll offset by the overlap, rather than jumping, so
                // the focused field's bottom ends up level with the keyboard's top.
                scrollState.animateScrollTo(scrollState.value + scrollBy)
            }
        } else if (status == OpenState.Closed) {
            // When the keyboard closes, the spacer collapses and the focus flag clears. The next
            // opening scrolls only after a field has gained focus again.
            bottomSpacerHeight.intValue = 0
            fieldFocused.value = false
        }
    }

    // Fills the screen with the header row, then either the scrolling form and save bar or the
    // search panel.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(colorResource(ResIdsTertiary.inputBackground)),
    ) {
        // Collected here so that the reset effect below reruns whenever the card's open flag
        // changes.
        val editCustomerCardOpen = bookingState.editCustomerCardOpen.collectAsState().value
        // Keyed on the open flag and the customer id. Opening the card or switching customer
        // throws away local edits and reloads every field from editState. customFieldValues is
        // cleared before validateCustomerFields because that call refills it, and entries from an
        // earlier customer would otherwise stay.
        LaunchedEffect(editCustomerCardOpen, editState.customerId.collectAsState().value) {
            // A null id means no customer is attached, so the search is shown in place of the
            // form.
            showCustomerSearch.value = editState.customerId.value == null
            detailsLoaded.value = false
            title.value = editState.title
            firstName.value = editState.firstName.value
            lastName.value = editState.lastName.value
            // Null phone numbers, email and company are shown as empty strings. The names are read
            // from editState's state holders.
            mobile.value = editState.mobileNumber ?: ""
            landline.value = editState.landlineNumber ?: ""
            email.value = editState.emailAddress ?: ""
            noEmail.value = false
            company.value = editState.companyName ?: ""
            optInChecked.value = editState.restaurantMarketingDetailsByEmail
            customFieldValues.clear()
            // Resets the touched flags it knows about and recomputes validity from the values just
            // loaded, so the reloaded customer starts with that list of flags cleared.
            validateCustomerFields(labels, fields, tablePlanState, editState, customFieldValues)
            detailsLoaded.value = true
        }
        // Reruns whenever editState's mobile dialling code changes and copies it onto the code
        // button. The mobile code's touched flag is set to false here, so a code change alone does
        // not mark the form as edited.
        LaunchedEffect(editState.mobilePhoneCod.asStateFlow().collectAsState().value) {
            mobileCode.value = editState.mobilePhoneCod.value
            labels[MealStatus.mobileCodeKey] = false
        }
        // Does the same as the effect above for the other phone's dialling code and its touched
        // flag.
        LaunchedEffect(editState.otherPhoneCod.asStateFlow().collectAsState().value) {
            landlineCode.value = editState.otherPhoneCod.value
            labels[MealStatus.otherPhoneCodeKey] = false
        }
        Row(
            modifier = Modifier.padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow always sets the search flag to false before calling onDismiss, so a
            // later recomposition shows the form rather than the search.
            IconButton(
                onClick = {
                    showCustomerSearch.value = false
                    onDismiss()
                },
                modifier = Modifier
                    .padding(start = 12.dp)
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .background(colorResource(android.R.color.transparent)),
            ) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
            // Fixed screen title beside the back arrow.
            Text(
                text = stringResource(ResIdsPrimary.editCustomerDetails),
                modifier = Modifier
                    .padding(start = 14.dp)
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = colorResource(ResIdsTertiary.titleText),
                fontSize = 20.sp,
            )
        }
        // The form and its save bar are shown only while the search is hidden. The else branch
        // below holds the search panel.
        if (!showCustomerSearch.value) {
            // Takes 80% of the height and scrolls. Each layout pass records its root y into
            // columnOffset.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .background(colorResource(ResIdsTertiary.panelBackground))
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f)
                    .verticalScroll(scrollState)
                    .onGloballyPositioned { coordinates ->
                        columnOffset.floatValue = coordinates.positionInRoot().y
                    },
            ) {
                // The title picker appears unless bookingState's settings hide it. It receives the
                // local title state and the labels map.
                if (!bookingState.customerInterfaceSettings.hideTitle) {
                    Text(
                        text = stringResource(ResIdsPrimary.title),
                        modifier = Modifier.padding(start = 11.dp, top = 20.dp),
                        color = colorResource(ResIdsTertiary.labelText),
                        fontSize = 14.sp,
                    )
                    CustomerTitleDropDown(
                        customerDetails.titleOptions,
                        customerDetails,
                        Modifier
                            .background(colorResource(android.R.color.transparent))
                            .padding(start = 11.dp, top = 4.dp)
                            .fillMaxWidth(0.2f)
                            .wrapContentHeight(),
                        title,
                        labels,
                    )
                }
                // With askForFullName set, one field stands in for both names. It edits lastName
                // and flags fullNameKey, and it leaves the fields map alone. In this mode
                // validateCustomerFields also treats the first name as valid.
                if (tablePlanState.customerInterfaceSettings.askForFullName) {
                    Row(
                        modifier = Modifier.padding(start = 11.dp, top = 20.dp, bottom = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(ResIdsPrimary.fullName),
                            modifier = Modifier
                                .wrapContentHeight()
                                .wrapContentWidth(),
                            color = colorResource(ResIdsTertiary.labelText),
                            fontSize = 14.sp,
                        )
                    }
                    // Each field keeps its own focus flag, so only the focused field reports its
                    // bounds to the shared state.
                    val fullNameFocused = remember { mutableStateOf(false) }
                    EditCustomerTextField(
                        Modifier
                            .padding(start = 10.dp)
                            .editCustomerTextInputModifier(0.95f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldFocused, fullNameFocused),
                        lastName.value,
                    ) { value ->
                        lastName.value = value
                        // Written into editState on every keystroke, not only when Save is
                        // pressed.
                        editState.lastName.value = value
                        labels[MealStatus.fullNameKey] = true
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .padding(start = 11.dp, top = 10.dp)
                            .fillMaxWidth()
                            .fillMaxHeight(),
                    ) {
                        // The first name column takes 31% of the row width, and the last name
                        // column is laid out after it.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(0.31f),
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .wrapContentWidth()
                                    .padding(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The first name's required marker follows a flow on
                                // bookingState's settings, while its validity below is checked
                                // against tablePlanState's settings.
                                if (bookingState.customerInterfaceSettings.isFirstNameReq.asStateFlow().collectAsState().value) {
                                    RequiredFieldIndicator()
                                }
                                Text(
                                    text = stringResource(ResIdsPrimary.firstName),
                                    color = colorResource(ResIdsTertiary.labelText),
                                    fontSize = 14.sp,
                                )
                            }
                            val firstNameFocused = remember { mutableStateOf(false) }
                            EditCustomerTextField(
                                Modifier.editCustomerTextInputModifier(1.0f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldFocused, firstNameFocused),
                                firstName.value,
                            ) { value ->
                                firstName.value = value
                                editState.firstName.value = value
                                // Valid when not required or non-empty. Every change also sets
                                // the field's label flag.
                                fields[MealStatus.firstNameKey] = !tablePlanState.customerInterfaceSettings.isFirstNameRequired || value.isNotEmpty()
                                labels[MealStatus.firstNameKey] = true
                            }
                        }
                        Column(
                            modifier = Modifier
                                .padding(start = 54.dp)
                                .fillMaxWidth(0.65f),
                        ) {
                            Row(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The last name always shows the marker, which matches its rule:
                                // it is valid only when non-empty.
                                RequiredFieldIndicator()
                                Text(
                                    text = stringResource(ResIdsPrimary.lastName),
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(ResIdsTertiary.labelText),
                                    fontSize = 14.sp,
                                )
                            }
                            // The last name field writes the same lastName state as the full-name
                            // field, so switching modes keeps the surname text.
                            val lastNameFocused = remember { mutableStateOf(false) }
                            EditCustomerTextField(
                                Modifier.editCustomerTextInputModifier(0.8f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldFocused, lastNameFocused),
                                lastName.value,
                            ) { value ->
                                lastName.value = value
                                editState.lastName.value = value
                                // Example: clearing the last name makes this false, which disables
                                // Save until a character is typed again.
                                fields[MealStatus.lastNameKey] = value.isNotEmpty()
                                labels[MealStatus.lastNameKey] = true
                            }
                        }
                    }
                }
                // The phone row holds the mobile column on the left and the other phone column on
                // the right, each with a code button and a text field.
                Row(
                    modifier = Modifier.padding(start = 11.dp, top = 20.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(0.37f),
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(start = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The mobile label shows the marker when any of the three phone rules
                            // is on, including the landline-only rule. The other phone label never
                            // shows a marker.
                            if (bookingState.customerInterfaceSettings.isMobileRequired ||
                                bookingState.customerInterfaceSettings.isLandlineRequired ||
                                bookingState.customerInterfaceSettings.isEitherPhoneRequired
                            ) {
                                RequiredFieldIndicator()
                            }
                            Text(
                                text = stringResource(ResIdsPrimary.mobilePhone),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(ResIdsTertiary.labelText),
                                fontSize = 14.sp,
                            )
                        }
                        Row(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Shows the current mobile dialling code. Tapping it passes
                            // PhoneType.Mobile to onPhoneCodeClick.
                            Button(
                                onClick = { onPhoneCodeClick(CustomerDetailsState.PhoneType.MOBILE) },
                                modifier = Modifier
                                    .fillMaxWidth(0.27f)
                                    .fillMaxHeight()
                                    .background(colorResource(android.R.color.transparent)),
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = ComposeColor.Transparent,
                                    contentColor = ComposeColor.Transparent,
                                ),
                                elevation = ButtonDefaults.buttonElevation(
                                    defaultElevation = 0.dp,
                                    pressedElevation = 0.dp,
                                    disabledElevation = 0.dp,
                                ),
                                border = BorderStroke(1.dp, ComposeColor.White),
                                contentPadding = PaddingValues(0.dp),
                            ) {
                                Text(
                                    text = mobileCode.value,
                                    color = colorResource(ResIdsTertiary.labelText),
                                    fontSize = 14.sp,
                                )
                            }
                            val mobileFocused = remember { mutableStateOf(false) }
                            EditCustomerTextField(
                                Modifier.editCustomerTextInputModifier(0.8f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldFocused, mobileFocused),
                                mobile.value,
                            ) { value ->
                                mobile.value = value
                                editState.mobileNumber = value
                                // Mobile is valid when it is not required or the text is
                                // non-empty.
                                fields[MealStatus.mobileKey] = !tablePlanState.customerInterfaceSettings.isMobileRequired || value.isNotEmpty()
                                // Either-phone validity is recomputed from both numbers on every
                                // edit. Example: with the rule on, an empty mobile and a landline
                                // of 0123 give true. Later clearing the landline in its own
                                // handler gives false.
                                fields[MealStatus.eitherPhoneKey] = !tablePlanState.customerInterfaceSettings.isEitherPhoneRequired || value.isNotEmpty() || landline.value.isNotEmpty()
                                labels[MealStatus.mobileKey] = true
                            }
                        }
                    }
                    // The other phone column takes 65% of the width that is left.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(0.65f)
                            .padding(start = 10.dp),
                    ) {
                        Text(
                            text = stringResource(ResIdsPrimary.otherPhone),
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            color = colorResource(ResIdsTertiary.labelText),
                            fontSize = 14.sp,
                        )
                        Row(
                            modifier = Modifier.padding(top = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Works like the mobile code button but passes OTHER, and its height
                            // is a fifth of the row rather than the full row.
                            Button(
                                onClick = { onPhoneCodeClick(CustomerDetailsState.PhoneType.OTHER) },
                                modifier = Modifier
                                    .fillMaxWidth(0.28f)
                                    .fillMaxHeight(0.2f)
                                    .background(colorResource(android.R.color.transparent)),
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = ComposeColor.Transparent,
                                    contentColor = ComposeColor.Transparent,
                                ),
                                elevation = ButtonDefaults.buttonElevation(
                                    defaultElevation = 0.dp,
                                    pressedElevation = 0.dp,
                                    disabledElevation = 0.dp,
                                ),
                                border = BorderStroke(1.dp, ComposeColor.White),
                                contentPadding = PaddingValues(0.dp),
                            ) {
                                Text(
                                    text = landlineCode.value,
                                    color = colorResource(ResIdsTertiary.labelText),
                                    fontSize = 14.sp,
                                )
                            }
                            // The other phone field has its own focus flag, so its bounds are used
                            // only while it holds focus.
                            val landlineFocused = remember { mutableStateOf(false) }
                            EditCustomerTextField(
                                Modifier.editCustomerTextInputModifier(0.73f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldFocused, landlineFocused),
                                landline.value,
                            ) { value ->
                                landline.value = value
                                editState.landlineNumber = value
                                fields[MealStatus.landlineKey] = !tablePlanState.customerInterfaceSettings.isLandlineRequired || value.isNotEmpty()
                                // This mirrors the mobile handler's either-phone check, using the
                                // new landline value and the current mobile text.
                                fields[MealStatus.eitherPhoneKey] = !tablePlanState.customerInterfaceSettings.isEitherPhoneRequired || mobile.value.isNotEmpty() || value.isNotEmpty()
                                labels[MealStatus.landlineKey] = true
                            }
                        }
                    }
                }
                // The email row aligns its children to the bottom, so the checkbox and company
                // field line up with the email input.
                Row(
                    modifier = Modifier.padding(start = 11.dp, top = 20.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Column(modifier = Modifier) {
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The marker hides once no-email is ticked, and is shown only when
                            // tablePlanState requires email.
                            if (!noEmail.value && tablePlanState.customerInterfaceSettings.isEmailRequired) {
                                RequiredFieldIndicator()
                            }
                            Text(
                                text = stringResource(ResIdsPrimary.email),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(ResIdsTertiary.labelText),
                                fontSize = 14.sp,
                            )
                        }
                        val emailFocused = remember { mutableStateOf(false) }
                        EditCustomerTextField(
                            Modifier.editCustomerTextInputModifier(0.705f, focusedFieldBounds, focusedFieldHeight, focusRequester, fieldFocused, emailFocused),
                            email.value,
                        ) { value ->
                            email.value = value
                            editState.emailAddress = value
                            // Valid when the no-email box is ticked, email is not required, or the
                            // text is non-empty.
                            fields[MealStatus.emailKey] = noEmail.value || !tablePlanState.customerInterfaceSettings.isEmailRequired || value.isNotEmpty()
                            labels[MealStatus.emailKey] = true
                        }
                    }
                    // The no-email checkbox appears only while bookingState's email-required flow
                    // is true.
                    if (bookingState.customerInterfaceSettings.isEmailReq.asStateFlow().collectAsState().value) {
                        Column(
                            modifier = Modifier.padding(start = 10.dp),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // With minimum interactive size enforcement turned off, the checkbox
                            // is not padded out to the platform's minimum touch target, so it sits
                            // closer to its small label.
                            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                                // Ticking the box re-evaluates email validity with the new box
                                // state, because the email handler runs only on typing. It flags
                                // emailOptInKey as touched, not emailKey.
                                Checkbox(
                                    checked = noEmail.value,
                                    onCheckedChange = { checked ->
                                        noEmail.value = checked
                                        fields[MealStatus.emailKey] = checked || !tablePlanState.customerInterfaceSettings.isEmailRequired || email.value.isNotEmpty()
                                        labels[MealStatus.emailOptInKey] = true
                                    },
                                )
                            }
                            Text(
                                text = stringResource(ResIdsPrimary.emailOptIn),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(0.dp),
                                color = colorResource(ResIdsTertiary.labelText),
                                fontSize = 10.sp,
                            )
                        }
                    }
                    // The company column takes the rest of the row width.
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .fillMaxWidth(),
                    ) {
                        Text(
                            text = stringResource(ResIdsPrimary.company),
                            modifier = Modifier.wrapContentHeight(),
                            color = colorResource(ResIdsTertiary.labelText),
                            fontSize = 14.sp,
                        )
                        // The company field builds the same look as editCustomerTextInputModifier
                        // inline but has no focus tracking. Focusing it does not update the bounds
                        // used for keyboard scrolling and does not set fieldFocused.
                        val companyInteractionSource = remember { MutableInteractionSource() }
                        val companyModifier = with(TextFieldDefaults) {
                            Modifier
                                .padding(top = 4.dp)
                                .fillMaxHeight()
                                .background(colorResource(ResIdsTertiary.inputBackground), RoundedCornerShape(5.dp))
                                .indicatorLine(
                                    enabled = true,
                                    isError = false,
                                    interactionSource = companyInteractionSource,
                                    colors = colors(unfocusedTextColor = ComposeColor.White),
                                    focusedIndicatorLineThickness = 0.dp,
                                    unfocusedIndicatorLineThickness = 0.dp,
                                )
                        }
                        // Company is kept only in local state until Save copies it into editState,
                        // and it has no validity entry.
                        EditCustomerTextField(companyModifier, company.value) { value ->
                            company.value = value
                            labels[MealStatus.companyKey] = true
                        }
                    }
                }
                // A one dp divider separates the contact fields from the toggles below.
                Box(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(ResIdsTertiary.divider)),
                )
                // A rewards member gets an extra label row followed by a two dp divider. The row
                // holds text only.
                if (editState.DCRewardsMember) {
                    ConstraintLayout(
                        modifier = Modifier
                            .padding(start = 11.dp, top = 15.dp, bottom = 15.dp)
                            .fillMaxWidth(),
                    ) {
                        // A single reference is enough because the label is only pinned to the
                        // parent's start.
                        val label = createRef()
                        Text(
                            text = stringResource(ResIdsPrimary.dcRewardsMember),
                            modifier = Modifier.constrainAs(label) {
                                start.linkTo(parent.start)
                            },
                            color = colorResource(ResIdsTertiary.labelText),
                            fontSize = 14.sp,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(colorResource(ResIdsTertiary.divider)),
                    )
                }
                // Marketing opt-in row. The switch is seeded from editState's email marketing flag
                // by the reset effect and copied back when Save is pressed.
                ConstraintLayout(
                    modifier = Modifier
                        .padding(start = 11.dp, top = 15.dp, bottom = 15.dp)
                        .fillMaxWidth(),
                ) {
                    // The label is pinned to the start and the switch to the end, and both are
                    // centred vertically on the row.
                    val (label, toggle) = createRefs()
                    Text(
                        text = stringResource(ResIdsPrimary.marketingOptIn),
                        modifier = Modifier.constrainAs(label) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                        color = colorResource(ResIdsTertiary.labelText),
                        fontSize = 14.sp,
                    )
                    Switch(
                        checked = optInChecked.value,
                        onCheckedChange = { checked ->
                            optInChecked.value = checked
                            labels[MealStatus.marketingKey] = true
                        },
                        modifier = Modifier.constrainAs(toggle) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        },
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(colorResource(ResIdsTertiary.divider)),
                )
                ConstraintLayout(
                    modifier = Modifier
                        .padding(top = 25.dp, bottom = 25.dp)
                        .fillMaxWidth(),
                ) {
                    val (label, toggle) = createRefs()
                    Text(
                        text = stringResource(ResIdsPrimary.preferredOption),
                        modifier = Modifier.constrainAs(label) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        },
                        color = colorResource(ResIdsTertiary.labelText),
                        fontSize = 14.sp,
                    )
                    // On maps to 1 and off to 0. The value stays in local state, and each change
                    // flags preferenceKey as touched.
                    Switch(
                        checked = selectedOption.intValue == 1,
                        onCheckedChange = { checked ->
                            selectedOption.intValue = if (checked) 1 else 0
                            labels[MealStatus.preferenceKey] = true
                        },
                        modifier = Modifier.constrainAs(toggle) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        },
                    )
                }
                // Custom fields come from the customer's values, each looked up by number in the
                // setup's definitions. A value with no matching definition is not shown. The
                // remember inside the loop is positional, so each row's focus flag follows its
                // place in the loop.
                for (customFieldValue in editState.customFields) {
                    val customField = tablePlanState.customFields.firstOrNull { it.number == customFieldValue.number }
                    if (customField != null) {
                        val customFieldFocused = remember { mutableStateOf(false) }
                        // customFieldValues may have no entry for this number, in which case null
                        // is passed. The cast throws if the entry is not a CustomerCustomField.
                        EditCustomerCustomField(
                            customField,
                            customFieldValues[customField.number.toString()],
                            labels,
                            customFieldValue as CustomerCustomField,
                            fields,
                            focusedFieldBounds,
                            focusedFieldHeight,
                            focusRequester,
                            fieldFocused,
                            customFieldFocused,
                        )
                    }
                }
                // Grows by the keyboard height, converted from pixels to dp, so the keyboard
                // effect has room to scroll the lowest fields up.
                Spacer(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(pxToDp(bottomSpacerHeight.intValue)),
                )
            }
            // A two dp gradient strip between the scrolling form and the save bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                ComposeColor(Color.parseColor("#B42E2F2E")),
                                ComposeColor(Color.parseColor("#B42E2F2E")),
                                ComposeColor(Color.parseColor("#00000000")),
                            ),
                        ),
                    ),
            )
            // The save bar fills the remaining height below the form and aligns the Save button to
            // the end.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    // Keeps taps on the bar from reaching what lies behind it.
                    .clickable(enabled = false, onClick = {})
                    .background(colorResource(ResIdsTertiary.panelBackground)),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Saving is disabled when the same customer is shown without errors, or when a field is invalid.
                val saveEnabled = !(
                    (!labels.values.contains(true) && editState.customerId.value == bookingState.selectedBookingItem.value.id) ||
                        fields.values.contains(false)
                    )
                // The colour shows pending changes. It is the default colour when no touched flag
                // is set and this is not a new customer, and the highlight colour otherwise.
                // Example: an untouched existing customer shows the default colour. Typing one
                // letter of a name sets that field's flag, which switches to the highlight colour
                // and, if every fields entry is still true, enables saving.
                val saveColors = if (!labels.values.contains(true) && !editState.editForNewCustomer.value) {
                    ButtonDefaults.buttonColors(
                        containerColor = colorResource(ResIdsTertiary.saveButtonDefault),
                        contentColor = ComposeColor.White,
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        containerColor = colorResource(ResIdsTertiary.saveButtonHighlight),
                        contentColor = ComposeColor.White,
                    )
                }
                // The local values are copied into editState before onUpdateCustomer runs, so the
                // callback sees what is on screen.
                Button(
                    onClick = {
                        editState.title = title.value
                        editState.firstName.value = firstName.value
                        editState.lastName.value = lastName.value
                        editState.mobileNumber = mobile.value
                        editState.landlineNumber = landline.value
                        editState.emailAddress = email.value
                        editState.companyName = company.value
                        editState.restaurantMarketingDetailsByEmail = optInChecked.value
                        onUpdateCustomer()
                    },
                    modifier = Modifier
                        .padding(top = 28.dp, end = 24.dp, bottom = 25.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(0.2f),
                    enabled = saveEnabled,
                    shape = RoundedCornerShape(3.dp),
                    colors = saveColors,
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                ) {
                    Text(text = stringResource(ResIdsPrimary.save))
                }
            }
        } else {
            // The search branch hands the keyboard controller, the focus manager and its own focus
            // requester to the search text field.
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current
            val searchFocusRequester = FocusRequester()
            Column(
                modifier = Modifier.background(colorResource(ResIdsTertiary.panelBackground)),
            ) {
                // Weights of 0.1 and 1.0 give the text field 0.1 / 1.1 of the height, about 9%,
                // and the list the rest.
                Box(modifier = Modifier.weight(0.1f)) {
                    CompactBookingSearchTextField(
                        searchState,
                        searchCustomers,
                        bookingState.calendar,
                        keyboardController,
                        focusManager,
                        searchFocusRequester,
                        searchState.searchValue,
                    )
                }
                Box(modifier = Modifier.weight(1.0f)) {
                    // Choosing a result hides the search and reports its id through
                    // onCustomerChosen. The top row instead sets editForNewCustomer and shows the
                    // form for the current editState, which also gives Save the highlight colour.
                    // onSearchItemSelected is passed through to the list.
                    CompactBookingCustomerSearchLazyList(
                        searchState,
                        onSearchItemSelected,
                        editState,
                        bookingState.customerInterfaceSettings,
                        searchState.searchValue,
                        onItemAction = { customerId ->
                            showCustomerSearch.value = false
                            onCustomerChosen(customerId)
                        },
                        onTopRowAction = {
                            editState.editForNewCustomer.value = true
                            showCustomerSearch.value = false
                        },
                    )
                }
            }
        }
    }
}

/**
 * Resets every known label flag to false and rebuilds validity from editState and the setup's
 * required flags. Custom field entries are removed from fields before the current ones are added.
 */
internal fun validateCustomerFields(
    labels: MutableMap<String, Boolean>,
    fields: MutableMap<String, Boolean>,
    tablePlanState: TablePlanState,
    editState: EditCustomerState,
    customFieldValues: MutableMap<String, MutableState<String>>,
) {
    // Only these keys are reset. Flags for landline, either-phone and any custom field keys keep
    // whatever their handlers last wrote.
    labels.putAll(
        mapOf(
            MealStatus.titleKey to false,
            MealStatus.fullNameKey to false,
            MealStatus.firstNameKey to false,
            MealStatus.lastNameKey to false,
            MealStatus.marketingKey to false,
            MealStatus.mobileCodeKey to false,
            MealStatus.mobileKey to false,
            MealStatus.otherPhoneCodeKey to false,
            MealStatus.emailKey to false,
            MealStatus.emailOptInKey to false,
            MealStatus.companyKey to false,
            MealStatus.visitNotesKey to false,
            MealStatus.preferenceKey to false,
        ),
    )
    val interfaceSettings = tablePlanState.customerInterfaceSettings
    // && binds tighter than ||, so this reads: required and non-empty, or not required, or
    // full-name mode. That is valid unless the first name is required, empty and asked for
    // separately. Example: required, empty and askForFullName false gives false. With
    // askForFullName true it gives true.
    fields[MealStatus.firstNameKey] = interfaceSettings.isFirstNameRequired && editState.firstName.value.length > 0 || !interfaceSettings.isFirstNameRequired || interfaceSettings.askForFullName
    val mobileNumber = editState.mobileNumber
    // The net rule is false only when mobile is required and the number is null or empty.
    fields[MealStatus.mobileKey] = !(interfaceSettings.isMobileRequired && mobileNumber.isNullOrEmpty()) || !interfaceSettings.isMobileRequired
    val landlineNumber = editState.landlineNumber
    // The same net rule as mobile, applied to the landline number and its own required flag.
    fields[MealStatus.landlineKey] = !(interfaceSettings.isLandlineRequired && landlineNumber.isNullOrEmpty()) || !interfaceSettings.isLandlineRequired
    // True when the rule is off or the mobile number is non-empty. Otherwise it is valid only if
    // the landline is non-empty. Example: rule on, mobile null and landline 0123 gives true, while
    // both empty gives false.
    fields[MealStatus.eitherPhoneKey] = if (!interfaceSettings.isEitherPhoneRequired || !mobileNumber.isNullOrEmpty()) {
        true
    } else {
        !(landlineNumber.isNullOrEmpty() && interfaceSettings.isEitherPhoneRequired)
    }
    // The no-email checkbox is not read here. The reset effect sets it to false before calling
    // this, so a required empty email starts out invalid.
    fields[MealStatus.emailKey] = !(interfaceSettings.isEmailRequired && editState.emailAddress.isNullOrEmpty()) || !interfaceSettings.isEmailRequired
    // The last name has no setting and must always be non-empty.
    fields[MealStatus.lastNameKey] = editState.lastName.value.length > 0
    // Removes every other key, such as custom field numbers from a customer loaded earlier, so the
    // loop below adds back only the current ones.
    fields.keys.retainAll(
        setOf(
            MealStatus.firstNameKey,
            MealStatus.lastNameKey,
            MealStatus.mobileKey,
            MealStatus.landlineKey,
            MealStatus.eitherPhoneKey,
            MealStatus.emailKey,
        ),
    )
    // Custom values without a matching setup definition are skipped, the same filter the form
    // applies. For each match the text state is seeded, with a null value stored as an empty
    // string. Validity is false only when the definition is required and the value is null or
    // empty.
    for (cf in editState.customFields) {
        val match = tablePlanState.customFields.firstOrNull { it.number == cf.number } ?: continue
        customFieldValues[match.number.toString()] = mutableStateOf(cf.value ?: "")
        fields[match.number.toString()] = !(match.required && cf.value.isNullOrEmpty()) || !match.required
    }
}

/**
 * Gives a text field the shared input look and reports its focus and position to the composable's
 * shared state. Wrapping it in composed lets the remember inside run for each element, so every
 * field gets its own interaction source.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun Modifier.editCustomerTextInputModifier(
    fraction: Float,
    focusedFieldBounds: MutableState<Rect>,
    focusedFieldHeight: MutableState<Int>,
    focusRequester: FocusRequester,
    fieldFocused: MutableState<Boolean>,
    isFocused: MutableState<Boolean>,
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // indicatorLine with both thicknesses set to zero draws no underline, leaving only the rounded
    // background.
    val base = with(TextFieldDefaults) {
        this@composed
            .fillMaxWidth(fraction)
            .fillMaxHeight()
            .background(colorResource(ResIdsTertiary.inputBackground), RoundedCornerShape(5.dp))
            .indicatorLine(
                enabled = true,
                isError = false,
                interactionSource = interactionSource,
                colors = colors(unfocusedTextColor = ComposeColor.White),
                focusedIndicatorLineThickness = 0.dp,
                unfocusedIndicatorLineThickness = 0.dp,
            )
    }
    // Bounds and height are recorded only while this field is focused, so the shared state
    // describes the focused field. boundsInWindow returns float pixels, which are truncated to
    // ints for the Rect whose bottom the keyboard effect compares with the window height.
    base
        .onGloballyPositioned { coordinates ->
            if (isFocused.value) {
                val bounds = coordinates.boundsInWindow()
                focusedFieldBounds.value = Rect(
                    bounds.left.toInt(),
                    bounds.top.toInt(),
                    bounds.right.toInt(),
                    bounds.bottom.toInt(),
                )
            }
        }
        .onSizeChanged { size ->
            if (isFocused.value) {
                focusedFieldHeight.value = size.height
            }
        }
        .focusRequester(focusRequester)
        .onFocusChanged { focusState ->
            isFocused.value = focusState.isFocused
            // This is the only place fieldFocused is set to true. The keyboard effect clears it
            // when the keyboard closes, so moving focus to another field or losing focus leaves it
            // true.
            if (focusState.isFocused) {
                fieldFocused.value = true
            }
        }
}
