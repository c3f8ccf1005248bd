/*
 * Names an extra by an Int extraId, unlike the Long id of BookingExtra2, with its discounted rate
 * and quantity.
 */
package app.booking.model

interface BookingExtraSelection {
    val extraId: Int
    val discountedRate: Double
    val quantity: Int
}
