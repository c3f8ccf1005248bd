/*
 * Describes a booking extra with its quantity, original and override prices, an optional promotion
 * and a total.
 */
package app.model.booking

interface BookingExtra2 {
    val id: Int
    val name: String?
    val description: String?
    val isPrepayable: Boolean
    val quantity: Double
    val originalPrice: Double
    val overridePrice: Double
    val promotionID: Int?
    val totalPrice: Double
}
