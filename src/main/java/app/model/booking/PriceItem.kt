/*
 * Holds a priced item with an ID, an optional description and an amount.
 */
package app.model.booking

interface PriceItem {
    val id: Int
    val description: String?
    val amount: Double
}
