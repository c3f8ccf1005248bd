/*
 * Holds one customer record in a JSON form whose keys are the PascalCase names given by
 * @SerialName, and implements Customer2 so records from elsewhere can be copied in and compared.
 * The secondary constructors funnel any Customer2 into the primary one, converting its custom
 * fields to CustomerCustomField and optionally replacing its id. compareCustomer checks a second
 * record field by field, leaning on two private helpers that decide how strings and custom fields
 * count as equal. syncError, syncErrorReason and tempId are @Transient, so they are never encoded
 * and come back as their defaults after decoding.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.booking.model.CustomFieldValue
import app.model.booking.Customer2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Customer(
    @SerialName("Id") override var id: Int = 0,
    @SerialName("Company") override var company: String? = "",
    @SerialName("Email") override var email: String = "",
    @SerialName("CustomerCodes") override var customerCodes: List<Int> = listOf(),
    @SerialName("FirstName") override var firstName: String = "",
    @SerialName("Comments") override var comments: String? = "",
    @SerialName("Title") override var title: String = "",
    @SerialName("IsVip") override var isVip: Boolean = false,
    @SerialName("LoyaltyId") override var loyaltyId: String = "",
    @SerialName("DCRewardsMember") override var DCRewardsMember: Boolean = false,
    @SerialName("Rank") override var rank: Int? = 0,
    @SerialName("MobileNumber") override var mobileNumber: String = "",
    @SerialName("MembershipId") override var membershipId: String? = "",
    @SerialName("PhoneNumber") override var phoneNumber: String? = "",
    @SerialName("Surname") override var surname: String = "",
    @SerialName("IsBlocked") override var isBlocked: Boolean = false,
    @SerialName("MobileOptIn") override var mobileOptIn: Boolean = false,
    @SerialName("EmailOptIn") override var emailOptIn: Boolean = false,
    @SerialName("ReceiveRestaurantEmailMarketing") override var receiveRestaurantEmailMarketing: Boolean = false,
    @SerialName("ReceiveRestaurantSmsMarketing") override var receiveRestaurantSmsMarketing: Boolean = false,
    @SerialName("GroupEmailMarketingOptInText") override var groupEmailMarketingOptInText: String? = "",
    @SerialName("GroupSmsMarketingOptInText") override var groupSmsMarketingOptInText: String? = "",
    @SerialName("RestaurantEmailMarketingOptInText") override var restaurantEmailMarketingOptInText: String? = "",
    @SerialName("RestaurantSmsMarketingOptInText") override var restaurantSmsMarketingOptInText: String? = "",
    @SerialName("IpAddress") override var ipAddress: String? = "",
    @SerialName("MobilePhoneCode") override var mobilePhoneCode: Int? = 0,
    @SerialName("PhoneCode") override var phoneCode: Int? = 0,

    var inUploadQueue: Boolean = false,
    @Transient var syncError: Boolean = false,
    @Transient var syncErrorReason: Boolean = false,

    @SerialName("CustomFields") override var customFields: List<CustomerCustomField> = arrayListOf(),

    @Transient override var tempId: Long? = null

) : Customer2 {

    // Passes an explicit null temporaryID, so the copy keeps the source record's own id.
    constructor(customer: Customer2) : this(customer, null)

    // Builds the converted custom-field list here so the next constructor can take it ready-made.
    // Each source field becomes one CustomerCustomField, in the same order.
    constructor(
        customer: Customer2,
        temporaryID: Int? = null
    ) : this(
        customer,
        temporaryID,
        customer.customFields.map { CustomerCustomField(it) })

    // The id becomes temporaryID when one is given: -5 gives id -5, and null keeps customer.id.
    // tempId still comes from the source, not from temporaryID. The three sync flags always
    // restart at false.
    constructor(
        customer: Customer2,
        temporaryID: Int? = null,
        customFields: List<CustomerCustomField>
    ) : this(
        id = temporaryID ?: customer.id,
        company = customer.company,
        email = customer.email,
        customerCodes = customer.customerCodes,
        firstName = customer.firstName,
        comments = customer.comments,
        title = customer.title,
        isVip = customer.isVip,
        loyaltyId = customer.loyaltyId,
        DCRewardsMember = customer.DCRewardsMember,
        rank = customer.rank,
        mobileNumber = customer.mobileNumber,
        membershipId = customer.membershipId,
        phoneNumber = customer.phoneNumber,
        surname = customer.surname,
        isBlocked = customer.isBlocked,
        mobileOptIn = customer.mobileOptIn,
        emailOptIn = customer.emailOptIn,
        receiveRestaurantEmailMarketing = customer.receiveRestaurantEmailMarketing,
        receiveRestaurantSmsMarketing = customer.receiveRestaurantSmsMarketing,
        groupEmailMarketingOptInText = customer.groupEmailMarketingOptInText,
        groupSmsMarketingOptInText = customer.groupSmsMarketingOptInText,
        restaurantEmailMarketingOptInText = customer.restaurantEmailMarketingOptInText,
        restaurantSmsMarketingOptInText = customer.restaurantSmsMarketingOptInText,
        ipAddress = customer.ipAddress,
        mobilePhoneCode = customer.mobilePhoneCode,
        phoneCode = customer.phoneCode,
        inUploadQueue = false,
        syncError = false,
        syncErrorReason = false,
        customFields = customFields,
        tempId = customer.tempId
    )

    // Treats the lists as equal when they have the same length and every own field finds an entry
    // with its number and an equal value, in any order. For example, own [(1,"a"),(2,"b")] against
    // [(2,"b"),(1,"a")] gives true, while against [(1,"a"),(2,"c")] it gives false at number 2.
    private fun compareCustomFields(customFieldsCheck: List<CustomFieldValue>): Boolean {
        // The length test runs before any lookup. Two empty lists skip the loop and return true.
        if (customFieldsCheck.size != customFields.size) {
            return false
        }

        // Lookup takes the first entry with a matching number. Two own fields that share a number
        // are therefore both checked against that same entry.
        for (field in customFields) {
            // A field with no entry of the same number counts as a mismatch.
            val compareValue = customFieldsCheck.firstOrNull { it.number == field.number } ?: return false
            if (compareValue.value != field.value) {
                return false
            }
        }

        return true
    }

    // A null and an empty string are treated as the same, so null against "" gives true. Otherwise
    // plain equality decides: "a" against "a" is true, and "" against " " is false because a space
    // is not empty.
    private fun compareNullAndEmpty(value1: String?, value2: String?): Boolean {
        return (value1 == null || value1.isEmpty()) && (value2 == null || value2.isEmpty()) ||
                value1 == value2
    }

    // Returns true only when comments is non-null and has at least one character. "x" gives true,
    // while null and "" both give false.
    override fun areCommentsEmpty() = !(comments.isNullOrEmpty())

    // Returns 0 when every compared field matches, otherwise -1.
    override fun compareCustomer(customer: Customer2): Int {
        // customerCodes is checked both ways, ignoring order and repeats. A null rank on this
        // side counts as 0. comments
        // uses ==, so null and "" differ, unlike the opt-in texts. loyaltyId, DCRewardsMember,
        // ipAddress, inUploadQueue and tempId are not compared.
        if (company == customer.company
            && email.contentEquals(customer.email)
            && customerCodes.containsAll(customer.customerCodes) && customer.customerCodes.containsAll(customerCodes)
            && firstName.contentEquals(customer.firstName)
            && comments == customer.comments
            && title.contentEquals(customer.title)
            && isVip == customer.isVip
            && (rank == customer.rank || (rank ?: 0) == customer.rank)
            && mobileNumber.contentEquals(customer.mobileNumber)
            && membershipId == customer.membershipId
            && phoneNumber == customer.phoneNumber
            && id == customer.id
            && surname.contentEquals(customer.surname)
            && isBlocked == customer.isBlocked
            && mobileOptIn == customer.mobileOptIn
            && emailOptIn == customer.emailOptIn
            && receiveRestaurantEmailMarketing == customer.receiveRestaurantEmailMarketing
            && receiveRestaurantSmsMarketing == customer.receiveRestaurantSmsMarketing
            && compareNullAndEmpty(groupEmailMarketingOptInText, customer.groupEmailMarketingOptInText)
            && compareNullAndEmpty(groupSmsMarketingOptInText, customer.groupSmsMarketingOptInText)
            && compareNullAndEmpty(restaurantEmailMarketingOptInText, customer.restaurantEmailMarketingOptInText)
            && compareNullAndEmpty(restaurantSmsMarketingOptInText, customer.restaurantSmsMarketingOptInText)
            && mobilePhoneCode == customer.mobilePhoneCode
            && phoneCode == customer.phoneCode
            && compareCustomFields(customer.customFields)
        ) {
            // Reached only when every condition holds. Because && short-circuits, the first
            // mismatch skips all later checks, including the custom-field lookups. company,
            // membershipId and phoneNumber use ==, so there a null and an empty string count as
            // different.
            return 0
        }

        // Any difference gives the same -1, which does not tell the caller which field failed.
        return -1
    }

    // Leaves out loyaltyId, DCRewardsMember, customFields, the sync flags and tempId. A null
    // string prints as "null" inside the quotes.
    override fun toString(): String {
        // customerCodes is joined with the default ", " separator, so [1, 2] prints as
        // arrayListOf(1, 2). Quote characters inside values are not escaped.
        return "Customer(id=$id,company=\"$company\",email=\"$email\",customerCodes=arrayListOf(${customerCodes.joinToString()})," +
                "firstName=\"$firstName\",comments=\"$comments\",title=\"$title\",isVip=$isVip,rank=$rank," +
                "mobileNumber=\"$mobileNumber\",membershipId=\"$membershipId\",phoneNumber=\"$phoneNumber\"," +
                "surname=\"$surname\",isBlocked=$isBlocked,mobileOptIn=$mobileOptIn,emailOptIn=$emailOptIn," +
                "receiveRestaurantEmailMarketing=$receiveRestaurantEmailMarketing," +
                "receiveRestaurantSmsMarketing=$receiveRestaurantSmsMarketing," +
                "groupEmailMarketingOptInText=\"$groupEmailMarketingOptInText\"," +
                "groupSmsMarketingOptInText=\"$groupSmsMarketingOptInText\"," +
                "restaurantEmailMarketingOptInText=\"$restaurantEmailMarketingOptInText\"," +
                "restaurantSmsMarketingOptInText=\"$restaurantSmsMarketingOptInText\"," +
                "ipAddress=\"$ipAddress\",mobilePhoneCode=$mobilePhoneCode,phoneCode=$phoneCode)"
    }
}
