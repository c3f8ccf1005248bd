/*
 * Describes a deposit line with an amount, a quantity, a total and an optional promotion.
 */
package app.model.booking

interface Deposit {
    val id: Int
    val description: String?
    val amount: Double
    val manualDeposit: Boolean
    val promotionId: Int?
    val totalAmount: Double
    val quantity: Int
}
