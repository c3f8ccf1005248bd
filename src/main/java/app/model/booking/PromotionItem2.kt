/*
 * Names a promotion by ID with a quantity, as listed on Booking and BookingDetails.
 */
package app.model.booking

interface PromotionItem2 {
    val promotionId: Int
    val name: String
    val quantity: Int
}
