/*
 * Describes a customer with contact details, marketing opt-ins and their opt-in texts, custom
 * field values, and blocked and VIP flags. Booking, CustomerBooking and SaveBookingRequest all
 * refer to it.
 */
package app.model.booking

import app.booking.model.CustomFieldValue

interface Customer2 {
    val id: Int
    var tempId: Long?

    val firstName: String
    val surname: String
    val mobileNumber: String
    val email: String
    val phoneNumber: String?
    val phoneCode: Int?

    val company: String?
    var comments: String?
    val DCRewardsMember: Boolean
    val title: String
    val customerCodes: List<Int>
    val loyaltyId: String
    val rank: Int?
    val membershipId: String?
    val customFields: List<CustomFieldValue>

    val mobilePhoneCode: Int?
    val mobileOptIn: Boolean
    val emailOptIn: Boolean

    val receiveRestaurantEmailMarketing: Boolean
    val receiveRestaurantSmsMarketing: Boolean

    val groupEmailMarketingOptInText: String?
    val groupSmsMarketingOptInText: String?

    val restaurantEmailMarketingOptInText: String?
    val restaurantSmsMarketingOptInText: String?

    val ipAddress: String?

    fun areCommentsEmpty(): Boolean
    /**
     * Returns an Int, while Booking.compareBooking returns a Boolean, so callers must read the
     * result as a number and not as a yes-or-no match.
     */
    fun compareCustomer(customer: Customer2): Int
    val isBlocked: Boolean
    val isVip: Boolean
}
