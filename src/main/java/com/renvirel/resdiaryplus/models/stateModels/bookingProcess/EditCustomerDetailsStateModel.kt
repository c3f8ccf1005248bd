/*
 * Holds the editable state of a booking's customer details form and converts between that state
 * and a Customer2. setCustomerDetailsPopulatedState copies an existing customer into the fields,
 * the setter methods apply the user's edits, generateCustomer builds a new Customer from the
 * current values, and resetState clears the form between uses. Several values are held twice, as a
 * plain property and as a MutableState or MutableStateFlow, and the phone-code setters keep each
 * flow equal to its string. The landlineNumber setter also drives mobileNumberAddButtonOn, which
 * invertMobileNumberAddButton toggles.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import kotlinx.coroutines.flow.MutableStateFlow
import app.booking.model.CustomFieldValue
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PhoneCountry
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.EditCustomerState

class EditCustomerDetailsStateModel : EditCustomerState {
    override var originalSelectedCustomer: MutableState<Customer2?> = mutableStateOf(null)
    override var title: String = ""
    override var firstName: MutableState<String> = mutableStateOf("")
    override var lastName: MutableState<String> = mutableStateOf("")
    override var mobileNumber: String? = ""
    override var editForNewCustomer: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override var mobilePhoneCod: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Every assignment, including those in setCustomerDetailsPopulatedState,
     * updateSelectedPhoneCode and resetState, is copied to mobilePhoneCod so observers of the flow
     * see the same code.
     */
    override var mobilePhoneCode:String = ""
    set(value) {
        field = value
        mobilePhoneCod.value = value
    }
    override var otherPhoneCod: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Mirrors mobilePhoneCode: each assignment is copied to otherPhoneCod.
     */
    override var otherPhoneCode:String = ""
    set(value) {
        field = value
        otherPhoneCod.value = value
    }
    override var selectedPHoneCodeType: CustomerDetailsState.PhoneType =
        CustomerDetailsState.PhoneType.MOBILE
    /**
     * Each assignment recomputes mobileNumberAddButtonOn: a non-empty number turns it on, and null
     * or "" turns it off, overriding any earlier invertMobileNumberAddButton.
     */
    override var landlineNumber: String? = ""
    set(value) {
        field = value
        mobileNumberAddButtonOn = !value.isNullOrEmpty()
    }
    override var emailAddress: String? = ""
    override var declineEmail: Boolean = false
    override var companyName: String? = ""
    override var rank = 0
    override var VIP = false
    var bookingCodes: String? = ""
    override var bookingNotes: String? = ""
    override var roomNumber: String? = ""
    override var customerNotes: String? = ""
    override var createBookingButtonEnabled: MutableState<Boolean> = mutableStateOf(false)
    override var restaurantMarketingDetailsByEmail = false
    override var restaurantMarketingDetailsBySms = false
    override var groupMarketingDetailsByEmail = false
    override var groupMarketingDetailsBySms = false
    var scrollBy = 0
    var bottomScrollViewHeight = 0
    var mobileNumberAddButtonOn = false
    var displayFullNameField: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override var titleSelectedPos: MutableStateFlow<Int> = MutableStateFlow(0)
    override var titleSelectedPosition: Int = 0
    // Setting the full list also resets the filtered list to it
    override var countryCodes: List<PhoneCountry> = mutableListOf()
    set(value) {
        field = value
        filteredCountryCodeList = countryCodes
    }
    override var filteredCountryCodeList: List<PhoneCountry> = mutableListOf()
    /**
     * Index 0 is the empty title, so position 0 means no title; resetState relies on this by
     * setting both position fields to 0.
     */
    override var titleOptions = listOf("", "Mr", "Mrs", "Ms", "Miss")
    override var DCRewardsMember = false
    override var customFields = mutableListOf<CustomerCustomField>()
    var originalCustomFields = mutableListOf<CustomerCustomField>()
    override var customerId: MutableStateFlow<Int?> = MutableStateFlow(null)
    override var selectedCustomer: Customer2? = null

    override fun setCustomerDetailsPopulatedState(customer: Customer2) {
        customerId.value = customer.id
        title = customer.title
        // indexOf gives -1 for a title outside titleOptions, e.g. "Dr", and that -1 goes into both
        // position fields.
        titleSelectedPosition = titleOptions.indexOf(title)
        titleSelectedPos.value = titleOptions.indexOf(title)
        firstName.value = customer.firstName
        lastName.value = customer.surname
        mobileNumber = customer.mobileNumber
        // Going through the setter also switches mobileNumberAddButtonOn to match the customer's
        // landline number.
        landlineNumber = customer.phoneNumber
        emailAddress = customer.email
        declineEmail = customer.emailOptIn
        companyName = customer.company
        // A missing rank becomes 0, the same value setStateForCustomerRankChanged uses for no
        // rank.
        rank = customer.rank ?: 0
        VIP = customer.isVip
        customerNotes = customer.comments
        restaurantMarketingDetailsByEmail = customer.receiveRestaurantEmailMarketing
        restaurantMarketingDetailsBySms = customer.receiveRestaurantSmsMarketing
        groupMarketingDetailsByEmail = customer.emailOptIn
        groupMarketingDetailsBySms = customer.mobileOptIn
        bookingCodes = ""
        bookingNotes = ""
        // A null code becomes an empty string, so generateCustomer uses the countryCode
        // fallback; 44 becomes "+44".
        mobilePhoneCode =  customer.mobilePhoneCode?.let { "+$it" } ?: ""
        otherPhoneCode = customer.phoneCode?.let { "+$it" } ?: ""
        // Comparing with true turns a null flag into false.
        DCRewardsMember = customer.DCRewardsMember == true
        // selectedCustomer gets a new Customer built from the argument; originalSelectedCustomer
        // is left unchanged.
        selectedCustomer = Customer(customer = customer)
        roomNumber = ""
    }

    override fun setDisplayFullNameBoolean(customerInterfaceSettings: CustomerInterfaceSettings2) {
        // The full-name field is shown only when a first name is optional and the settings ask for
        // a full name, e.g. isFirstNameRequired false and askForFullName true gives true.
        displayFullNameField.value = !customerInterfaceSettings.isFirstNameRequired && customerInterfaceSettings.askForFullName
    }

    override fun setPhoneCodeType(phoneCodeType: CustomerDetailsState.PhoneType) {
        selectedPHoneCodeType = phoneCodeType
    }

    override fun setStateForCustomerRankChanged(newRank: Int) {
        // Choosing the current rank again clears it: with rank 3, choosing 3 gives 0 and choosing
        // 4 gives 4.
        rank = if (rank == newRank) {
            0
        } else {
            newRank
        }
    }

    override fun setStateForTitleSelected(position: Int) {
        titleSelectedPosition = position
        titleSelectedPos.value = position
        // position must lie in 0..4, the indices of titleOptions, or this lookup throws
        // IndexOutOfBoundsException.
        title = titleOptions[position]
    }

    /**
     * Sets the chosen phone type's code, which generateCustomer reads; its setter updates the
     * shown flow too.
     */
    override fun updateSelectedPhoneCode(phoneCode: String) {
        when (selectedPHoneCodeType) {
            CustomerDetailsState.PhoneType.MOBILE -> {
                mobilePhoneCode = phoneCode
            }
            CustomerDetailsState.PhoneType.OTHER -> {
                otherPhoneCode = phoneCode
            }
        }
    }

    /**
     * The country lists, phone type, DCRewardsMember and originalCustomFields keep their values;
     * clearing landlineNumber also turns the add button off.
     */
    override fun resetState() {
        title = ""
        firstName.value = ""
        lastName.value = ""
        mobileNumber = ""
        landlineNumber = ""
        mobilePhoneCode =  ""
        otherPhoneCode = ""
        emailAddress = ""
        declineEmail = false
        companyName = ""
        rank = 0
        VIP = false
        bookingCodes = ""
        bookingNotes = ""
        customerNotes = ""
        restaurantMarketingDetailsByEmail = false
        restaurantMarketingDetailsBySms = false
        groupMarketingDetailsByEmail = false
        groupMarketingDetailsBySms = false
        customFields = mutableListOf()
        customerId.value = null
        selectedCustomer = null
        roomNumber = ""
        displayFullNameField.value = false
        titleSelectedPosition = 0
        titleSelectedPos.value = 0
    }

    fun setCustomFieldsForState(customFields: List<CustomFieldValue>) {
        // The property is replaced by a new list rather than cleared, so a list read from it
        // earlier keeps its old entries; each value is wrapped in input order, and empty input
        // gives an empty list.
        this.customFields = mutableListOf<CustomerCustomField>()
        customFields.forEach {
            this.customFields.add(CustomerCustomField(it))
        }
    }

    // True as soon as any of the details has been filled in
    override fun checkIfCustomerDetailsPartiallyComplete(): Boolean {
        // Only these fields count, so a form holding just a landline number, a phone code, a rank,
        // VIP or custom fields is still treated as empty.
        return !(title.isBlank() && firstName.value.isBlank() && lastName.value.isBlank()
                && mobileNumber.isNullOrBlank()
                && emailAddress.isNullOrBlank()
                && companyName.isNullOrBlank()
                && roomNumber.isNullOrBlank()
                && bookingNotes.isNullOrBlank()
                && customerNotes.isNullOrBlank())
    }

    /**
     * A null customerId gives id 0, and null strings become "". Each phone code has its "+"
     * removed and is parsed, so "+44" gives 44, while an empty code falls back to countryCode; a
     * code with any other non-digit makes toInt throw NumberFormatException. customerCodes is
     * always empty, and bookingCodes, bookingNotes, roomNumber, declineEmail and DCRewardsMember
     * are not passed on. Custom fields are passed through CustomerCustomField again, one per entry
     * in order.
     */
    override fun generateCustomer(ipAddress:String, countryCode:Int): Customer2 {
        return Customer(
            id = customerId.value ?: 0,
            company = companyName ?: "",
            email = emailAddress ?: "",
            customerCodes = emptyList(),
            firstName = firstName.value,
            comments = customerNotes ?: "",
            title = title,
            isVip = VIP,
            rank = rank,
            mobileNumber = mobileNumber ?: "",
            phoneNumber = landlineNumber ?: "",
            surname = lastName.value,
            emailOptIn = groupMarketingDetailsByEmail,
            mobileOptIn = groupMarketingDetailsBySms,
            receiveRestaurantEmailMarketing = restaurantMarketingDetailsByEmail,
            receiveRestaurantSmsMarketing = restaurantMarketingDetailsBySms,
            ipAddress = ipAddress,
            mobilePhoneCode = if(mobilePhoneCode.isNotEmpty()) mobilePhoneCode.replace("+", "").toInt() else countryCode,
            phoneCode = if(otherPhoneCode.isNotEmpty()) otherPhoneCode.replace("+", "").toInt() else countryCode,
            customFields = customFields.map { CustomerCustomField(it) },
        )
    }

    /**
     * The toggled value lasts only until landlineNumber is next assigned, because its setter
     * recomputes the flag.
     */
    override fun invertMobileNumberAddButton() {
        mobileNumberAddButtonOn = !mobileNumberAddButtonOn
    }

}
