/*
 * Builds the serializable body of a booking payment update; the SerialName annotations fix its
 * JSON keys, and it implements BookingPaymentDetails. Instances come from an empty constructor, a
 * token-only constructor, a copy of any other BookingPaymentDetails, or generateRequest, which
 * maps domain lists into the payment model types. Every payment built by generateRequest has
 * chargePayment set to false, and extras with a quantity of zero or less are dropped.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import app.model.booking.BookingPaymentDetails
import app.model.booking.ChargeablePayment
import app.model.booking.ExtraLine
import app.model.booking.ManualDeposit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePaymentRequestWithoutCharge(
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
     * Empty request with three empty lists, an empty token, a false landing-page flag and a charge
     * amount of 0.0.
     */
    constructor() : this(
        listOf(),
        listOf(),
        listOf(),
        "",
        false,
        0.0
    )

    /**
     * Sets only the token and the landing-page flag, so the lists stay empty and the charge amount
     * is 0.0.
     */
    constructor(
        stripeToken: String,
        overrideLandingPage: Boolean
    ): this(
        listOf(),
        listOf(),
        listOf(),
        stripeToken,
        overrideLandingPage,
        0.0
    )

    /**
     * Copies another details object by passing each list element to its model's one-argument
     * constructor; the order and length of every list are kept.
     */
    constructor(
        updatePaymentRequest: BookingPaymentDetails
    ): this(
        updatePaymentRequest.manualDeposits.map { PaymentsManualDepositsModel(it) },
        updatePaymentRequest.bookingExtras.map { PaymentsBookingExtrasModel(it) },
        updatePaymentRequest.payments.map { PaymentPaymentsModel(it) },
        updatePaymentRequest.addCardStripeTokenId,
        updatePaymentRequest.overrideLandingPage,
        updatePaymentRequest.chargeCardAmount
    )

    /**
     * Never reads this instance's fields, so the result depends only on the arguments.
     */
    fun generateRequest(
        listOfOutstandingPayments: List<ManualDeposit>,
        listOfBookingExtras: List<ExtraLine>,
        listOfPayments: List<ChargeablePayment>,
        cardStripeToken: String,
        overrideLandingPage: Boolean,
        chargeAmount: Double
    ): UpdatePaymentRequestWithoutCharge {
        val outStandingPayment = listOfOutstandingPayments.map { payment ->
            PaymentsManualDepositsModel(
                id = payment.id,
                amount = payment.amount,
                descriptions = payment.descriptions
            )
        }

        // Keeps only extras with a quantity above zero, in their input order; for example,
        // quantities 2, 0 and 1 yield two lines.
        val bookingExtraLine = listOfBookingExtras.filter { it.quantity > 0 }.map { extras ->
            PaymentsBookingExtrasModel(
                extraId = extras.extraId,
                quantity = extras.quantity,
                overridePrice = extras.overridePrice
            )
        }

        // chargePayment is always false here, whatever the incoming payment holds.
        val chargeablePayment = listOfPayments.map { payment ->
            PaymentPaymentsModel(
                id = payment.id,
                amount = payment.amount,
                paymentMethod = payment.paymentMethod,
                giftCardNumber = payment.giftCardNumber,
                stripeTokenId = payment.stripeTokenId,
                chargePayment = false,
                manualDeposit = payment.manualDeposit
            )
        }

        return UpdatePaymentRequestWithoutCharge(
            outStandingPayment,
            bookingExtraLine,
            chargeablePayment,
            cardStripeToken,
            overrideLandingPage,
            chargeAmount
        )
    }

    /**
     * Passes its arguments unchanged to generateRequest, so chargeAmount ends up in
     * chargeCardAmount exactly as in that method.
     */
    fun generateRequestWithChargeCardAmount(
        listOfOutstandingPayments: List<ManualDeposit>,
        listOfBookingExtras: List<ExtraLine>,
        listOfPayments: List<ChargeablePayment>,
        cardStripeToken: String,
        overrideLandingPage: Boolean,
        chargeAmount: Double
    ): UpdatePaymentRequestWithoutCharge {
        return generateRequest(
            listOfOutstandingPayments,
            listOfBookingExtras,
            listOfPayments,
            cardStripeToken,
            overrideLandingPage,
            chargeAmount
        )
    }
}
