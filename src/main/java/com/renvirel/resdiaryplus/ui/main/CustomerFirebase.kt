/*
 * Holds one customer as a data class that implements Customer2, with a default for every field so
 * it can be built with no arguments. The secondary constructor copies another Customer2 into it,
 * and compareCustomer checks the two field by field, returning -1 at the first group that differs
 * and 0 only when every group matches. Fields declared var can change after construction, which
 * also changes the generated equals and hashCode.
 */
package com.renvirel.resdiaryplus.ui.main

import app.model.booking.Customer2
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField

data class CustomerFirebase(
    override val company: String? = "",
    override val email: String = "",
    override val customerCodes: List<Int> = listOf(),
    override val firstName: String = "",
    override var comments: String? = "",
    override val title: String = "",
    override var isVip: Boolean = false,
    override val rank: Int? = 0,
    override val mobileNumber: String = "",
    override val membershipId: String? = "",
    override val phoneNumber: String? = "",
    override val id: Int = 0,
    override val surname: String = "",
    override val isBlocked: Boolean = false,
    override val mobileOptIn: Boolean = false,
    override val emailOptIn: Boolean = false,
    override val receiveRestaurantEmailMarketing: Boolean = false,
    override val receiveRestaurantSmsMarketing: Boolean = false,
    override var groupEmailMarketingOptInText: String? = "",
    override var groupSmsMarketingOptInText: String? = "",
    override val restaurantEmailMarketingOptInText: String? = "",
    override val restaurantSmsMarketingOptInText: String? = "",
    override val ipAddress: String? = "",
    override var mobilePhoneCode: Int? = 0,
    override var phoneCode: Int? = 0,
    override var tempId: Long? = null,
    override var customFields: List<CustomerCustomField> = mutableListOf(),
    override val loyaltyId: String = "",
    override val DCRewardsMember: Boolean = false
) : Customer2 {
    /**
     * Arguments are positional and must follow the primary constructor's order. Only the first 25
     * fields are copied, while tempId, customFields, loyaltyId and DCRewardsMember take their
     * defaults, so a copy of a customer with custom fields ends up with an empty list.
     */
    constructor(customer: Customer2) : this(customer.company, customer.email, customer.customerCodes,
        customer.firstName, customer.comments, customer.title, customer.isVip, customer.rank,
        customer.mobileNumber, customer.membershipId, customer.phoneNumber, customer.id,
        customer.surname, customer.isBlocked, customer.mobileOptIn, customer.emailOptIn,
        customer.receiveRestaurantEmailMarketing, customer.receiveRestaurantSmsMarketing,
        customer.groupEmailMarketingOptInText, customer.groupSmsMarketingOptInText,
        customer.restaurantEmailMarketingOptInText, customer.restaurantSmsMarketingOptInText,
        customer.ipAddress, customer.mobilePhoneCode, customer.phoneCode)

    override fun areCommentsEmpty(): Boolean {
        return false
    }

    // Returns 0 when all compared fields match, -1 otherwise
    override fun compareCustomer(customer: Customer2): Int {
        // The nullable contentEquals lets two null companies match, while null against an empty
        // string does not.
        if (!company.contentEquals(customer.company))
            return -1

        // containsAll is checked both ways and ignores order and repeats. Codes [1, 2, 2] match
        // [2, 1], but [1] does not match [1, 2].
        if (!email.contentEquals(customer.email) || !customerCodes.containsAll(customer.customerCodes)
            || !customer.customerCodes.containsAll(customerCodes))
            return -1

        // comments is nullable, so, as with company, null here matches only null there.
        if (!firstName.contentEquals(customer.firstName) || !comments.contentEquals(customer.comments))
            return -1

        if (!title.contentEquals(customer.title) || isVip != customer.isVip)
            return -1

        // A null rank on this side also matches a rank of 0.
        if (rank != customer.rank && (rank ?: 0) != customer.rank) return -1

        if (!mobileNumber.contentEquals(customer.mobileNumber)
            || !membershipId.contentEquals(customer.membershipId)
            || !phoneNumber.contentEquals(customer.phoneNumber)
            || id != customer.id)
            return -1

        if (!surname.contentEquals(customer.surname)
            || isBlocked != customer.isBlocked
            || mobileOptIn != customer.mobileOptIn
            || emailOptIn != customer.emailOptIn
            || receiveRestaurantEmailMarketing != customer.receiveRestaurantEmailMarketing
            || receiveRestaurantSmsMarketing != customer.receiveRestaurantSmsMarketing)
            return -1

        // A null group text on the other side counts as an empty string, so "" here matches null
        // there. A null group text on this side makes the safe call yield null, which is not true,
        // so the method returns -1. Restaurant texts and phone codes use ==, so null equals only
        // null, and a null phone code does not match 0.
        if (!(groupEmailMarketingOptInText?.contentEquals(customer.groupEmailMarketingOptInText ?: "") == true
                    && groupSmsMarketingOptInText?.contentEquals(customer.groupSmsMarketingOptInText ?: "") == true
                    && restaurantEmailMarketingOptInText == customer.restaurantEmailMarketingOptInText
                    && restaurantSmsMarketingOptInText == customer.restaurantSmsMarketingOptInText
                    && mobilePhoneCode == customer.mobilePhoneCode
                    && phoneCode == customer.phoneCode)) return -1

        // ipAddress, tempId, customFields, loyaltyId and DCRewardsMember are not compared, so
        // customers that differ only in those fields still return 0.
        return 0
    }
}
