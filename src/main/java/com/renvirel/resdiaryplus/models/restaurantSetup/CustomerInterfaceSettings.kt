/*
 * Holds a restaurant's customer-facing form settings, read from JSON with PascalCase keys through
 * kotlinx.serialization and exposed to Android data binding as a BaseObservable. Five "required"
 * flags are stored in underscore-prefixed serialized fields and read and written through
 * overriding properties whose setters raise binding notifications. The first-name and email
 * setters also push into MutableStateFlows, so coroutine collectors see those two changes as well.
 * An instance is built either by deserialization or from any CustomerInterfaceSettings2, and
 * updateValuesWithCopy later refreshes it in place so that observers holding this object keep
 * receiving updates.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.BR
import app.booking.model.CustomerInterfaceSettings2
import com.renvirel.resdiaryplus.contracts.enums.BookingAuthenticationSetting
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because this is a data class, the generated equals, hashCode and copy use only the
 * primary-constructor parameters. A copy() therefore shares the same isFirstNameReq flow instance
 * but gets a new isEmailReq flow, initialised from the copied email flag.
 */
@Serializable
data class CustomerInterfaceSettings(
    @Transient
    override var restaurantId:Long = 0,
    @SerialName("IsFirstNameRequired")
    var _isFirstNameRequired: Boolean = false,
    @Transient
    override val isFirstNameReq: MutableStateFlow<Boolean> =  MutableStateFlow(false),
    @SerialName("AskForFullName")
    override var askForFullName: Boolean = false,
    @SerialName("IsMobileRequired")
    var _isMobileRequired: Boolean = false,
    @SerialName("IsLandlineRequired")
    var _isLandlineRequired: Boolean = false,
    @SerialName("IsEitherPhoneRequired")
    var _isEitherPhoneRequired: Boolean = false,
    @SerialName("IsEmailRequired")
    var _isEmailRequired: Boolean = false,
    @SerialName("HideTitle")
    override var hideTitle: Boolean = false,
    @SerialName("IsCapitalizeCustomerName")
    override var isCapitalizeCustomerName: Boolean = false,
    @SerialName("IsMembershipIdEnabled")
    override var isMembershipIdEnabled: Boolean = false,
    @SerialName("IsMembershipIdRequired")
    override var isMembershipIdRequired: Boolean = false,
    @SerialName("MembershipIdTitle")
    override var membershipIdTitle: String = "",
    @SerialName("ShowFirstTimeVisitorIndicator")
    override var showFirstTimeVisitorIndicator: Boolean = false,
    @SerialName("BookingAuthenticationSetting")
    override var bookingAuthenticationSetting: BookingAuthenticationSetting = BookingAuthenticationSetting.NoneRequired,
    @SerialName("TablePlanDisplaySetting")
    override var tablePlanDisplaySetting: TablePlanDisplaySetting = TablePlanDisplaySetting.Company,
    @SerialName("IsIndividualVenueMarketingEnabled")
    override var isIndividualVenueMarketingEnabled: Boolean = false,
    @SerialName("IsGroupMarketingEnabled")
    override var isGroupMarketingEnabled: Boolean = false,
    @SerialName("GroupMarketingDisplayName")
    override var groupMarketingDisplayName: String = ""
    ): BaseObservable(), CustomerInterfaceSettings2{
    // Starts at whatever _isEmailRequired holds. After that only the isEmailRequired setter moves it.
    override val isEmailReq: MutableStateFlow<Boolean> = MutableStateFlow(_isEmailRequired)

    // The setters below keep the state flows in sync and notify data binding observers.
    override var isFirstNameRequired: Boolean
        get() = _isFirstNameRequired
        set(value) {
            // The backing field is written before the flow, so a collector that reads
            // isFirstNameRequired when it wakes sees the new value.
            _isFirstNameRequired = value
            // StateFlow drops an assignment equal to its current value, so collectors only fire on
            // a real change. The binding notification below fires on every set.
            isFirstNameReq.value = value
            notifyPropertyChanged(BR.firstNameRequired)
        }

    // This flag has no state flow, so its changes reach data binding observers but no coroutine
    // collectors.
    override var isMobileRequired: Boolean
        get() = _isMobileRequired
        set(value) {
            // The mobile, landline and either-phone flags are independent: setting one never
            // changes the others.
            _isMobileRequired = value
            notifyPropertyChanged(BR.mobileRequired)
        }

    override var isLandlineRequired: Boolean
        get() = _isLandlineRequired
        set(value) {
            _isLandlineRequired = value
            notifyPropertyChanged(BR.landlineRequired)
        }

    // Either-phone is stored as its own flag rather than derived from the mobile and landline
    // flags, so the three can disagree.
    override var isEitherPhoneRequired: Boolean
        get() = _isEitherPhoneRequired
        set(value) {
            _isEitherPhoneRequired = value
            notifyPropertyChanged(BR.eitherPhoneRequired)
        }

    override var isEmailRequired: Boolean
        get() = _isEmailRequired
        set(value) {
            // The order matches the first-name setter: field, then flow, then binding, so every
            // observer reads the updated getter.
            _isEmailRequired = value
            isEmailReq.value = value
            notifyPropertyChanged(BR.emailRequired)
        }

    // restaurantId is transient and not part of the source, so it is always 0 here. The source's
    // isFirstNameReq instance is passed on, not copied, so both objects share that flow and its
    // collectors. isEmailReq gets a fresh flow starting at the copied email flag.
    constructor(customerInterfaceSettings: CustomerInterfaceSettings2): this(
        restaurantId = 0,
        _isFirstNameRequired = customerInterfaceSettings.isFirstNameRequired,
        isFirstNameReq = customerInterfaceSettings.isFirstNameReq,
        askForFullName = customerInterfaceSettings.askForFullName,
        _isMobileRequired = customerInterfaceSettings.isMobileRequired,
        _isLandlineRequired = customerInterfaceSettings.isLandlineRequired,
        _isEitherPhoneRequired = customerInterfaceSettings.isEitherPhoneRequired,
        _isEmailRequired = customerInterfaceSettings.isEmailRequired,
        hideTitle = customerInterfaceSettings.hideTitle,
        isCapitalizeCustomerName = customerInterfaceSettings.isCapitalizeCustomerName,
        isMembershipIdEnabled = customerInterfaceSettings.isMembershipIdEnabled,
        isMembershipIdRequired = customerInterfaceSettings.isMembershipIdRequired,
        membershipIdTitle = customerInterfaceSettings.membershipIdTitle,
        showFirstTimeVisitorIndicator = customerInterfaceSettings.showFirstTimeVisitorIndicator,
        bookingAuthenticationSetting = customerInterfaceSettings.bookingAuthenticationSetting,
        tablePlanDisplaySetting = customerInterfaceSettings.tablePlanDisplaySetting,
        isIndividualVenueMarketingEnabled = customerInterfaceSettings.isIndividualVenueMarketingEnabled,
        isGroupMarketingEnabled = customerInterfaceSettings.isGroupMarketingEnabled,
        groupMarketingDisplayName = customerInterfaceSettings.groupMarketingDisplayName
    )
    // Flags with custom setters go through them, so their flows and binding notifications fire.
    // The other properties are plain assignments that notify nobody. restaurantId is kept
    // rather than reset.
    override fun updateValuesWithCopy(customerInterfaceSettings: CustomerInterfaceSettings2) {
        // Going through the setter updates _isFirstNameRequired, emits on isFirstNameReq if the
        // value changed, and notifies binding.
        isFirstNameRequired = customerInterfaceSettings.isFirstNameRequired
        // The setter above has already put this value in the flow, so StateFlow's equality check
        // makes this line emit nothing further.
        isFirstNameReq.value = customerInterfaceSettings.isFirstNameRequired
        askForFullName = customerInterfaceSettings.askForFullName
        // The three phone flags are copied one by one through their setters, so each raises its
        // own binding notification even when the value is unchanged.
        isMobileRequired = customerInterfaceSettings.isMobileRequired
        isLandlineRequired = customerInterfaceSettings.isLandlineRequired
        isEitherPhoneRequired = customerInterfaceSettings.isEitherPhoneRequired
        // Through the setter, this is also how isEmailReq learns of a changed email flag after
        // construction.
        isEmailRequired = customerInterfaceSettings.isEmailRequired
        hideTitle = customerInterfaceSettings.hideTitle
        isCapitalizeCustomerName = customerInterfaceSettings.isCapitalizeCustomerName
        isMembershipIdEnabled = customerInterfaceSettings.isMembershipIdEnabled
        isMembershipIdRequired = customerInterfaceSettings.isMembershipIdRequired
        membershipIdTitle = customerInterfaceSettings.membershipIdTitle
        showFirstTimeVisitorIndicator = customerInterfaceSettings.showFirstTimeVisitorIndicator
        // Enum values are assigned directly, and nothing is notified when they change.
        bookingAuthenticationSetting = customerInterfaceSettings.bookingAuthenticationSetting
        tablePlanDisplaySetting = customerInterfaceSettings.tablePlanDisplaySetting
        isIndividualVenueMarketingEnabled = customerInterfaceSettings.isIndividualVenueMarketingEnabled
        isGroupMarketingEnabled = customerInterfaceSettings.isGroupMarketingEnabled
        // The final assignment, like the other plain ones, is silent, so bound views showing these
        // fields need a separate refresh.
        groupMarketingDisplayName = customerInterfaceSettings.groupMarketingDisplayName
    }

    // Overrides the data-class toString so output shows the public flag names through their
    // getters rather than the underscore fields. Both state flows are left out.
    override fun toString(): String {
        // Strings are wrapped in quotes and enums are prefixed with their type name. For an
        // instance built from a CustomerInterfaceSettings2, restaurantId prints as 0.
        return "CustomerInterfaceSettings(restaurantId=$restaurantId,isFirstNameRequired=$isFirstNameRequired" +
            ",askForFullName=$askForFullName,isMobileRequired=$isMobileRequired" +
            ",isLandlineRequired=$isLandlineRequired,isEitherPhoneRequired=$isEitherPhoneRequired" +
            ",isEmailRequired=$isEmailRequired,hideTitle=$hideTitle" +
            ",isCapitalizeCustomerName=$isCapitalizeCustomerName,isMembershipIdEnabled=$isMembershipIdEnabled" +
            ",isMembershipIdRequired=$isMembershipIdRequired,membershipIdTitle=\"$membershipIdTitle\"" +
            ",showFirstTimeVisitorIndicator=$showFirstTimeVisitorIndicator" +
            ",bookingAuthenticationSetting=BookingAuthenticationSetting.$bookingAuthenticationSetting" +
            ",tablePlanDisplaySetting=TablePlanDisplaySetting.$tablePlanDisplaySetting" +
            ",isIndividualVenueMarketingEnabled=$isIndividualVenueMarketingEnabled" +
            ",isGroupMarketingEnabled=$isGroupMarketingEnabled" +
            ",groupMarketingDisplayName=\"$groupMarketingDisplayName\")"
    }
}
