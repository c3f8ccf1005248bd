/*
 * Customer contract that is also a data-binding Observable. The two callback methods have empty
 * default bodies, so an implementation that does not override them registers no listeners and
 * never notifies any. getCustomFields carries @Bindable, so binding expressions can refer to it as
 * a property. Most fields are read-only; the phone codes, tempId, the VIP flag, the group
 * marketing texts and comments are var.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import androidx.databinding.Bindable
import androidx.databinding.Observable

import com.renvirel.resdiaryplus.contracts.model.ICustomerCustomField

interface ICustomer : Observable {
    // No-op by default
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }

    // No-op by default
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }

    val id: Int
    val title: String
    val firstName: String
    val surname: String
    val email: String
    val mobileNumber: String
    val mobileOptIn: Boolean
    /**
     * Both phone codes are nullable Ints and can be reassigned, so callers must handle null.
     */
    var mobilePhoneCode: Int?
    var phoneCode: Int?
    val phoneNumber: String
    val ipAddress: String
    val emailOptIn: Boolean
    val customerCodes: List<Int>
    val company: String
    val restaurantEmailMarketingOptInText: String
    val restaurantSmsMarketingOptInText: String
    val membershipId: String
    val isBlocked: Boolean
    var isVip: Boolean
    /**
     * Nullable Long that can be reassigned, unlike the non-null Int id.
     */
    var tempId: Long?

    val rank: Int?
    val receiveRestaurantEmailMarketing: Boolean
    val receiveRestaurantSmsMarketing: Boolean
    var groupEmailMarketingOptInText: String
    var groupSmsMarketingOptInText: String
    var comments: String

    /**
     * The result may be null, so binding expressions and callers must handle a missing list.
     */
    @Bindable
    fun getCustomFields(): List<ICustomerCustomField>?
    fun compareCustomer(matchedCustomer: ICustomer): Int
    fun areCommentsEmpty(): Boolean
}
