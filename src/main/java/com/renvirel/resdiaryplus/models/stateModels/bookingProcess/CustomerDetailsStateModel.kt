/*
 * Holds the editable customer-details form for the booking process. It uses plain fields for most
 * values, and Compose `MutableState` or `StateFlow` copies for the values that observers read.
 * Custom setters keep each string phone code and the marketing-by-email flag mirrored into their
 * flows. `setCustomerDetailsPopulatedState` fills the form from an existing `Customer2` and
 * `resetState` clears it. `generateCustomer` then builds a `Customer` from whatever the fields
 * hold. Phone codes are stored as "+44"-style strings and parsed back to integers on output.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.databinding.BaseObservable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PhoneCountry
import app.model.booking.Customer2
import kotlinx.coroutines.flow.MutableStateFlow
import app.bookings.viewstate.CustomerDetailsState
import java.util.ArrayList

class CustomerDetailsStateModel : BaseObservable(), CustomerDetailsState {

	var bottomScrollViewHeight = 0
	var mobileNumberAddButtonOn = false
	var displayFullNameField = false
	override var titleSelectedPosition = 0
	override var title: String = ""
	override var firstName: MutableState<String> = mutableStateOf("")
	override var lastName: MutableState<String> = mutableStateOf("")
	override var mobileNumber: String? = ""
	/**
	 * Assigning this also pushes the value into `mobilePhoneCod`, so collectors of the flow see
	 * every change made through the property, including those from `resetState` and
	 * `updateSelectedPhoneCode`.
	 */
	override var mobilePhoneCode: String = ""
		set(value) {
			field = value
			mobilePhoneCod.value = value
		}
	override var mobilePhoneCod: MutableStateFlow<String> = MutableStateFlow("")
	/**
	 * Mirrors into `otherPhoneCod` the same way `mobilePhoneCode` mirrors into `mobilePhoneCod`.
	 */
	override var otherPhoneCode: String = ""
		set(value) {
			field = value
			otherPhoneCod.value = value
		}
	override var otherPhoneCod = MutableStateFlow("")
	/**
	 * Decides which of the two phone codes `updateSelectedPhoneCode` writes; `setPhoneCodeType`
	 * must be called first to target the other-phone code.
	 */
	override var selectedPHoneCodeType = CustomerDetailsState.PhoneType.MOBILE

	// The mobile number add button is on whenever a landline number is present
	override var landlineNumber: String? = ""
		set(value) {
			field = value
			mobileNumberAddButtonOn = value?.isNotEmpty() ?: false
		}
	override var emailAddress: String? = ""
	override var declineEmail: Boolean = false
	override var companyName: String? = ""
	override var rank: Int = 0
	override var VIP: Boolean = false
	var bookingCodes: String? = ""
	override var bookingNotes: String? = ""
	override var roomNumber: String? = ""
	override var customerNotes: String? = ""
	/**
	 * Mirrored into `restaurantMarketingDetailsByEmailState` on every assignment; the other three
	 * marketing flags have no flow copy.
	 */
	override var restaurantMarketingDetailsByEmail = false
		set(value) {
			field = value
			restaurantMarketingDetailsByEmailState.value = value
		}
	override var restaurantMarketingDetailsBySms = false
	override var groupMarketingDetailsByEmail = false
	override var groupMarketingDetailsBySms = false
	override var DCRewardsMember: Boolean = false
	var scrollBy = 0
	override var createBookingButtonEnabled: MutableState<Boolean> = mutableStateOf(false)
	var updateCustomerButtonEnabled = false
		/**
		 * Only `enableOrDisableUpdateCustomerButton` changes this from outside the class.
		 */
		private set

	/** The summary's customer card: its save button is on while the required fields are filled. */
	fun enableOrDisableUpdateCustomerButton(requiredFieldsCompleted: Boolean) {
		updateCustomerButtonEnabled = requiredFieldsCompleted
	}
	var restaurantMarketingDetailsByEmailState = MutableStateFlow(false)
	/**
	 * Kept equal to `titleSelectedPosition`; every method that sets one sets the other.
	 */
	override var titleSelectedPos = MutableStateFlow(0)
	override var customerId: MutableStateFlow<Int?> = MutableStateFlow(null)
	// Setting the country codes also resets the filtered list to the full list
	override var countryCodes: List<PhoneCountry> = ArrayList()
		set(value) {
			field = value
			filteredCountryCodeList = countryCodes
		}
	override var filteredCountryCodeList: List<PhoneCountry> = ArrayList()
	override var titleOptions: List<String> = listOf("", "Mr", "Mrs", "Ms", "Miss")
	override var selectedCustomer: Customer2? = null
	override var customFields: List<CustomerCustomField> = ArrayList()

	/**
	 * Returns true if any one of the nine listed text fields holds non-blank text. Landline, phone
	 * codes, rank, VIP and marketing flags are not checked, so a form with only a landline number
	 * returns false.
	 */
	override fun checkIfCustomerDetailsPartiallyComplete(): Boolean {
		if (title.isBlank() && firstName.value.isBlank() && lastName.value.isBlank() && mobileNumber.isNullOrBlank() && emailAddress.isNullOrBlank() && companyName.isNullOrBlank() && roomNumber.isNullOrBlank() && bookingNotes.isNullOrBlank() && customerNotes.isNullOrBlank()) {
			return false
		}
		return true
	}

	override fun generateCustomer(ipAddress: String, countryCode: Int): Customer2 {
		val company = companyName.orEmpty()
		val email = emailAddress.orEmpty()
		val dCPlusRewardsNumber = emptyList<Int>()
		val firstNameState = firstName.value
		val customerNote = customerNotes.orEmpty()
		val customerTitle = title
		val VIP = VIP
		val rank = rank
		val mobileNumber = mobileNumber.orEmpty()
		// "+44" becomes 44, while an empty code falls back to the caller's `countryCode`; after
		// the "+" is removed the string must be digits only, or `toInt` throws.
		val mobileCode = if (mobilePhoneCode.isNotEmpty()) mobilePhoneCode.replace("+", "").toInt() else countryCode
		val landLine = landlineNumber.orEmpty()
		val phoneCode = if (otherPhoneCode.isNotEmpty()) otherPhoneCode.replace("+", "").toInt() else countryCode
		// A null `customerId` is sent as id 0.
		val uniqueId = customerId.value ?: 0
		// `declineEmail`, `bookingCodes`, `bookingNotes`, `roomNumber` and `DCRewardsMember` are
		// not copied into the result, and `customerCodes` is always an empty list.
		return Customer(
			id = uniqueId,
			company = company,
			email = email,
			customerCodes = dCPlusRewardsNumber,
			firstName = firstNameState,
			comments = customerNote,
			title = customerTitle,
			isVip = VIP,
			rank = rank,
			mobileNumber = mobileNumber,
			phoneNumber = landLine,
			mobilePhoneCode = mobileCode,
			phoneCode = phoneCode,
			surname = lastName.value,
			emailOptIn = groupMarketingDetailsByEmail,
			mobileOptIn = groupMarketingDetailsBySms,
			receiveRestaurantEmailMarketing = restaurantMarketingDetailsByEmail,
			receiveRestaurantSmsMarketing = restaurantMarketingDetailsBySms,
			ipAddress = ipAddress,
			customFields = customFields.map { CustomerCustomField(it) }
		)
	}

	/**
	 * Flips the flag directly; the next assignment to `landlineNumber` overwrites it.
	 */
	override fun invertMobileNumberAddButton() {
		mobileNumberAddButtonOn = !mobileNumberAddButtonOn
	}

	/**
	 * Because phone codes, landline and restaurant email marketing are assigned through their
	 * setters, their flows reset and the add button turns off too. Country code lists,
	 * `selectedPHoneCodeType`, `DCRewardsMember` and both button-enabled states are left
	 * unchanged.
	 */
	override fun resetState() {
		title = ""
		firstName.value = ""
		lastName.value = ""
		mobileNumber = ""
		landlineNumber = ""
		mobilePhoneCode = ""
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
		customerId.value = null
		selectedCustomer = null
		roomNumber = ""
		displayFullNameField = false
		titleSelectedPosition = 0
		titleSelectedPos.value = 0
		customFields = ArrayList()
	}

	override fun setCustomerDetailsPopulatedState(customer: Customer2) {
		customerId.value = customer.id
		title = customer.title
		// `title` is assigned first so the lookup uses the customer's title; a title not in
		// `titleOptions`, such as "Dr", gives position -1.
		titleSelectedPosition = titleOptions.indexOf(title)
		titleSelectedPos.value = titleOptions.indexOf(title)
		firstName.value = customer.firstName
		lastName.value = customer.surname
		mobileNumber = customer.mobileNumber
		landlineNumber = customer.phoneNumber
		emailAddress = customer.email
		// `declineEmail` and `groupMarketingDetailsByEmail` are both taken from `emailOptIn`.
		declineEmail = customer.emailOptIn
		companyName = customer.company
		rank = customer.rank ?: 0
		VIP = customer.isVip
		customerNotes = customer.comments
		restaurantMarketingDetailsByEmail = customer.receiveRestaurantEmailMarketing
		restaurantMarketingDetailsBySms = customer.receiveRestaurantSmsMarketing
		groupMarketingDetailsByEmail = customer.emailOptIn
		groupMarketingDetailsBySms = customer.mobileOptIn
		customFields = customer.customFields.map { CustomerCustomField(it) }
		bookingCodes = ""
		bookingNotes = ""
		// A null code is stored as an empty string, so generateCustomer uses the countryCode
		// fallback.
		mobilePhoneCode = customer.mobilePhoneCode?.let { "+$it" } ?: ""
		otherPhoneCode = customer.phoneCode?.let { "+$it" } ?: ""
		// `selectedCustomer` holds a new `Customer` built from the passed customer, not the passed
		// object itself.
		selectedCustomer = Customer(customer)
		roomNumber = ""
	}

	override fun setDisplayFullNameBoolean(customerInterfaceSettings: CustomerInterfaceSettings2) {
		// True only when first name is optional and the settings ask for a full name.
		displayFullNameField = !customerInterfaceSettings.isFirstNameRequired && customerInterfaceSettings.askForFullName
	}

	override fun setPhoneCodeType(phoneCodeType: CustomerDetailsState.PhoneType) {
		selectedPHoneCodeType = phoneCodeType
	}

	override fun setStateForCustomerRankChanged(newRank: Int) {
		// Choosing the rank already set clears it: with rank 3, passing 3 gives 0 and passing 4
		// gives 4.
		rank = if (rank == newRank) {
			0
		} else {
			newRank
		}
	}

	override fun setStateForTitleSelected(position: Int) {
		titleSelectedPosition = position
		titleSelectedPos.value = position
		// `position` must be 0 through 4 for the current `titleOptions` or the lookup throws;
		// position 0 selects the empty title.
		title = titleOptions[position]
	}

	override fun updateSelectedPhoneCode(phoneCode: String) {
		// Routes the code into the property chosen by the last `setPhoneCodeType` call, so the
		// matching flow updates as well.
		when (selectedPHoneCodeType) {
			CustomerDetailsState.PhoneType.MOBILE -> mobilePhoneCode = phoneCode
			CustomerDetailsState.PhoneType.OTHER -> otherPhoneCode = phoneCode
			else -> {}
		}
	}
}
