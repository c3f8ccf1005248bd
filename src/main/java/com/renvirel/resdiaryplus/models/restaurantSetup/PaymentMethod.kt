/*
 * Represents a payment method as a serializable model implementing IPaymentMethod, with all four
 * fields, id included, mapped to capitalised JSON names.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.renvirel.resdiaryplus.contracts.model.IPaymentMethod

@Serializable
data class PaymentMethod(
    @SerialName("Id")
    override var id: Long = 0,

    @SerialName("Name")
    override var name: String = "",

    @SerialName("Code")
    override var code: String = "",

    @SerialName("IsStripePaymentMethod")
    override var isStripePaymentMethod: Boolean = false,
):IPaymentMethod{
    /**
     * Sets id to -1, unlike the primary constructor's default of 0.
     */
    constructor():this(
        -1,
        "",
        "",
        false
    )
    /**
     * Copies every field from any IPaymentMethod.
     */
    constructor(paymentMethod: IPaymentMethod):this(
        paymentMethod.id,
        paymentMethod.name,
        paymentMethod.code,
        paymentMethod.isStripePaymentMethod
    )

    // The id is left out of the text form
    override fun toString(): String {
        // For name Card, code CC and no Stripe, this gives
        // PaymentMethod(name="Card",code="CC",isStripePaymentMethod=false).
        return "PaymentMethod(name=\"" + name + "\",code=\"" + code + "\",isStripePaymentMethod=" +
            isStripePaymentMethod + ")"
    }
}
