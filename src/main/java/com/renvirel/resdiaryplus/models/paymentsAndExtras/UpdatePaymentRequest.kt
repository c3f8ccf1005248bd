/*
 * Builds the serializable payload for updating a booking's payments, holding deposits, extras and
 * payments together with card token, landing-page flag and charge amount. An instance comes from
 * the empty constructor, from copying any BookingPaymentDetails, or from generateRequest, which
 * turns domain lists into the wire model lists. Each list element is converted through the
 * matching model's own constructor, so this class only decides which items go in and which fields
 * are passed.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import app.booking.model.PaymentLineItem
import app.model.booking.BookingPaymentDetails
import app.model.booking.ChargeablePayment
import app.model.booking.ManualDeposit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePaymentRequest(
    @SerialName("ManualDeposits")
    override val manualDeposits: List<PaymentsManualDepositsModel>,
    @SerialName("BookingExtras")
    override val bookingExtras: List<PaymentsBookingExtrasModel>,
    @SerialName("Payments")
    override val payments: List<PaymentPaymentsModel>,
    @SerialName("AddCardStripeTokenId")
    override val addCardStripeTokenId: String,
    @SerialName("OverrideLandingPage")
    override val overrideLandingPage: Boolean,
    @SerialName("ChargeCardAmount")
    override val chargeCardAmount: Double
): BookingPaymentDetails {

    /**
     * Empty placeholder: no items, an empty token, false and 0.0, so callers can reach
     * generateRequest without real data.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), "", false, 0.0)

    /**
     * Copies element by element, so the result always holds concrete model lists even when the
     * source uses other ManualDeposit or payment types.
     */
    constructor(updatePaymentRequest: BookingPaymentDetails) : this(
        manualDeposits = updatePaymentRequest.manualDeposits.map { PaymentsManualDepositsModel(it) },
        bookingExtras = updatePaymentRequest.bookingExtras.map { PaymentsBookingExtrasModel(it) },
        payments = updatePaymentRequest.payments.map { PaymentPaymentsModel(it) },
        addCardStripeTokenId = updatePaymentRequest.addCardStripeTokenId,
        overrideLandingPage = updatePaymentRequest.overrideLandingPage,
        chargeCardAmount = updatePaymentRequest.chargeCardAmount
    )

    /**
     * Reads none of this instance's fields; every value in the returned request comes from the
     * arguments.
     */
    fun generateRequest(
        listOfOutstandingPayments: List<ManualDeposit>,
        listOfBookingExtras: List<PaymentLineItem>,
        listOfPayments: List<ChargeablePayment>,
        cardStripeToken: String,
        overrideLandingPage: Boolean,
        chargeAmount: Double
    ): UpdatePaymentRequest {
        // Built with the three-argument constructor, so each deposit's manualDeposit flag falls
        // back to false whatever the source item held.
        val newManualDeposits = mutableListOf<PaymentsManualDepositsModel>()
        for (item in listOfOutstandingPayments) {
            newManualDeposits.add(
                PaymentsManualDepositsModel(
                    item.id,
                    item.amount,
                    item.descriptions
                )
            )
        }
        val newBookingExtras = mutableListOf<PaymentsBookingExtrasModel>()
        for (item in listOfBookingExtras) {
            // Only extras with a positive quantity are sent
            if (item.quantity.value.toInt() > 0) {
                newBookingExtras.add(
                    PaymentsBookingExtrasModel(
                        item.id.toInt(),
                        item.quantity.value.toInt(),
                        item.itemPrice.doubleValue
                    )
                )
            }
        }
        val newPayments = mutableListOf<PaymentPaymentsModel>()
        // Every payment is passed on without filtering, and the sixth constructor argument is
        // always false, whatever the source item holds.
        for (item in listOfPayments) {
            newPayments.add(
                PaymentPaymentsModel(
                    item.id,
                    item.amount,
                    item.paymentMethod,
                    item.giftCardNumber,
                    item.stripeTokenId,
                    false,
                    item.manualDeposit
                )
            )
        }
        // A new request is returned, and the receiver is left as it was.
        return UpdatePaymentRequest(
            manualDeposits = newManualDeposits,
            bookingExtras = newBookingExtras,
            payments = newPayments,
            addCardStripeTokenId = cardStripeToken,
            overrideLandingPage = overrideLandingPage,
            chargeCardAmount = chargeAmount
        )
    }
}
