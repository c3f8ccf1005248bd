/*
 * Holds a booking code's string id, display symbol and title.
 */
package app.booking.model

interface BookingCode {
    val id: String
    val symbol: String
    val title: String
}
