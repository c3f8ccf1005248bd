/*
 * Describes a currency by id, name, symbol and decimal places.
 */
package app.booking.model

interface Currency2 {
    val decimalPlaces: Int
    val currencyId: String
    val name: String
    val symbol: String
}
