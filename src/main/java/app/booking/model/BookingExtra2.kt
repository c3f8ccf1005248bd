/*
 * Describes a bookable extra with its price and whether it can be prepaid.
 */
package app.booking.model

interface BookingExtra2 {
    val id: Long
    val name: String
    val description: String
    val isPrepayable: Boolean
    val price: Double
}
