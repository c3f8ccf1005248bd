/*
 * Copies the values from a set of Compose state holders into a CustomerDetailsState, then reports
 * completion through onDone with false. The class is itself a () -> Unit, so an instance can be
 * passed directly as a click or submit callback, and invoke just forwards to fill. Each call reads
 * every holder's current value, so edits made after construction are still picked up. Unlike
 * CustomerDetailsSaver, fill first gives a null customerId the value -999.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class CustomerDetailsFiller(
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
        fill()
    }

    private fun fill() {
        // Only a null customerId is replaced. An id that is already set, including -999 from an
        // earlier call, is kept, so calling this more than once does not change the id again.
        if (details.customerId.value == null) {
            details.customerId.value = -999
        }
        // Every field is overwritten without a check. An empty string in a holder therefore clears
        // the stored value rather than leaving it unchanged.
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
        details.rank = rank.intValue
        details.bookingNotes = bookingNotes.value
        details.roomNumber = roomNumber.value
        details.customerNotes = customerNotes.value
        details.declineEmail = declineEmail.value
        details.restaurantMarketingDetailsByEmail = restaurantEmail.value
        details.restaurantMarketingDetailsBySms = restaurantSms.value
        details.groupMarketingDetailsByEmail = groupEmail.value
        details.groupMarketingDetailsBySms = groupSms.value
        // Keys of the map are custom field numbers
        for ((customFieldName, customFieldValue) in customFieldStates) {
            val customField = details
                .customFields.find { it.number == customFieldName.toInt() }
            // A number with no matching custom field is skipped by the safe call. If two custom
            // fields share a number, find updates only the first one.
            customField?.value = customFieldValue.value
        }
        // The false argument is the only difference from the saver's callback. onDone runs after
        // all writes, so the receiver sees a fully updated details object.
        onDone(false)
    }
}
