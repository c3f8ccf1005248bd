package com.renvirel.resdiaryplus.ui.main

import app.model.booking.Payment

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which
 * Firebase deserialization requires.
 */
data class PaymentItemFirebase(
    override val isOutstandingAmount: Boolean = false,
    override val isProcessed: Boolean = false,
    override val amount: Double = 0.0,
    override val paymentMethod: String = "",
    override val giftCardNumber: String? = "",
    override val id: Double = 0.0): Payment
{

    // Copies any Payment into this data class, keeping a null giftCardNumber as null.
    constructor(paymentItem: Payment): this (
        paymentItem.isOutstandingAmount,
        paymentItem.isProcessed,
        paymentItem.amount,
        paymentItem.paymentMethod,
        paymentItem.giftCardNumber,
        paymentItem.id)

}
