/*
 * Copies edited customer fields from Compose state holders into a CustomerDetailsState and then
 * notifies onDone. As a () -> Unit, an instance can be handed straight to a button or similar
 * callback; invoke forwards to save. The writes run in a fixed order: scalar fields, then custom
 * fields, then the callback. Nothing is cached, so each call reads the values the holders have at
 * that moment.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Writes the same fields as CustomerDetailsFiller, custom fields included, but leaves customerId
 * untouched, then calls onDone with true.
 */
internal class CustomerDetailsSaver(
    private val details: CustomerDetailsState,
    private val title: MutableState<String>,
    private val rank: MutableIntState,
    private val customFieldStates: SnapshotStateMap<String, MutableState<String>>,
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

    /**
     * Every field is assigned without a check, so a blank form field clears the stored value
     * instead of keeping the old one. Since customerId is never touched, a null id is still null
     * after saving.
     */
    private fun save() {
        details.firstName.value = firstName.value
        details.lastName.value = lastName.value
        details.title = title.value
        details.mobilePhoneCode = mobilePhoneCode.value
        details.otherPhoneCode = otherPhoneCode.value
        details.mobileNumber = mobileNumber.value
        details.landlineNumber = landlineNumber.value
        details.emailAddress = email.value
        details.companyName = company.value
        details.VIP = vip.value
        // rank comes from a MutableIntState, so it is read through intValue rather than value.
        details.rank = rank.intValue
        details.bookingNotes = bookingNotes.value
        details.roomNumber = roomNumber.value
        details.customerNotes = customerNotes.value
        details.declineEmail = declineEmail.value
        details.restaurantMarketingDetailsByEmail = restaurantEmail.value
        details.restaurantMarketingDetailsBySms = restaurantSms.value
        details.groupMarketingDetailsByEmail = groupEmail.value
        details.groupMarketingDetailsBySms = groupSms.value
        // Keys of the map are custom field numbers, matched as in CustomerDetailsFiller
        for ((customFieldName, customFieldValue) in customFieldStates) {
            // A key that matches no custom field number changes nothing. A repeated number updates
            // only the first field found. A non-numeric key makes toInt throw after the scalar
            // fields have already been written, so onDone is not reached.
            details.customFields.find { it.number == customFieldName.toInt() }?.value = customFieldValue.value
        }
        // true marks this as the save path, as opposed to the filler's false.
        onDone(true)
    }
}
