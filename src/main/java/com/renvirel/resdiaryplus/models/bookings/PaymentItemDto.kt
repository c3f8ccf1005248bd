/*
 * Holds one payment as a serializable value that also implements Payment; the copy constructor
 * turns any other Payment into this form so it can be encoded.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.Payment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON that lacks a key still decodes; only giftCardNumber accepts
 * null.
 */
@Serializable
data class PaymentItemDto(
    @SerialName("IsOutstandingAmount")
    override val isOutstandingAmount: Boolean = false,
    @SerialName("IsProcessed")
    override val isProcessed: Boolean = false,
    @SerialName("Amount")
    override val amount: Double = 0.0,
    @SerialName("PaymentMethod")
    override val paymentMethod: String = "",
    @SerialName("GiftCardNumber")
    override val giftCardNumber: String? = "",
    @SerialName("Id")
    override val id: Double = 0.0
) : Payment {

    /**
     * Arguments are passed by position, so their order must match the primary constructor's
     * parameters.
     */
    constructor(paymentItem: Payment) : this (
        paymentItem.isOutstandingAmount,
        paymentItem.isProcessed,
        paymentItem.amount,
        paymentItem.paymentMethod,
        paymentItem.giftCardNumber,
        paymentItem.id
    )
}
