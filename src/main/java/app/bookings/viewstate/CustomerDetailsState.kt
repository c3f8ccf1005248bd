package app.bookings.viewstate

import app.booking.model.CustomFieldValue
import app.booking.model.CustomerInterfaceSettings2
import app.booking.model.PhoneCountry
import app.model.booking.Customer2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View state for managing customer details in the booking process.
 * This state holds all the UI state related to customer information,
 * booking details, marketing preferences, and form validation.
 */
interface CustomerDetailsState {
    // Customer basic information
    val selectedCustomer: Customer2?
    /**
     * Read-only here; callers change the name through this member, not by replacing it.
     */
    val firstName: MutableState<String>
    var mobilePhoneCode: String
    /**
     * Separate from the var mobilePhoneCode above, and of a different type; the names differ by
     * one letter.
     */
    val mobilePhoneCod: MutableStateFlow<String>
    var otherPhoneCode: String
    /**
     * Separate from the var otherPhoneCode above, in the same way as the mobile pair.
     */
    val otherPhoneCod: MutableStateFlow<String>
    val titleSelectedPosition: Int
    val DCRewardsMember: Boolean
    val customerId: MutableStateFlow<Int?>
    val lastName: MutableState<String>
    val titleOptions: List<String>
    val customFields: List<CustomFieldValue>

    // Booking information
    var bookingNotes: String?

    // Marketing preferences
    var restaurantMarketingDetailsByEmail: Boolean
    /**
     * Each audience and channel pair is its own flag, so all four combinations can be set
     * independently.
     */
    var restaurantMarketingDetailsBySms: Boolean
    var groupMarketingDetailsByEmail: Boolean
    var groupMarketingDetailsBySms: Boolean

    // UI state
    val createBookingButtonEnabled: MutableState<Boolean>

    /**
     * Resets all customer details to their default values.
     */
    fun resetState()

    fun setCustomerDetailsPopulatedState(customer:Customer2)

    fun checkIfCustomerDetailsPartiallyComplete():Boolean

    /**
     * Enum representing different types of phone numbers.
     */
    enum class PhoneType {
        /**
         * Ordinals follow declaration order, OTHER 0 and MOBILE 1, so reordering changes any
         * ordinal-based use.
         */
        OTHER,
        MOBILE
    }
    var companyName: String?
    var customerNotes: String?
    var title: String
    var mobileNumber: String?
    var landlineNumber : String?
    var roomNumber: String?
    var emailAddress:String?
    var rank : Int
    var VIP : Boolean
    var declineEmail: Boolean
    fun invertMobileNumberAddButton()
    fun setDisplayFullNameBoolean(customerInterfaceSettings: CustomerInterfaceSettings2)
    fun setPhoneCodeType(phoneCodeType: CustomerDetailsState.PhoneType)
    fun setStateForCustomerRankChanged(newRank: Int)
    fun setStateForTitleSelected(position: Int)
    fun updateSelectedPhoneCode(phoneCode: String)
    var countryCodes: List<PhoneCountry>
    var filteredCountryCodeList: List<PhoneCountry>
    fun generateCustomer(ipAddress: String, countryCode: Int): Customer2
    var selectedPHoneCodeType: CustomerDetailsState.PhoneType
    var titleSelectedPos: MutableStateFlow<Int>
}
