/*
 * Keeps one booking's payment and extras state in Compose state holders, so composables that read
 * a field recompose when it changes. Callers fill everything at once through generateBooking, copy
 * a booking's identity fields with setBookingDetails, or apply payment flags with
 * updatePaymentStateFromBookingPaymentInfo. generateBooking and the flag update both finish by
 * recomputing completedEnabled from the privilege, outstanding, skip and payments-page flags. The
 * pending open-payments flag is read once through shouldOpenPaymentsAfterFetchingPayments, which
 * clears it.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import java.util.Date
import app.booking.model.BookingPaymentModel

class PaymentsExtraModel : BookingPaymentModel {
    override var bookingId = mutableIntStateOf(0)
    /**
     * Starts as an empty BookingItem placeholder so the state never holds null, and reset puts a
     * fresh one back.
     */
    override var bookingItem: MutableState<Booking> = mutableStateOf(BookingItem())
    override var totalAmount = mutableDoubleStateOf(0.0)
    override var paidAmount = mutableDoubleStateOf(0.0)
    override var chargeCardAmount = mutableStateOf("")
    override var outstandingAmount = mutableDoubleStateOf(0.0)
    override var bookingReference = mutableStateOf("")
    override var bookingCustomerName = mutableStateOf("")
    /**
     * Date() holds the moment of construction until a booking's visit time is set.
     */
    override var bookingVisitDateTime = mutableStateOf(Date())
    override var bookingCovers = mutableStateOf("")
    override var isPaymentTypesCardInfoFilled = mutableStateOf(false)
    override var paymentTypesCardNameField = mutableStateOf("")
    override var paymentTypesAmountField = mutableStateOf("")
    override var shouldOpenPaymentsAfterFetchingPayments = mutableStateOf(false)
    override var paymentOutStanding = mutableStateOf(false)
    override var creditCardOutStanding = mutableStateOf(false)
    override var completedEnabled = mutableStateOf(false)
    /**
     * This flag and userHasPrivilegeOutStand are not overrides, so they are reachable only through
     * this class and not through the BookingPaymentModel type.
     */
    var clearCardValues = mutableStateOf(false)
    override var skipButtonEnabled = mutableStateOf(false)
    override var storeCardIsSKipped = mutableStateOf(false)
    var userHasPrivilegeOutStand = mutableStateOf(false)
    override var useLandingPage = mutableStateOf(false)
    override var sendGuestToPaymentsPage = mutableStateOf(false)

    /**
     * Writes every argument into the existing state holders and returns this same instance rather
     * than a copy, so calls can chain.
     */
    override fun generateBooking(
        bookingId: Int,
        bookingItem: Booking,
        totalAmount: Double,
        paidAmount: Double,
        outstandingAmount: Double,
        chargeCardAmount: String,
        bookingReference: String,
        bookingCustomerName: String,
        bookingVisitDateTime: Date,
        bookingCovers: String,
        isPaymentTypesCardInfoFilled: Boolean,
        paymentTypesCardNameField: String,
        paymentTypesAmountField: String,
        completedEnabled: Boolean,
        clearCardValues: Boolean,
        skipButtonEnabled: Boolean,
        storeCardIsSKipped: Boolean,
        userHasPrivilegeOutStand: Boolean,
        useLandingPage: Boolean,
        sendGuestToPaymentsPage: Boolean,
        openPaymentsAfterCreatingBooking: Boolean,
        paymentOutStanding: Boolean,
        creditCardOutStanding: Boolean
    ): PaymentsExtraModel {
        this.bookingId.intValue = bookingId
        this.bookingItem.value = bookingItem
        this.totalAmount.doubleValue = totalAmount
        this.paidAmount.doubleValue = paidAmount
        this.outstandingAmount.doubleValue = outstandingAmount
        this.chargeCardAmount.value = chargeCardAmount
        this.bookingReference.value = bookingReference
        this.bookingCustomerName.value = bookingCustomerName
        this.bookingVisitDateTime.value = bookingVisitDateTime
        this.bookingCovers.value = bookingCovers
        this.isPaymentTypesCardInfoFilled.value = isPaymentTypesCardInfoFilled
        this.paymentTypesCardNameField.value = paymentTypesCardNameField
        this.paymentTypesAmountField.value = paymentTypesAmountField
        this.completedEnabled.value = completedEnabled
        this.clearCardValues.value = clearCardValues
        this.skipButtonEnabled.value = skipButtonEnabled
        this.storeCardIsSKipped.value = storeCardIsSKipped
        this.userHasPrivilegeOutStand.value = userHasPrivilegeOutStand
        this.useLandingPage.value = useLandingPage
        this.sendGuestToPaymentsPage.value = sendGuestToPaymentsPage
        // The openPaymentsAfterCreatingBooking argument feeds the one-shot flag that
        // shouldOpenPaymentsAfterFetchingPayments later consumes.
        this.shouldOpenPaymentsAfterFetchingPayments.value = openPaymentsAfterCreatingBooking
        this.paymentOutStanding.value = paymentOutStanding
        this.creditCardOutStanding.value = creditCardOutStanding
        // Runs last so completedEnabled follows the flags just written, which overwrites the
        // completedEnabled argument set above.
        setIsCompleteEnabled()
        return this
    }

    /**
     * Clears the booking identity, the amounts and the open and skip flags, while the outstanding,
     * privilege, landing-page, card-field and completedEnabled values keep what they held.
     */
    override fun reset() {
        bookingItem.value = BookingItem()
        bookingId.intValue = 0
        totalAmount.doubleValue = 0.0
        paidAmount.doubleValue = 0.0
        outstandingAmount.doubleValue = 0.0
        bookingReference.value = ""
        bookingCustomerName.value = ""
        bookingVisitDateTime.value = Date()
        bookingCovers.value = ""
        shouldOpenPaymentsAfterFetchingPayments.value = false
        storeCardIsSKipped.value = false
        skipButtonEnabled.value = false
    }

    /**
     * Copies the booking's identity fields, leaving the amounts and payment flags untouched, and
     * does not recompute completedEnabled.
     */
    override fun setBookingDetails(bookingItem: Booking) {
        this.bookingItem.value = bookingItem
        this.bookingId.intValue = bookingItem.id
        this.bookingReference.value = bookingItem.bookingReference
        // Only the first name is kept, and a null customer gives an empty string.
        this.bookingCustomerName.value = bookingItem.customer?.firstName ?: ""
        this.bookingCovers.value = bookingItem.partySize.toString()
        this.bookingVisitDateTime.value = bookingItem.visitDateTime
    }

    /**
     * Completion is enabled when the user has the privilege; when nothing is owed and no card is
     * owed, the card step was skipped or the guest goes to the payments page; or when a payment is
     * owed and the guest goes to the payments page. Because && binds tighter than ||, a payment
     * owed with guest sent false and privilege false gives false.
     */
    override fun setIsCompleteEnabled() {
        completedEnabled.value =
            userHasPrivilegeOutStand.value
                    || (!this.paymentOutStanding.value && (!this.creditCardOutStanding.value
                    || this.storeCardIsSKipped.value
                    || this.sendGuestToPaymentsPage.value)
                    || this.paymentOutStanding.value
                    && this.sendGuestToPaymentsPage.value)
    }

    // Returns the pending flag and clears it, so it is consumed only once.
    override fun shouldOpenPaymentsAfterFetchingPayments(): Boolean {
        val shouldOpenPaymentsAfterFetchingPayments = this.shouldOpenPaymentsAfterFetchingPayments.value
        this.shouldOpenPaymentsAfterFetchingPayments.value = false
        return shouldOpenPaymentsAfterFetchingPayments
    }

    /**
     * Applies flags taken from booking payment info and then recomputes completedEnabled from
     * them.
     */
    override fun updatePaymentStateFromBookingPaymentInfo(
        userHasPrivilegeOutStand: Boolean,
        skipButtonEnabled: Boolean,
        isPaymentOutstanding: Boolean,
        isCreditCardOutstanding: Boolean,
        useLandingPage: Boolean
    ) {
        this.userHasPrivilegeOutStand.value = userHasPrivilegeOutStand
        this.skipButtonEnabled.value = skipButtonEnabled
        this.paymentOutStanding.value = isPaymentOutstanding
        this.creditCardOutStanding.value = isCreditCardOutstanding
        this.useLandingPage.value = useLandingPage
        // Sending the guest to the payments page mirrors useLandingPage, so with useLandingPage
        // true an outstanding payment still enables completion.
        this.sendGuestToPaymentsPage.value = useLandingPage
        setIsCompleteEnabled()
    }
}
