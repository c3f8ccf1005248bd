/*
 * Exposes the customer interface settings: the authentication mode, which contact fields and
 * membership ids are required or enabled, the marketing options, the name display rules and the
 * table-plan display. Every value is read-only except restaurantId. updateValuesWithCopy takes
 * another instance of the same type.
 */
package app.booking.model

import androidx.databinding.Observable
import com.renvirel.resdiaryplus.contracts.enums.BookingAuthenticationSetting
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Several requirements appear twice, as a plain Boolean and as a MutableStateFlow wrapper, for example
 * isEmailRequired and isEmailReq.
 */
interface CustomerInterfaceSettings2 : Observable {
    val bookingAuthenticationSetting: BookingAuthenticationSetting
    val isMobileRequired: Boolean
    val isLandlineRequired: Boolean
    /**
     * The mobile, landline and either-phone requirements are three independent flags.
     */
    val isEitherPhoneRequired: Boolean
    val isEmailRequired: Boolean
    val isMembershipIdEnabled: Boolean
    val isIndividualVenueMarketingEnabled: Boolean
    val isGroupMarketingEnabled: Boolean
    val groupMarketingDisplayName: String
    val membershipIdTitle: String
    val isMembershipIdRequired: Boolean
    val tablePlanDisplaySetting: TablePlanDisplaySetting
    /**
     * A val Boolean cannot notify collectors, so the flow form is the one to observe.
     */
    val isFirstNameReq: MutableStateFlow<Boolean>
    val isFirstNameRequired: Boolean
    val isEmailReq: MutableStateFlow<Boolean>
    val askForFullName: Boolean
    val isCapitalizeCustomerName: Boolean
    val hideTitle: Boolean
    val showFirstTimeVisitorIndicator: Boolean
    var restaurantId: Long
    fun updateValuesWithCopy(customerInterfaceSettings: CustomerInterfaceSettings2)
}
