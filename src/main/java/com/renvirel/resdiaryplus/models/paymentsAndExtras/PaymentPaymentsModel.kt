/*
 * Serializable payment record that implements ChargeablePayment and maps JSON keys such as Id and
 * Amount onto its properties. chargePayment and manualDeposit are left out of serialization, so
 * decoded instances get their false defaults. Two secondary constructors build either a new
 * manually entered deposit or a copy of another ChargeablePayment.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.model.booking.ChargeablePayment

@Serializable
data class PaymentPaymentsModel(
    @SerialName("Id")
    override val id: Int?,
    @SerialName("Amount")
    override var amount: Double,
    @SerialName("PaymentMethod")
    override val paymentMethod: String,
    @SerialName("GiftCardNumber")
    override val giftCardNumber: String? = null,
    @SerialName("StripeTokenId")
    override val stripeTokenId: String? = null,
    @Transient
    override var chargePayment: Boolean = false,
    @Transient
    override val manualDeposit: Boolean = false
) : ChargeablePayment {


    /**
     * Only these two exact method strings give false; any other string, including an unknown one,
     * gives true.
     */
    override fun showDelete(): Boolean {
        return when (paymentMethod) {
            "STRIPE" -> false
            "Dish Cult Reward Redemption(s)" -> false
            else -> true
        }
    }

    /**
     * Builds a new entry with no id yet and both transient flags set to true.
     */
    constructor (paymentMethod: String, amount: Double) : this(
        id = null,
        amount,
        paymentMethod,
        chargePayment = true,
        manualDeposit = true
    )

    /**
     * Copies the serialized fields of any ChargeablePayment but resets both transient flags to
     * false.
     */
    constructor(paymentPaymentsModel: ChargeablePayment) : this(
        paymentPaymentsModel.id,
        paymentPaymentsModel.amount,
        paymentPaymentsModel.paymentMethod,
        paymentPaymentsModel.giftCardNumber,
        paymentPaymentsModel.stripeTokenId,
        chargePayment = false,
        manualDeposit = false
    )
}
