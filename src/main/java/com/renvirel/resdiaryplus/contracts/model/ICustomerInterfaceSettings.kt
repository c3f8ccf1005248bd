package com.renvirel.resdiaryplus.contracts.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.renvirel.resdiaryplus.contracts.enums.BookingAuthenticationSetting
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting

interface ICustomerInterfaceSettings: Observable {
    /**
     * The only member with a setter in this interface. Every other setting is read-only here.
     */
    var restaurantId: Long

    val groupMarketingDisplayName: String
        /**
         * Gets the name of the group marketing display.
         * @return Returns {@link String}
         */

    val membershipIdTitle: String
        /**
         * Gets the membership identifier title.
         * @return Returns {@link String}
         */

    val showFirstTimeVisitorIndicator: Boolean
        /**
         * Gets the show first time visitor indicator.
         * @return Returns {@link Boolean}
         */

    @get:Bindable(value = ["mobileRequired"])
    val isMobileRequired: Boolean
        /**
         * Gets a value indicating whether this instance is mobile required.
         * @return Returns {@link Boolean}
         */

    @get:Bindable(value = ["landlineRequired"])
    val isLandlineRequired: Boolean
        /**
         * Gets a value indicating whether this instance is landline required.
         * @return Returns {@link Boolean}
         */

    @get:Bindable(value = ["eitherPhoneRequired"])
    val isEitherPhoneRequired: Boolean
        /**
         * Gets a value indicating whether this instance is either phone required.
         * @return Returns {@link Boolean}
         */

    val isMembershipIdRequired: Boolean
        /**
         * Gets a value indicating whether this instance is membership identifier required.
         * @return Returns {@link Boolean}
         */

    @get:Bindable(value = ["emailRequired"])
    val isEmailRequired: Boolean
        /**
         * Gets a value indicating whether this instance is email required.
         * @return Returns {@link Boolean}
         */

    @get:Bindable(value = ["hideTitle"])
    val hideTitle: Boolean
        /**
         * Gets a value indicating whether this instance is title hidde
         * @return Returns {@link Boolean}
         */

    @get:Bindable(value = ["firstNameRequired"])
    val isFirstNameRequired: Boolean
        /**
         * Gets a value indicating whether this instance is first name required.
         * @return Returns {@link Boolean}
         */

    val isMembershipIdEnabled: Boolean
        /**
         * Gets a value indicating whether this instance is membership identifier enabled.
         * @return Returns {@link Boolean}
         */

    val isCapitalizeCustomerName: Boolean
        /**
         * Gets a value indicating whether this instance is capitalize customer name.
         * @return Returns {@link Boolean}
         */

    val isIndividualVenueMarketingEnabled: Boolean
        /**
         * Gets a value indicating whether this instance is individual venue marketing enabled.
         * @return Returns {@link Boolean}
         */

    val isGroupMarketingEnabled: Boolean
        /**
         * Gets a value indicating whether this instance is group marketing enabled.
         * @return Returns {@link Boolean}
         */

    val askForFullName: Boolean
        /**
         * Gets the ask for full name.
         * @return Returns {@link Boolean}
         */

    val tablePlanDisplaySetting: TablePlanDisplaySetting
        /**
         * Gets the table plan display setting.
         * @return Returns {@link TablePlanDisplaySetting}
         */

    val bookingAuthenticationSetting: BookingAuthenticationSetting
        /**
         * Gets the booking authentication setting.
         * @return Returns {@link BookingAuthenticationSetting}
         */

    fun updateValuesWithCopy(customerInterfaceSettings: ICustomerInterfaceSettings?)
}
