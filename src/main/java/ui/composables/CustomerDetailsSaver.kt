package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * Writes the same plain fields as CustomerDetailsFiller, but leaves customerId and the custom
 * fields untouched, then calls onDone with true.
 */
internal class CustomerDetailsSaver(
    private val details: CustomerDetailsState,
    private val title: MutableState<String>,
    private val rank: MutableIntState,
    private val onDone: (Boolean) -> Unit,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val mobilePhoneCode: MutableState<String>,
    private val otherPhoneCode: MutableState<String>,
    private val mobileNumber: MutableState<String>,
    private val landlineNumber: MutableState<String>,
    private val email: MutableState<String>,
    private val company: MutableState<String>,
    private val vip: MutableState<Boolean>,
    private val bookingNotes: MutableState<String>,
    private val roomNumber: MutableState<String>,
    private val customerNotes: MutableState<String>,
    private val declineEmail: MutableState<Boolean>,
    private val restaurantEmail: MutableState<Boolean>,
    private val restaurantSms: MutableState<Boolean>,
    private val groupEmail: MutableState<Boolean>,
    private val groupSms: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        save()
    }

    private fun save() {
        // Every field is written before onDone runs, so the callback already sees the updated
        // details.
        details.firstName.value = firstNameOf(firstName)
        details.lastName.value = lastNameOf(lastName)
        details.title = title.value
        details.mobilePhoneCode = mobilePhoneCodeOf(mobilePhoneCode)
        details.otherPhoneCode = otherPhoneCodeOf(otherPhoneCode)
        details.mobileNumber = mobileNumberOf(mobileNumber)
        details.landlineNumber = landlineNumberOf(landlineNumber)
        details.emailAddress = emailOf(email)
        details.companyName = companyOf(company)
        details.vip = vipOf(vip)
        details.rank = rank.intValue
        details.bookingNotes = bookingNotesOf(bookingNotes)
        details.roomNumber = roomNumberOf(roomNumber)
        details.customerNotes = customerNotesOf(customerNotes)
        details.declineEmail = declineEmailOf(declineEmail)
        details.restaurantMarketingDetailsByEmail = restaurantEmailOf(restaurantEmail)
        details.restaurantMarketingDetailsBySms = restaurantSmsOf(restaurantSms)
        details.groupMarketingDetailsByEmail = groupEmailOf(groupEmail)
        details.groupMarketingDetailsBySms = groupSmsOf(groupSms)
        // true marks this path, while CustomerDetailsFiller passes false; callers branch on this
        // flag alone.
        onDone(true)
    }
}
