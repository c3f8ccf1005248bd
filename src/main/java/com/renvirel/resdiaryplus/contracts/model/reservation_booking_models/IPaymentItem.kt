/*
 * One payment line: id and amount held as Doubles, a payment method, a gift card number, and flags
 * for outstanding and processed.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IPaymentItem {
    val id: Double
    val amount: Double
    val paymentMethod: String
    val giftCardNumber: String
    val isOutstandingAmount: Boolean
    val isProcessed: Boolean
}
