/*
 * Holds a booking's payment screen state as Compose mutable states: the booking's identity and
 * visit details, the money amounts, and flags for outstanding payments, card storage, skipping and
 * landing-page routing. generateBooking takes a value for each of these states plus three extra
 * flags and returns a BookingPaymentModel. setBookingDetails, setIsCompleteEnabled and
 * updatePaymentStateFromBookingPaymentInfo each adjust part of the state. Unlike several sibling
 * models it does not extend Observable, so watchers rely on the Compose states.
 */
package app.booking.model

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.booking.Booking
import java.util.Date

interface BookingPaymentModel {
    val bookingCovers: MutableState<String>
    val bookingCustomerName: MutableState<String>
    val bookingId: MutableIntState
    val bookingVisitDateTime: MutableState<Date>
    val bookingReference: MutableState<String>
    val bookingItem: MutableState<Booking>
    val outstandingAmount: MutableDoubleState
    val totalAmount: MutableDoubleState
    val paidAmount: MutableDoubleState
    /**
     * This state shares its name with the shouldOpenPaymentsAfterFetchingPayments() function:
     * without parentheses the name reads this state, and with them it calls the function.
     */
    val shouldOpenPaymentsAfterFetchingPayments: MutableState<Boolean>
    val completedEnabled: MutableState<Boolean>
    val paymentOutStanding: MutableState<Boolean>
    val creditCardOutStanding: MutableState<Boolean>
    val storeCardIsSKipped: MutableState<Boolean>
    val skipButtonEnabled: MutableState<Boolean>
    val useLandingPage: MutableState<Boolean>
    val sendGuestToPaymentsPage: MutableState<Boolean>
    val paymentTypesCardNameField: MutableState<String>
    val paymentTypesAmountField: MutableState<String>
    val chargeCardAmount: MutableState<String>
    val isPaymentTypesCardInfoFilled: MutableState<Boolean>
    /**
     * Takes twenty-three positional parameters, including long runs of adjacent Booleans where a
     * swapped pair still compiles, so call it with named arguments. clearCardValues,
     * userHasPrivilegeOutStand and openPaymentsAfterCreatingBooking have no matching property.
     */
    fun generateBooking(
        bookingId: Int, bookingItem: Booking, totalAmount: Double, paidAmount: Double, outstandingAmount: Double,
        chargeCardAmount: String, bookingReference: String, bookingCustomerName: String, bookingVisitDateTime: Date,
        bookingCovers: String, isPaymentTypesCardInfoFilled: Boolean, paymentTypesCardNameField: String,
        paymentTypesAmountField: String, completedEnabled: Boolean, clearCardValues: Boolean, skipButtonEnabled: Boolean,
        storeCardIsSKipped: Boolean, userHasPrivilegeOutStand: Boolean, useLandingPage: Boolean, sendGuestToPaymentsPage: Boolean,
        openPaymentsAfterCreatingBooking: Boolean, paymentOutStanding: Boolean, creditCardOutStanding: Boolean
    ): BookingPaymentModel
    fun reset()
    fun setBookingDetails(bookingItem: Booking)
    fun setIsCompleteEnabled()
    fun updatePaymentStateFromBookingPaymentInfo(userHasPrivilegeOutStand: Boolean, skipButtonEnabled: Boolean, isPaymentOutstanding: Boolean, isCreditCardOutstanding: Boolean, useLandingPage: Boolean)
    fun shouldOpenPaymentsAfterFetchingPayments(): Boolean
}
