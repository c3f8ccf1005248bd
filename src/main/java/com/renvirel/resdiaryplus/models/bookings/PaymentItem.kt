/*
 * Holds one booking payment as a kotlinx-serializable Payment whose properties map to capitalized
 * JSON keys. A secondary constructor copies any other Payment into this type.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.Payment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The two Transient IDs are left out when encoding and fall back to 0 when decoding, so code must
 * set them after parsing.
 */
@Serializable
data class PaymentItem(@SerialName("Id") override var id: Double = 0.0,
                       @Transient var paymentID: Long = 0,
                       @Transient var bookingId: Long = 0,
                       @SerialName("IsOutstandingAmount") override var isOutstandingAmount: Boolean = false,
                       @SerialName("IsProcessed") override var isProcessed: Boolean = false,
                       @SerialName("Amount") override var amount: Double = 0.0,
                       @SerialName("PaymentMethod") override var paymentMethod: String = "",
                       @SerialName("GiftCardNumber") override var giftCardNumber: String? = ""
) : Payment {

    /**
     * Copies only the six Payment properties, so paymentID and bookingId keep their default of 0.
     */
    constructor(paymentItem: Payment) : this(0.0) {
        id = paymentItem.id
        isOutstandingAmount = paymentItem.isOutstandingAmount
        isProcessed = paymentItem.isProcessed
        amount = paymentItem.amount
        paymentMethod = paymentItem.paymentMethod
        giftCardNumber = paymentItem.giftCardNumber
    }

    /**
     * Omits paymentID, and a null giftCardNumber prints as "null" inside quotes.
     */
    override fun toString(): String =
        "PaymentItem(id=$id,bookingId=$bookingId,isOutstandingAmount=$isOutstandingAmount" +
                ",isProcessed=$isProcessed,amount=$amount,paymentMethod=\"$paymentMethod\"" +
                ",giftCardNumber=\"$giftCardNumber\")"
}
