/*
 * Copies a loaded customer's details into the editable field states, makes the listed fields
 * editable and recalculates whether each required field is satisfied. Every write goes to Compose
 * snapshot state, so composables reading these values recompose. requiredFields holds true when a
 * field passes its rule, keyed either by MealStatus keys or by custom field numbers as text.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.CustomerDetailsState
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.model.status.MealStatus

// Copies the loaded customer into the edit fields and recomputes which fields are filled in as required.
private suspend fun CustomerFieldsSync(
    customerDetailsState: CustomerDetailsState,
    title: MutableState<String>,
    rank: MutableIntState,
    readOnlyFields: SnapshotStateMap<String, Boolean>,
    requiredFields: SnapshotStateMap<String, Boolean>,
    interfaceSettings: CustomerInterfaceSettings2,
    firstNameText: MutableState<String>,
    lastNameText: MutableState<String>,
    mobilePhoneCodeText: MutableState<String>,
    otherPhoneCodeText: MutableState<String>,
    mobileNumberText: MutableState<String>,
    landlineText: MutableState<String>,
    emailText: MutableState<String>,
    declineEmail: MutableState<Boolean>,
    companyText: MutableState<String>,
    vip: MutableState<Boolean>,
    roomNumberText: MutableState<String>,
    bookingNotesText: MutableState<String>,
    customerNotesText: MutableState<String>,
    customFields: List<CustomField>,
    customInterfaceFields: SnapshotStateMap<String, MutableState<String>>
) {
    // Only a customerId of exactly 0 skips the copy; a null id or any other value, such as 42,
    // runs it.
    if (customerDetailsState.customerId.value == null || customerDetailsState.customerId.value != 0) {
        firstNameText.value = customerDetailsState.firstName.value
        lastNameText.value = customerDetailsState.lastName.value
        title.value = customerDetailsState.title
        mobilePhoneCodeText.value = customerDetailsState.mobilePhoneCode
        otherPhoneCodeText.value = customerDetailsState.otherPhoneCode
        // Nullable details fall back to an empty string, so the text fields never hold null.
        mobileNumberText.value = customerDetailsState.mobileNumber ?: ""
        landlineText.value = customerDetailsState.landlineNumber ?: ""
        emailText.value = customerDetailsState.emailAddress ?: ""
        declineEmail.value = customerDetailsState.declineEmail
        companyText.value = customerDetailsState.companyName ?: ""
        vip.value = customerDetailsState.VIP
        rank.intValue = customerDetailsState.rank
        roomNumberText.value = customerDetailsState.roomNumber ?: ""
        bookingNotesText.value = customerDetailsState.bookingNotes ?: ""
        customerNotesText.value = customerDetailsState.customerNotes ?: ""

        // putAll sets these thirteen keys to false and leaves keys not listed here, such as the
        // landline key, as they were.
        readOnlyFields.putAll(mutableStateMapOf(
            MealStatus.titleKey() to false,
            MealStatus.lastNameKey() to false,
            MealStatus.firstNameKey() to false,
            MealStatus.companyKey() to false,
            MealStatus.mobileCodeKey() to false,
            MealStatus.otherPhoneCodeKey() to false,
            MealStatus.mobileNumberKey() to false,
            MealStatus.vipKey() to false,
            MealStatus.emailKey() to false,
            MealStatus.declineEmailKey() to false,
            MealStatus.roomNumberKey() to false,
            MealStatus.bookingNotesKey() to false,
            MealStatus.customerNotesKey() to false
        ))

        // True when the first name is not required, askForFullName is set, or the saved first name
        // is non-empty; a required first name that is empty, with askForFullName off, gives false.
        requiredFields[MealStatus.firstNameKey()] =
            interfaceSettings.isFirstNameRequired && customerDetailsState.firstName.value.length > 0 ||
                    !interfaceSettings.isFirstNameRequired || interfaceSettings.askForFullName

        // False only when a mobile number is required and the saved number is null or empty.
        requiredFields[MealStatus.mobileNumberKey()] =
            !interfaceSettings.isMobileRequired || !customerDetailsState.mobileNumber.isNullOrEmpty() ||
                    !interfaceSettings.isMobileRequired

        requiredFields[MealStatus.landlineKey()] =
            !interfaceSettings.isLandlineRequired || !customerDetailsState.landlineNumber.isNullOrEmpty() ||
                    !interfaceSettings.isLandlineRequired

        // Either number satisfies it: required, with an empty mobile but a saved landline, still
        // gives true.
        requiredFields[MealStatus.eitherPhoneKey()] =
            !interfaceSettings.isEitherPhoneRequired || !customerDetailsState.mobileNumber.isNullOrEmpty() ||
                    !customerDetailsState.landlineNumber.isNullOrEmpty() || !interfaceSettings.isEitherPhoneRequired

        requiredFields[MealStatus.emailKey()] =
            !interfaceSettings.isEmailRequired || !customerDetailsState.emailAddress.isNullOrEmpty() ||
                    !interfaceSettings.isEmailRequired

        // Saved custom fields with no configured field of the same number are skipped.
        customerDetailsState.customFields.forEach { field ->
            val matchingField = customFields.find { it.number == field.number }
            matchingField?.let {
                // The field number becomes the key as text, e.g. 7 maps to "7", with a new state
                // holding the saved value or an empty string.
                customInterfaceFields[it.number.toString()] = mutableStateOf(field.value ?: "")
                // Compares the configured field's required flag against the saved value.
                requiredFields[it.number.toString()] =
                    !it.required || !field.value.isNullOrEmpty() || !it.required
            }
        }
    }
}
