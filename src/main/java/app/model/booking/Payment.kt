/*
 * Describes a recorded payment. Its id is a Double, unlike ChargeablePayment's Int id.
 */
package app.model.booking

interface Payment {
    val id: Double
    val amount: Double
    val isProcessed: Boolean
    val paymentMethod: String
    val giftCardNumber: String?
    val isOutstandingAmount: Boolean
}
