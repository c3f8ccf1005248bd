/*
 * Holds one deposit line of a booking's payment information as a serializable Deposit, mapping the
 * JSON keys to its properties, while two local ids are never serialized.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.Deposit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Both transient ids are left out of JSON and stay 0 after decoding until assigned.
 */
@Serializable
data class PaymentInformationDeposit(
    @Transient
    var uniqueDepositId: Long = 0,

    @Transient
    var paymentID: Long = 0,

    @SerialName("Id")
    override var id: Int = 0,

    @SerialName("Amount")
    override var amount: Double = 0.0,

    @SerialName("Description")
    override var description: String? = "",

    @SerialName("Quantity")
    override var quantity: Int = 0,

    @SerialName("TotalAmount")
    override var totalAmount: Double = 0.0,

    @SerialName("PromotionId")
    override var promotionId: Int? = 0,

    @SerialName("IsManualDeposit")
    override var manualDeposit: Boolean = false,

    ) : Deposit {
    /**
     * Copies each field from another Deposit except manualDeposit, which is always false whatever
     * the source holds.
     */
    constructor(paymentInformationDepositDto: Deposit) : this(
        id = paymentInformationDepositDto.id,
        amount = paymentInformationDepositDto.amount,
        description = paymentInformationDepositDto.description,
        quantity = paymentInformationDepositDto.quantity,
        totalAmount = paymentInformationDepositDto.totalAmount,
        promotionId = paymentInformationDepositDto.promotionId,
        manualDeposit = false
    )

}
