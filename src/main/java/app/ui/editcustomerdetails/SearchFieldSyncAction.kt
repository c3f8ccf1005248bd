/*
 * Turns the current customer search term into a pre-filled new-customer form. It switches the edit
 * state to new-customer mode, sets both phone codes from the table plan's country code, then
 * routes the term into mobile number, email, last name, or first and last name by its shape and
 * the name settings. For each field it fills, it records in changes whether the value differs from
 * the saved state and marks it touched. It then resets custom fields and closes the search.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import android.util.Patterns
import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import app.model.status.MealStatus
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.booking.model.CustomerInterfaceSettings2
import app.bookings.viewstate.CustomerSearchState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState

internal class SearchFieldSyncAction(
    private val state: EditCustomerState,
    private val searchState: CustomerSearchState,
    private val tablePlanState: TablePlanState,
    private val changes: SnapshotStateMap<String, Boolean>,
    private val closeOutScreen: BoxWithConstraintsScope,
    private val searchActive: MutableState<Boolean>,
    private val mobileCodeState: MutableState<String>,
    private val otherCodeState: MutableState<String>,
    private val touched: SnapshotStateMap<String, Boolean>,
    private val mobileNumberState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val settings: CustomerInterfaceSettings2,
    private val lastNameState: MutableState<String>,
    private val firstNameState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        state.editForNewCustomer.value = true
        val searchValue = searchState.searchValue.value

        // With a country code of 44, both codes become "+44".
        mobileCodeState.value = "+" + tablePlanState.countryCode
        otherCodeState.value = "+" + tablePlanState.countryCode

        changes[MealStatus.mobileCodeKey()] =
            mobileCodeState.value != state.mobilePhoneCode

        changes[MealStatus.otherCodeKey()] =
            otherCodeState.value != state.otherPhoneCode

        // A single search term fills one field; a term with spaces is split into names
        if (!searchValue.contains(" ")) {
            // An empty term has no space and, since all() is true on an empty string, takes the
            // digit branch and sets an empty mobile number.
            val allDigits = searchValue.all { Character.isDigit(it) }

            when {
                allDigits -> {
                    mobileNumberState.value = searchValue
                    changes[MealStatus.mobileNumberKey()] =
                        mobileNumberState.value != state.mobileNumber
                    touched[MealStatus.mobileNumberKey()] = true
                }

                // Reached only when the term is not all digits; a term matching the platform email
                // pattern fills the email field.
                Patterns.EMAIL_ADDRESS.matcher(searchValue).matches() -> {
                    emailState.value = searchValue
                    changes[MealStatus.emailKey()] =
                        emailState.value != state.emailAddress
                    touched[MealStatus.emailKey()] = true
                }

                // The same setting pair governs the spaced case below: with first name optional
                // and full names asked for, the whole term becomes the last name.
                !settings.isFirstNameRequired && settings.askForFullName -> {
                    lastNameState.value = searchValue
                    changes[MealStatus.lastNameKey()] =
                        lastNameState.value != state.lastName.value
                    touched[MealStatus.lastNameKey()] = true
                }

                else -> {
                    firstNameState.value = searchValue
                    changes[MealStatus.firstNameKey()] =
                        firstNameState.value != state.firstName.value
                    touched[MealStatus.firstNameKey()] = true
                }
            }

        } else {
            // Here the full term, spaces included, goes into the last name unsplit.
            if (!settings.isFirstNameRequired && settings.askForFullName) {
                lastNameState.value = searchValue
                changes[MealStatus.lastNameKey()] =
                    lastNameState.value != state.lastName.value
                touched[MealStatus.lastNameKey()] = true
            } else {
                // A term with a space always splits into two parts at its first space: "Ann Marie
                // Lee" gives first "Ann", last "Marie Lee".
                val parts = searchValue.split(" ", limit = 2)
                firstNameState.value = parts[0]
                // Only the second part is trimmed: "Ann  Lee" with two spaces gives last name
                // "Lee", while " Ann" with a leading space leaves the first name empty.
                lastNameState.value = parts[1].trim()

                changes[MealStatus.firstNameKey()] =
                    firstNameState.value != state.firstName.value
                changes[MealStatus.lastNameKey()] =
                    lastNameState.value != state.lastName.value

                touched[MealStatus.firstNameKey()] = true
                touched[MealStatus.lastNameKey()] = true
            }
        }

        (state as EditCustomerDetailsStateModel).customFields = tablePlanState.customFields.map {
            CustomerCustomField(null, it.number, "")
        }.toMutableList()

        // Set last, after all form states are filled, to leave search mode.
        searchActive.value = false
    }
}
