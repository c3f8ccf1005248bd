/*
 * Copies a loaded customer's details from CustomerDetailsState into the form's editable state
 * holders. It then resets the touched flags and computes starting validity for the required
 * contact fields and custom fields. All of this runs in one LaunchedEffect keyed on state, and it
 * writes into the caller's states and maps.
 */
package ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import app.bookings.viewstate.CustomerDetailsState
import app.model.status.MealStatus

@Composable
fun CustomerDetailSyncEffect(
    state: CustomerDetailsState,
    titleText: MutableState<String>,
    rankState: MutableIntState,
    touched: SnapshotStateMap<String, Boolean>,
    validity: SnapshotStateMap<String, Boolean>,
    settings: CustomerInterfaceSettings2,
    nameText: MutableState<String>,
    lastNameText: MutableState<String>,
    mobileCodeText: MutableState<String>,
    otherCodeText: MutableState<String>,
    mobileText: MutableState<String>,
    phoneText: MutableState<String>,
    emailText: MutableState<String>,
    consentState: MutableState<Boolean>,
    companyText: MutableState<String>,
    vipState: MutableState<Boolean>,
    roomText: MutableState<String>,
    notesText: MutableState<String>,
    customerNotesText: MutableState<String>,
    fields: List<CustomField>,
    customFieldTexts: SnapshotStateMap<String, MutableState<String>>
) {

    // Keyed on state, so recomposing with an equal state does not rerun it, and text typed after
    // loading is kept until a different state arrives.
    LaunchedEffect(state) {
        // With customerId 0 the whole block is skipped, and every text, flag and map stays as it
        // was.
        if(state.customerId.value != 0) {
            nameText.value = state.firstName.value
            lastNameText.value = state.lastName.value

            titleText.value = state.title
            mobileCodeText.value = state.mobilePhoneCode
            otherCodeText.value = state.otherPhoneCode

            // Nullable contact fields fall back to an empty string, so the text fields never
            // receive null.
            mobileText.value = state.mobileNumber?:""
            phoneText.value = state.landlineNumber?:""
            emailText.value = state.emailAddress?:""

            consentState.value = state.declineEmail
            companyText.value = state.companyName?:""

            vipState.value = state.VIP

            rankState.intValue = state.rank

            roomText.value = state.roomNumber?:""
            notesText.value = state.bookingNotes?:""
            customerNotesText.value = state.customerNotes?:""

            // putAll overwrites only these thirteen keys with false, and any other key already in
            // touched keeps its value. The first-name rule that follows is true when the name is
            // not required, when askForFullName is set, or when it is required and non-empty.
            touched.putAll(
                mutableStateMapOf(
                    MealStatus.titleKey() to false,
                    MealStatus.fullNameKey() to false,
                    MealStatus.firstNameKey() to false,
                    MealStatus.lastNameKey() to false,
                    MealStatus.mobilePhoneCodeKey() to false,
                    MealStatus.otherPhoneCodeKey() to false,
                    MealStatus.mobileNumberKey() to false,
                    MealStatus.otherPhoneNumberKey() to false,
                    MealStatus.emailAddressKey() to false,
                    MealStatus.declineEmailKey() to false,
                    MealStatus.companyNameKey() to false,
                    MealStatus.vipKey() to false,
                    MealStatus.roomNumberKey() to false
                )
            )

            // Validations rules
            validity.put(
                MealStatus.firstNameKey(),
                if (settings.isFirstNameRequired && state.firstName.value.isNotEmpty() || !settings.isFirstNameRequired || settings.askForFullName)
                    true else false
            )

            // Each of these rules is true unless the field is required and its loaded value is
            // null or empty. The else branch is reached only when the requirement is on, so it
            // yields false. Example: isMobileRequired true with a null mobileNumber gives false.
            validity.put(
                MealStatus.mobileNumberKey(),
                if (!settings.isMobileRequired || !state.mobileNumber.isNullOrEmpty()) true else {
                    !(settings.isMobileRequired)
                }
            )

            validity.put(
                 MealStatus.landlineNumberKey(),
                if (!settings.isLandlineRequired || !state.landlineNumber.isNullOrEmpty()) true else {
                    !(settings.isLandlineRequired)
                }
            )

            // Passes when at least one number is non-empty; only with both missing and
            // isEitherPhoneRequired true is it false.
            validity.put(
                 MealStatus.eitherPhoneKey(),
                if (!settings.isEitherPhoneRequired || !state.mobileNumber.isNullOrEmpty() || !state.landlineNumber.isNullOrEmpty()) true else {
                    !(settings.isEitherPhoneRequired)
                }
            )

            validity.put(
                 MealStatus.emailAddressKey(),
                if (!settings.isEmailRequired || !state.emailAddress.isNullOrEmpty()) true else {
                    !(settings.isEmailRequired)
                }
            )

            // Each custom value is matched to the first field definition with the same number; a
            // value with no match gets neither a text state nor a validity entry.
            state.customFields.forEach { customValue ->
                val matchingField = fields.firstOrNull { field -> field.number ==  customValue.number}
                if(matchingField != null){
                    // A fresh state object, keyed by the field number as a string, replaces any
                    // earlier entry for that number and starts from the loaded value or empty.
                    customFieldTexts.put(matchingField.number.toString(), mutableStateOf(customValue.value?:""))
                    validity.put(
                        matchingField.number.toString(),
                        if (!matchingField.required || !customValue.value.isNullOrEmpty()) true else {
                            !(matchingField.required)
                        }
                    )
                }
            }
        }
    }
}
