/*
 * Builds the serializable body of a request that updates a booking's deposits, extras and payments
 * without charging, with JSON keys set by the SerialName annotations. The class implements
 * BookingPaymentOptions, so it can be built from another such value or from domain lists through
 * generateRequest. The charge-card-amount variant delegates to generateRequest. generateRequest
 * reads no instance state, so any instance, such as one from the no-argument constructor, can
 * produce a new request.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import app.model.booking.BookingPaymentOptions
import app.model.booking.ChargeablePayment
import app.model.booking.ExtraLine
import app.model.booking.ManualDeposit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePaymentWithoutChargeRequest(
    @SerialName("ManualDeposits")
    override val manualDeposits: List<PaymentsManualDepositsModel>,

    @SerialName("BookingExtras")
    override val bookingExtras: List<PaymentsBookingExtrasModel>,

    @SerialName("Payments")
    override val payments: List<PaymentPaymentsModel>,

    @SerialName("AddCardStripeTokenId")
    override val addCardStripeTokenId: String,

    @SerialName("OverrideLandingPage")
    override val overrideLandingPage: Boolean
) : BookingPaymentOptions {

    /**
     * Yields empty lists, an empty card token and a false landing-page override.
     */
    constructor() : this(
        manualDeposits = emptyList(),
        bookingExtras = emptyList(),
        payments = emptyList(),
        addCardStripeTokenId = "",
        overrideLandingPage = false
    )

    /**
     * Carries only a card token and the landing-page flag, with no deposits, extras or payments.
     */
    constructor(stripeToken: String, overrideLandingPage: Boolean) : this(
        manualDeposits = emptyList(),
        bookingExtras = emptyList(),
        payments = emptyList(),
        addCardStripeTokenId = stripeToken,
        overrideLandingPage = overrideLandingPage
    )

    /**
     * Converts any BookingPaymentOptions element by element through each model's single-argument
     * constructor into new lists; the token and flag pass through unchanged.
     */
    constructor(updatePaymentWithoutChargeRequest: BookingPaymentOptions) : this(
        manualDeposits = updatePaymentWithoutChargeRequest.manualDeposits.map {
            PaymentsManualDepositsModel(it)
        },
        bookingExtras = updatePaymentWithoutChargeRequest.bookingExtras.map { PaymentsBookingExtrasModel(it) },
        payments = updatePaymentWithoutChargeRequest.payments.map { PaymentPaymentsModel(it) },
        addCardStripeTokenId = updatePaymentWithoutChargeRequest.addCardStripeTokenId,
        overrideLandingPage = updatePaymentWithoutChargeRequest.overrideLandingPage
    )

    fun generateRequest(
        listOfOutstandingPayments: List<ManualDeposit>,
        listOfBookingExtras: List<ExtraLine>,
        listOfPayments: List<ChargeablePayment>,
        cardStripeToken: String,
        overrideLandingPage: Boolean
    ): UpdatePaymentWithoutChargeRequest {

        val manualDeposits = mutableListOf<PaymentsManualDepositsModel>()
        // Deposits map one to one and keep their order, so an empty input gives an empty
        // ManualDeposits list.
        listOfOutstandingPayments.forEach { outstandingPayment ->
            manualDeposits.add(
                PaymentsManualDepositsModel(
                    id = outstandingPayment.id,
                    amount = outstandingPayment.amount,
                    descriptions = outstandingPayment.descriptions
                )
            )
        }

        val bookingExtras = mutableListOf<PaymentsBookingExtrasModel>()
        listOfBookingExtras.forEach { bookingExtra ->
            if (bookingExtra.quantity > 0) {
                bookingExtras.add(
                    PaymentsBookingExtrasModel(
                        extraId = bookingExtra.extraId,
                        quantity = bookingExtra.quantity,
                        overridePrice = bookingExtra.overridePrice
                    )
                )
            }
        }

        val payments = mutableListOf<PaymentPaymentsModel>()
        // Every payment keeps its own fields except chargePayment, which is always set to false
        // here.
        listOfPayments.forEach { payment ->
            payments.add(
                PaymentPaymentsModel(
                    id = payment.id,
                    amount = payment.amount,
                    paymentMethod = payment.paymentMethod,
                    giftCardNumber = payment.giftCardNumber,
                    stripeTokenId = payment.stripeTokenId,
                    chargePayment = false,
                    manualDeposit = payment.manualDeposit
                )
            )
        }

        // cardStripeToken is passed by position as the fourth argument and fills
        // addCardStripeTokenId; this works because the named arguments before it are in
        // declaration order.
        return UpdatePaymentWithoutChargeRequest(
            manualDeposits = manualDeposits,
            bookingExtras = bookingExtras,
            payments = payments,
            cardStripeToken,
            overrideLandingPage = overrideLandingPage
        )
    }

    fun generateRequestWithChargeCardAmount(
        listOfOutstandingPayments: List<ManualDeposit>,
        listOfBookingExtras: List<ExtraLine>,
        listOfPayments: List<ChargeablePayment>,
        cardStripeToken: String,
        overrideLandingPage: Boolean
    ): UpdatePaymentWithoutChargeRequest {
        // Passes every argument on unchanged, so its result is identical to generateRequest's,
        // including chargePayment false on each payment.
        return generateRequest(
            listOfOutstandingPayments,
            listOfBookingExtras,
            listOfPayments,
            cardStripeToken,
            overrideLandingPage
        )
    }
}
